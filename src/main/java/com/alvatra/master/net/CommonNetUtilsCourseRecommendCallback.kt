/*
 * Relays CourseRecommendData success or failure from NetCallback to a ModelListener without
 * changing either.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseRecommendData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseRecommendCallback(private val listener: ModelListener<CourseRecommendData>) : NetCallback<CourseRecommendData>() {
    /**
     * The listener is non-nullable, so one must be supplied at construction, but t itself may
     * still be null.
     */
    override fun onSuccess(t: CourseRecommendData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
