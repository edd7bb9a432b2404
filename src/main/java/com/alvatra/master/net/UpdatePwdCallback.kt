/*
 * Passes an Int result unchanged to the required listener, and relays each failure with the same
 * error code and message.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class UpdatePwdCallback(private val listener: ModelListener<Int>) :
    NetCallback<Int>() {
    override fun onSuccess(t: Int?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
