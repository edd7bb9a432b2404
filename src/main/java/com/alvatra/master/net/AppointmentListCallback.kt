/*
 * Relays the result of a request for a BaseList of HomeLiveData to the given listener, leaving the
 * data unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.HomeLiveData
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class AppointmentListCallback(val listener: ModelListener<BaseList<HomeLiveData>>): NetCallback<BaseList<HomeLiveData>>() {
    /**
     * A null body is passed on as null, so the listener must handle that case itself.
     */
    override fun onSuccess(success: BaseList<HomeLiveData>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
