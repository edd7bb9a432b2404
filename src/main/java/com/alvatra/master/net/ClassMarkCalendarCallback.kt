/*
 * Relays a list of ClassCalendarMarkData to the private listener as received; a failure goes on as
 * its error code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ClassCalendarMarkData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassMarkCalendarCallback(private val listener: ModelListener<List<ClassCalendarMarkData>>) :
    NetCallback<List<ClassCalendarMarkData>>() {

    /**
     * No filtering or null check is applied, so an empty or null list arrives at the listener
     * unchanged.
     */
    override fun onSuccess(data: List<ClassCalendarMarkData>?) {
        listener.onSuccess(data)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
