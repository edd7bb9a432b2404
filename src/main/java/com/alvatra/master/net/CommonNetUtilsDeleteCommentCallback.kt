/*
 * Relays a Boolean network outcome to a required ModelListener, unchanged.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsDeleteCommentCallback(private val listener: ModelListener<Boolean>) : NetCallback<Boolean>() {
    override fun onSuccess(t: Boolean?) {
        // The listener is non-null here, so it is called on every success and failure this
        // callback receives.
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
