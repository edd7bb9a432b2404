/*
 * Relays a HomeShortTextData result to an optional listener; when no listener was given, both
 * success and failure are silently dropped.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeShortTextData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ShortVideoDetailCallback(private val listener: ModelListener<HomeShortTextData>?) :
    NetCallback<HomeShortTextData>() {
    override fun onSuccess(t: HomeShortTextData?) {
        listener?.onSuccess(t)
    }
    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
