/*
 * Forwards an ExamInfoData network result or failure to a required ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ExamInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsExamDetailCallback(private val listener: ModelListener<ExamInfoData>) : NetCallback<ExamInfoData>() {
    override fun onSuccess(t: ExamInfoData?) {
        listener.onSuccess(t)
    }

    /**
     * Failure arguments pass through word for word, and nothing here retries or rewrites them.
     */
    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
