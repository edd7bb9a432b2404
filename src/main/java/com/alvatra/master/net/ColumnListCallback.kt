/*
 * Relays a BaseList of HomeColumnData, or a failure's code and message, to an optional private
 * listener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeColumnData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 * With a null listener, the safe calls mean that success and failure are both dropped without any
 * error.
 */
class ColumnListCallback(private val listener: ModelListener<BaseList<HomeColumnData>>?): NetCallback<BaseList<HomeColumnData>>() {
    override fun onSuccess(success: BaseList<HomeColumnData>?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
