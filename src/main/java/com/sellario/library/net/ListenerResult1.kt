/*
 * Callback pairing a nullable result with an Int state, invariant in T.
 */
package com.sellario.library.net

interface ListenerResult1<T> {
    fun result(t: T?,state:Int)
}
