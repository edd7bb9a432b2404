/*
 * Hands a HomeHeaderData result, or a failure code and message, to the ModelListener given at
 * construction, unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeHeaderData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 首页头部信息
 *
 */
class HomeHeadDataCallback(private val listener: ModelListener<HomeHeaderData>) : NetCallback<HomeHeaderData>() {
    /**
     * A null result is forwarded as null.
     */
    override fun onSuccess(t: HomeHeaderData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
