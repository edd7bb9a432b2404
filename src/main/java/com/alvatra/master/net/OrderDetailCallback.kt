/*
 * Passes a single OrderData result, or a failure, to the ModelListener unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.OrderData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 订单详情
 *
 */
class OrderDetailCallback(private val listener: ModelListener<OrderData>) : NetCallback<OrderData>() {
    /**
     * A null OrderData reaches the listener as null.
     */
    override fun onSuccess(t: OrderData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
