/*
 * Passes a WorkInfoData result unchanged to the required listener, and forwards each failure with
 * the same error code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.WorkInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class WorkDetailCallback(private val listener: ModelListener<WorkInfoData>) :
    NetCallback<WorkInfoData>() {
    override fun onSuccess(t: WorkInfoData?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
