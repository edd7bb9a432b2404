/*
 * Listens for a String result and uses it to open the live page for the item and channel id
 * captured at construction.
 */
package com.alvatra.master.net

import android.content.Context
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.util.CommonSkip
import com.sellario.library.net.ModelListener

class SkipToLiveCallback(private val context: Context, private val item: HomeLiveData, private val channelId: String?) :
    ModelListener<String>() {

    /**
     * The received string, possibly null, goes first, ahead of the item's image URL, subject and
     * live info id.
     */
    override fun onSuccess(t: String?) {
        CommonSkip.skipToLive(
            context,
            t,
            item.imgUrl,
            item.subject,
            item.liveInfoId,
            channelId
        )
    }

    // Failures are ignored; the live page is simply not opened.
    override fun onFailure(errCode: Int, error: String?) {
    }
}
