/*
 * Relays a CommonBean result to an optional listener; when no listener was given, success and
 * failure are both dropped without notice.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CommonBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class VideoHeartCallback(private val listener: ModelListener<CommonBean>?) :
    NetCallback<CommonBean>() {
    override fun onSuccess(t: CommonBean?) {
        listener?.onSuccess(t)
    }
    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
