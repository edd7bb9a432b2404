/*
 * Passes the CommonBean result to the required listener unchanged, and forwards each failure with
 * its error code and message untouched.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CommonBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class StartExamCallback(private val listener: ModelListener<CommonBean>) :
    NetCallback<CommonBean>() {
    override fun onSuccess(t: CommonBean?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
