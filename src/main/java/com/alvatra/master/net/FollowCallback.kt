/*
 * Bridges a NetCallback with a Boolean payload to a ModelListener, passing both outcomes through
 * as received.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 关注
 *
 */
class FollowCallback(private val listener: ModelListener<Boolean>) : NetCallback<Boolean>() {
    /**
     * The Boolean may be null, so the listener must handle three states.
     */
    override fun onSuccess(t: Boolean?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
