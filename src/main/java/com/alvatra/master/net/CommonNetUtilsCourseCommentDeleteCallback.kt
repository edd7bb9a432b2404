/*
 * Relays the success or failure of a Boolean call to an optional listener, unchanged.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseCommentDeleteCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * Because of the safe call, a null listener receives nothing and no error is raised.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
