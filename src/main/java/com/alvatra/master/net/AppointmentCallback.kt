/*
 * Forwards a Boolean request outcome unchanged to the supplied ModelListener: the success value,
 * even null, goes to onSuccess, and the error code and message go to onFailure.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class AppointmentCallback(val listener: ModelListener<Boolean>): NetCallback<Boolean>() {
    override fun onSuccess(success: Boolean?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
