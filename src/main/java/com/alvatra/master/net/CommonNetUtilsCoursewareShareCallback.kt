/*
 * Passes a CoursewareData network outcome through to a required ModelListener untouched.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CoursewareData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCoursewareShareCallback(private val listener: ModelListener<CoursewareData>) : NetCallback<CoursewareData>() {
    /**
     * A null t is forwarded unchanged rather than being treated as a failure.
     */
    override fun onSuccess(t: CoursewareData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
