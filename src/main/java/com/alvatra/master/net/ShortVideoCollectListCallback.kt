/*
 * Adapts a network callback for a BaseList of HomeShortTextData to a ModelListener, forwarding
 * each success result, even null, and each failure code and message unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeShortTextData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ShortVideoCollectListCallback(private val listener: ModelListener<BaseList<HomeShortTextData>>) :
    NetCallback<BaseList<HomeShortTextData>>() {
    override fun onSuccess(t: BaseList<HomeShortTextData>?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
