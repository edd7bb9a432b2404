/*
 * Forwards a Boolean result or a failure to an optional ModelListener.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 分享
 *
 */
class ShareCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * A null listener makes both outcomes no-ops.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
