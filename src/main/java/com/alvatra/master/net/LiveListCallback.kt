/*
 * Hands a LiveListData result, or a failure, to the ModelListener unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.LiveListData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 直播列表
 *
 */
class LiveListCallback(private val listener: ModelListener<LiveListData>) : NetCallback<LiveListData>() {
    /**
     * The payload may be null, and the listener receives it that way.
     */
    override fun onSuccess(t: LiveListData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
