/*
 * Forwards a BaseList of HomeCourseData to the required private listener, unchanged, and passes
 * any failure on as its error code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeCourseData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CollectListCallback(private val listener: ModelListener<BaseList<HomeCourseData>>):
    NetCallback<BaseList<HomeCourseData>>() {
    /**
     * The success value is nullable and is passed through with no check.
     */
    override fun onSuccess(success: BaseList<HomeCourseData>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
