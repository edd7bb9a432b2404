/*
 * Forwards a Boolean network outcome to an optional ModelListener as is.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsDeleteLikeCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    override fun onSuccess(t: Boolean?) {
        // The safe call on listener turns this method and onFailure into no-ops when the listener
        // is null.
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
