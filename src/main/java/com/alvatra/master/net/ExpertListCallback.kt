/*
 * Forwards a HomeConsultData result, or a failure code and message, to the ModelListener given at
 * construction, with no change in either direction.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeConsultData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 专家列表
 *
 */
class ExpertListCallback(private val listener: ModelListener<HomeConsultData>) : NetCallback<HomeConsultData>() {
    /**
     * A null payload is passed on as null.
     */
    override fun onSuccess(t: HomeConsultData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
