/*
 * Forwards a CourseVideoInfoData result to the required listener as received, null included, and
 * passes each failure on with its code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseVideoInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class VideoInfoCallback(private val listener: ModelListener<CourseVideoInfoData>) :
    NetCallback<CourseVideoInfoData>() {
    override fun onSuccess(t: CourseVideoInfoData?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
