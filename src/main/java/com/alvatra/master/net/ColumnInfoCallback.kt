/*
 * Forwards the HomeColumnData of a request, or the error code and message of a failure, to the
 * required listener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeColumnData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ColumnInfoCallback(val listener: ModelListener<HomeColumnData>): NetCallback<HomeColumnData>() {
    override fun onSuccess(success: HomeColumnData?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
