/*
 * Forwards the success or failure of a Boolean call to a possibly null listener.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsDeleteCollectCallback(private val listener: ModelListener<Boolean>?) : NetCallback<Boolean>() {
    /**
     * A null listener drops the result, while a null t is forwarded as null.
     */
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
