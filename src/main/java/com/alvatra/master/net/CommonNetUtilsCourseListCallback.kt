/*
 * Forwards a CourseData network result or failure to a required ModelListener as is.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseListCallback(private val listener: ModelListener<CourseData>) : NetCallback<CourseData>() {
    override fun onSuccess(t: CourseData?) {
        listener.onSuccess(t)
    }

    /**
     * Failures are not retried or translated, and the code and message go straight through.
     */
    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
