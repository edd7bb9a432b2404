/*
 * Passes a ProductBean result or an error code and message to an optional ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ProductBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 获取商品信息
 *
 */
class ProductInfoCallback(private val listener: ModelListener<ProductBean>?) : NetCallback<ProductBean>() {
    /**
     * If the listener is null, both outcomes are dropped; otherwise null results go through as
     * null.
     */
    override fun onSuccess(t: ProductBean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
