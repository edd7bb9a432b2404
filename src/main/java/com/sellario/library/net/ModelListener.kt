/*
 * Two-outcome callback: a nullable success value, or an error code with an optional message.
 */
package com.sellario.library.net

/**
 * model层回调
 */
abstract class ModelListener<in T> {
    abstract fun onSuccess(t: T?)

    abstract fun onFailure(errCode: Int, error: String?)
}
