/*
 * Relays a List of LabelData, or a failure, to a listener that may be null.
 */
package com.alvatra.master.net

import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 首页tab标签数据
 *
 */
class HomeTabListCallback(private val listener: ModelListener<List<LabelData>>?) : NetCallback<List<LabelData>>() {
    /**
     * If the listener is null, this and onFailure do nothing; a null list is passed on as null,
     * not as an empty one.
     */
    override fun onSuccess(t: List<LabelData>?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
