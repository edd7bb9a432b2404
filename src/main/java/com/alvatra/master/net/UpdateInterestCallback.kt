/*
 * Hands the Int result straight to the required listener, null included, and forwards each failure
 * with its code and message.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class UpdateInterestCallback(private val listener: ModelListener<Int>) :
    NetCallback<Int>() {
    override fun onSuccess(t: Int?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
