/*
 * Passes a LoginData result, or a failure, to the ModelListener given at construction, unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.LoginData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 发送验证码
 *
 */
class SendCodeCallback(private val listener: ModelListener<LoginData>) : NetCallback<LoginData>() {
    /**
     * A null LoginData is forwarded as null.
     */
    override fun onSuccess(t: LoginData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
