/*
 * Forwards a CourseInfo network result or error to a required ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseInfo
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseInfoCallback(private val listener: ModelListener<CourseInfo>) : NetCallback<CourseInfo>() {
    /**
     * There is no null check on t, so a null body goes to the listener unchanged.
     */
    override fun onSuccess(t: CourseInfo?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
