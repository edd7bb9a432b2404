/*
 * Forwards the ChannelInfoData from a request, or the failure code and message, to a required
 * listener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ChannelInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ChannelDetailCallback(val listener: ModelListener<ChannelInfoData>): NetCallback<ChannelInfoData>() {
    override fun onSuccess(success: ChannelInfoData?) {
        // The value may be null even on success, and it is passed on without a check.
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
