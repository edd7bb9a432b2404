/*
 * Relays a List of ExamGroupData from NetCallback to a ModelListener without change.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ExamGroupData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsExamGroupAskCallback(private val listener: ModelListener<List<ExamGroupData>>) : NetCallback<List<ExamGroupData>>() {
    /**
     * A null or empty list is handed on as received, and the listener decides how to treat it.
     */
    override fun onSuccess(t: List<ExamGroupData>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
