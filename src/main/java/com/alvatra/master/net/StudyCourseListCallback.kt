/*
 * Forwards a CourseData result to the required listener as received, null included, and relays
 * each failure with its code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class StudyCourseListCallback(private val listener: ModelListener<CourseData>) :
    NetCallback<CourseData>() {
    override fun onSuccess(t: CourseData?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
