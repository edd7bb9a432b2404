/*
 * Bridges a LiveListData network callback to a ModelListener, passing both outcomes through
 * unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.LiveListData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsEnterpriseLiveListCallback(private val listener: ModelListener<LiveListData>) : NetCallback<LiveListData>() {
    /**
     * t is forwarded as is, including when it is null.
     */
    override fun onSuccess(t: LiveListData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
