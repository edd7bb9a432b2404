/*
 * Passes a list of CommonSimpleData, as received from the request, to the private listener, and
 * reports a failure through onFailure with its code and message.
 */
package com.alvatra.master.net

import com.sellario.library.model.CommonSimpleData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassNoticeCallback(private val listener: ModelListener<List<CommonSimpleData>>): NetCallback<List<CommonSimpleData>>() {
    override fun onSuccess(success: List<CommonSimpleData>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
