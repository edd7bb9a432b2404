/*
 * Forwards an Int result, or an error code with its message, to a required private listener
 * without transforming either.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class BuyResultCallback(private val listener: ModelListener<Int>): NetCallback<Int>() {
    override fun onSuccess(success: Int?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
