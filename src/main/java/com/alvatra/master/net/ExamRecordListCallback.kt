/*
 * Adapts a NetCallback for a BaseList of ExamRecordItem to a ModelListener of the same type, so
 * callers get the result without subclassing NetCallback.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ExamRecordItem
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 考试记录列表
 *
 */
class ExamRecordListCallback(private val listener: ModelListener<BaseList<ExamRecordItem>>) : NetCallback<BaseList<ExamRecordItem>>() {
    /**
     * A null result reaches the listener as null, with no default list.
     */
    override fun onSuccess(t: BaseList<ExamRecordItem>?) {
        listener.onSuccess(t)
    }

    /**
     * The code and message are passed on as received, with no retry or mapping.
     */
    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
