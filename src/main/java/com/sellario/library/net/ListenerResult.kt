package com.sellario.library.net

/**
 * Single-method callback delivering one value of type T.
 */
interface ListenerResult<T> {
    fun result(t: T)
}
