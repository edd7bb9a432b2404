/*
 * Hands a list of AttachmentUploadData, or a failure code and message, straight to the private
 * listener.
 */
package com.alvatra.master.net

import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class AttachmentListCallback(private val listener: ModelListener<List<AttachmentUploadData>>): NetCallback<List<AttachmentUploadData>>() {
    /**
     * The list is neither checked nor copied here, so a null result reaches the listener as null.
     */
    override fun onSuccess(success: List<AttachmentUploadData>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
