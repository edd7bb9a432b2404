/*
 * Passes a Boolean result or failure straight to a non-null ModelListener.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsDeleteFollowCallback(private val listener: ModelListener<Boolean>) : NetCallback<Boolean>() {
    override fun onSuccess(t: Boolean?) {
        // t may be null even though success is reported, and it is forwarded unchanged.
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
