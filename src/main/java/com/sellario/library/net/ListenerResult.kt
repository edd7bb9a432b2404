/*
 * One-method callback taking a possibly null result, contravariant in T.
 */
package com.sellario.library.net

interface ListenerResult<in T> {
    fun result(t: T?)
}
