/*
 * Forwards a PayOrderResultData response or error from the network layer to a ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.PayOrderResultData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCreateOrderCallback(private val listener: ModelListener<PayOrderResultData>) : NetCallback<PayOrderResultData>() {
    /**
     * No validation of the order result happens here, so the listener sees t exactly as received,
     * null included.
     */
    override fun onSuccess(t: PayOrderResultData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
