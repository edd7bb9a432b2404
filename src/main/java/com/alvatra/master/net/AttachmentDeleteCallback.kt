/*
 * Passes an Int outcome from a request on to a listener that may be absent.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 * When the listener is null, the safe calls make both success and failure drop silently.
 */
class AttachmentDeleteCallback(val listener: ModelListener<Int>?): NetCallback<Int>() {
    override fun onSuccess(success: Int?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
