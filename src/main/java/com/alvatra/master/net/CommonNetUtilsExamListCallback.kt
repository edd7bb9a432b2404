/*
 * Adapts a NetCallback carrying a BaseList of ExamItem1Data to a ModelListener, forwarding both
 * outcomes untouched.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ExamItem1Data
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsExamListCallback(private val listener: ModelListener<BaseList<ExamItem1Data>>) : NetCallback<BaseList<ExamItem1Data>>() {
    /**
     * t is passed on as is, so a null list reaches the listener as null.
     */
    override fun onSuccess(t: BaseList<ExamItem1Data>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
