/*
 * Forwards a BaseList of ClassAttachmentData to a required private listener, unchanged, and on
 * failure passes on the error code and message.
 */
package com.alvatra.master.net

import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassAttachmentCallback(private val listener: ModelListener<BaseList<ClassAttachmentData>>): NetCallback<BaseList<ClassAttachmentData>>() {
    /**
     * The success argument is nullable, and a null one reaches the listener as is.
     */
    override fun onSuccess(success: BaseList<ClassAttachmentData>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
