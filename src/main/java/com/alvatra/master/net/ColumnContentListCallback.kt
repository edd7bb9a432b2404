/*
 * Hands a list of ColumnData, or a failure with code and message, to a listener that may be null,
 * in which case nothing happens.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ColumnData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ColumnContentListCallback(private val listener: ModelListener<List<ColumnData>>?): NetCallback<List<ColumnData>>() {
    override fun onSuccess(success: List<ColumnData>?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
