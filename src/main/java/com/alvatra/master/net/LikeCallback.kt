/*
 * Forwards a Boolean result or a failure to an optional ModelListener.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 点赞
 *
 */
class LikeCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * When the listener is null, both outcomes are silently ignored.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
