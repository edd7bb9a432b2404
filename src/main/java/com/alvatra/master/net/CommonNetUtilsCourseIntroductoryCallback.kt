/*
 * Relays a CourseIntroductoryData response or failure to a required ModelListener with no
 * transformation.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseIntroductoryData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseIntroductoryCallback(private val listener: ModelListener<CourseIntroductoryData>) : NetCallback<CourseIntroductoryData>() {
    /**
     * A null t is not filtered here, so the listener receives it as null.
     */
    override fun onSuccess(t: CourseIntroductoryData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
