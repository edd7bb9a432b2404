/*
 * Hands a CommonBean result, or a failure code and message, straight to the ModelListener, with no
 * interpretation of the status it carries.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CommonBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 支付状态
 *
 */
class PayStatusCallback(private val listener: ModelListener<CommonBean>) : NetCallback<CommonBean>() {
    /**
     * A null bean is forwarded as null.
     */
    override fun onSuccess(t: CommonBean?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
