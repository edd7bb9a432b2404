/*
 * Handles a free-claim response: success or failure both open the common claim page for the
 * channel and close the scanner, toasting any error first.
 */
package com.alvatra.master.main.me

import com.alvatra.master.util.CommonSkip
import com.sellario.library.net.ModelListener

class ClaimGoodsModelListener(private val activity:ScanCodeActivity, private val channelId:String): ModelListener<Any?>() {

    override fun onSuccess(result: Any?) {
        CommonSkip.skipToCommonClaim(activity,channelId)
        activity.finish()
    }

    override fun onFailure(errCode: Int, error: String?) {
        error?.let {
            activity.toast(it)
        }
        // On failure, 0 and false are passed to the claim page, while the success path passes only
        // the activity and channel.
        CommonSkip.skipToCommonClaim(activity,channelId,0,false)
        activity.finish()
    }
}
