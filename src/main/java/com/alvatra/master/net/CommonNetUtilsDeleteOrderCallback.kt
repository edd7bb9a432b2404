/*
 * Relays a Boolean network outcome to a required ModelListener without change.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsDeleteOrderCallback(private val listener: ModelListener<Boolean>) : NetCallback<Boolean>() {
    override fun onSuccess(t: Boolean?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        // The error code and message are handed on word for word, with no mapping.
        listener.onFailure(errorCode, error)
    }
}
