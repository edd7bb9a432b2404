/*
 * Hands a BaseList of HomeCourseData, or a failure code and message, to the ModelListener given at
 * construction, without changing either.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeCourseData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 课程 搜索
 *
 */
class SearchCourseCallback(private val listener: ModelListener<BaseList<HomeCourseData>>) : NetCallback<BaseList<HomeCourseData>>() {
    /**
     * Unlike RecommendCourseCallback, the listener here is non-null, so each outcome is delivered;
     * a null list stays null.
     */
    override fun onSuccess(t: BaseList<HomeCourseData>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
