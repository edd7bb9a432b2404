/*
 * Relays a list of LabelData, or a failure, to an optional listener; with a null listener both
 * outcomes are silently dropped.
 */
package com.alvatra.master.net

import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ChannelListLabelCallback(private val listener: ModelListener<List<LabelData>>?): NetCallback<List<LabelData>>() {
    override fun onSuccess(success: List<LabelData>?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
