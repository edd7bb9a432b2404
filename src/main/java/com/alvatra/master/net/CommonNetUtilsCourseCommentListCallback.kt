/*
 * Adapts a NetCallback carrying a BaseList of CourseCommentItem to a ModelListener, passing both
 * outcomes through untouched.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseCommentItem
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseCommentListCallback(
    private val listener: ModelListener<BaseList<CourseCommentItem>>
) : NetCallback<BaseList<CourseCommentItem>>() {

    /**
     * t may be null, and it is handed on as is, so the listener must handle a missing list.
     */
    override fun onSuccess(t: BaseList<CourseCommentItem>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
