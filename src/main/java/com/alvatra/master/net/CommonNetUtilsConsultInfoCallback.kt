/*
 * Passes a ConsultInfoData network outcome straight through to a required ModelListener,
 * unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ConsultInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsConsultInfoCallback(private val listener: ModelListener<ConsultInfoData>) : NetCallback<ConsultInfoData>() {
    /**
     * The body t is forwarded as given, so a null payload reaches the listener as null.
     */
    override fun onSuccess(t: ConsultInfoData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
