/*
 * Forwards a JanXianBean result or a failure to an optional ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.JanXianBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 获取Jx token
 *
 */
class GetJxTokenCallback(private val listener: ModelListener<JanXianBean>?) : NetCallback<JanXianBean>() {
    /**
     * With a null listener, both outcomes are dropped without any other effect, so the request can
     * be made without handling the reply.
     */
    override fun onSuccess(t: JanXianBean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
