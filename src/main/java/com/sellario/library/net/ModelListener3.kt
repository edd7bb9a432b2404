/*
 * Single success callback carrying an Int count, with no failure path.
 */
package com.sellario.library.net

/**
 * model层的数量回调
 */
interface ModelListener3 {
    fun onSuccess(t:Int)
}
