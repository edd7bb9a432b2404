/*
 * Bridges a CourseScheduleData network callback to a ModelListener, passing results and errors
 * through unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseScheduleData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseInfoListCallback(private val listener: ModelListener<CourseScheduleData>) : NetCallback<CourseScheduleData>() {
    override fun onSuccess(t: CourseScheduleData?) {
        listener.onSuccess(t)
    }

    /**
     * errorCode and error reach the listener exactly as the NetCallback supplied them.
     */
    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
