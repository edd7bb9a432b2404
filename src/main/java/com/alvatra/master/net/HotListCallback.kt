/*
 * Passes a plain List of HomeCourseData, not a BaseList, to the ModelListener, along with any
 * failure code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeCourseData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 热门课程列表
 *
 */
class HotListCallback(private val listener: ModelListener<List<HomeCourseData>>) : NetCallback<List<HomeCourseData>>() {
    /**
     * A null list is forwarded unchanged.
     */
    override fun onSuccess(t: List<HomeCourseData>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
