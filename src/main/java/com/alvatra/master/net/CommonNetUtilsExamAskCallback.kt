/*
 * Passes a List of ExamData from the network layer to a ModelListener unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ExamData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsExamAskCallback(private val listener: ModelListener<List<ExamData>>) : NetCallback<List<ExamData>>() {
    /**
     * The list may be null and is forwarded without any null or emptiness check.
     */
    override fun onSuccess(t: List<ExamData>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
