/*
 * Hands a list of StudyCalendarData, or null, straight to the listener on success, and forwards
 * any failure code and message unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.StudyCalendarData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class StudyCalendarCallback(private val listener: ModelListener<List<StudyCalendarData>>) :
    NetCallback<List<StudyCalendarData>>() {
    override fun onSuccess(t: List<StudyCalendarData>?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
