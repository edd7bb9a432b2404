/*
 * Relays a Boolean network outcome to an optional ModelListener without changing it.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCommentCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * With a null listener, this method and onFailure do nothing.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
