/*
 * Single success callback carrying a non-null String, with no failure path.
 */
package com.sellario.library.net

/**
 * model层回调
 */
interface ModelListener2 {
    fun onSuccess(t: String)
}
