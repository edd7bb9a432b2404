/*
 * Relays a BaseList of HomeCourseData, the same type SearchCourseCallback delivers, to a listener
 * that may be null.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeCourseData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 推荐课程
 *
 */
class RecommendCourseCallback(private val listener: ModelListener<BaseList<HomeCourseData>>?) : NetCallback<BaseList<HomeCourseData>>() {
    /**
     * A null listener makes this and onFailure do nothing, and a null list is passed on as null.
     */
    override fun onSuccess(t: BaseList<HomeCourseData>?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
