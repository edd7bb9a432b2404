/*
 * Forwards a HomeShortVideoData result to the required listener as received, null included, and
 * passes each failure on with its code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeShortVideoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ShortVideoListCallback(private val listener: ModelListener<HomeShortVideoData>) :
    NetCallback<HomeShortVideoData>() {
    override fun onSuccess(t: HomeShortVideoData?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
