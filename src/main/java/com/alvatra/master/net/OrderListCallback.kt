/*
 * Forwards a BaseList of OrderData, the same item type that OrderDetailCallback delivers singly,
 * to the ModelListener given at construction.
 */
package com.alvatra.master.net

import com.alvatra.master.model.OrderData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 订单列表
 *
 */
class OrderListCallback(private val listener: ModelListener<BaseList<OrderData>>) : NetCallback<BaseList<OrderData>>() {
    /**
     * A null list is passed on as null.
     */
    override fun onSuccess(t: BaseList<OrderData>?) {
        listener.onSuccess(t)
    }

    /**
     * The code and message reach the listener as received.
     */
    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
