/*
 * Generic one-method callback handing over a value of T, invariant in T.
 */
package com.sellario.library.net

interface NormalListener<T> {
    fun onListener(t: T)
}
