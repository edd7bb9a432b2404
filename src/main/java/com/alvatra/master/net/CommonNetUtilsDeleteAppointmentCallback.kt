/*
 * Relays a Boolean network outcome to an optional ModelListener without altering it.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsDeleteAppointmentCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * If no listener was given, the safe calls make success and failure silent no-ops.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
