/*
 * Mirrors the course purchase callback for BuyResultData: the success value or the failure details
 * go unchanged to the listener.
 */
package com.alvatra.master.net

import com.sellario.library.model.BuyResultData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 * The listener is optional, so a null one turns every outcome into a no-op.
 */
class BuyResultLiveCallback(private val listener: ModelListener<BuyResultData>?): NetCallback<BuyResultData>() {
    override fun onSuccess(success: BuyResultData?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
