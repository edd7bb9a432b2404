/*
 * Relays a CommonBean result to the required listener unchanged; each failure reaches the listener
 * with the same code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CommonBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class SubmitExamCallback(private val listener: ModelListener<CommonBean>) :
    NetCallback<CommonBean>() {
    override fun onSuccess(t: CommonBean?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
