/*
 * Passes a list of HomeCourseData on success, or an error code and message on failure, directly to
 * the listener given at construction.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeCourseData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ChannelListCallback(val listener: ModelListener<List<HomeCourseData>>): NetCallback<List<HomeCourseData>>() {
    override fun onSuccess(success: List<HomeCourseData>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
