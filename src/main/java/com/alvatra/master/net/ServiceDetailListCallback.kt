/*
 * Relays a HomeConsultData result, the same payload type ExpertListCallback delivers, or a
 * failure, to the ModelListener unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeConsultData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 服务详情列表
 *
 */
class ServiceDetailListCallback(private val listener: ModelListener<HomeConsultData>) : NetCallback<HomeConsultData>() {
    /**
     * A null result reaches the listener as null.
     */
    override fun onSuccess(t: HomeConsultData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
