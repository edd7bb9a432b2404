/*
 * Passes an untyped Any result, or an error code and message, on to a ModelListener of Any without
 * looking at the payload.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 免费领取商品
 *
 */
class FreeClaimGoodsCallback(private val listener: ModelListener<Any>) : NetCallback<Any>() {
    override fun onSuccess(t: Any?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
