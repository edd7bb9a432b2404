package com.sellario.library.net

/**
 * model层回调
 */
interface ModelListener<T> {
    fun onSuccess(t: T)

    /**
     * errCode is the server code, or -1 from NetCallback on transport errors.
     */
    fun onFailure(errCode: Int, error: String)
}
