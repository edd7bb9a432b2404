/*
 * Passes a String result to an optional listener; when the listener is null, neither success nor
 * failure is reported anywhere.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class UpdateAttachmentCallback(private val listener: ModelListener<String>?) :
    NetCallback<String>() {
    override fun onSuccess(t: String?) {
        listener?.onSuccess(t)
    }
    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
