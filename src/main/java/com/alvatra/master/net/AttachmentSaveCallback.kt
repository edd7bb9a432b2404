/*
 * Relays an Int request outcome to an optional listener with no change to the value.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 * Passing null for the listener is allowed; both outcomes are then ignored.
 */
class AttachmentSaveCallback(val listener: ModelListener<Int>?): NetCallback<Int>() {
    override fun onSuccess(success: Int?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
