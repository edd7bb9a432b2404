/*
 * Relays a List of BannerGuideData, or an error code and message, to the ModelListener given at
 * construction, without filtering or reordering the items.
 */
package com.alvatra.master.net

import com.alvatra.master.model.BannerGuideData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 直播banner
 *
 */
class LiveListBannerCallback(private val listener: ModelListener<List<BannerGuideData>>) : NetCallback<List<BannerGuideData>>() {
    /**
     * A null list reaches the listener as null.
     */
    override fun onSuccess(t: List<BannerGuideData>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
