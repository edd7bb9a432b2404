/*
 * Forwards a Boolean network outcome to an optional ModelListener without altering it.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseCommentCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * If listener is null, the success value is discarded, and onFailure behaves the same way.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
