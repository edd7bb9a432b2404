/*
 * Relays a Boolean result, possibly null, to an optional listener; a null listener means both
 * outcomes are silently ignored.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class UpdateInfoCallback(private val listener: ModelListener<Boolean>?) :
    NetCallback<Boolean>() {
    override fun onSuccess(t: Boolean?) {
        listener?.onSuccess(t)
    }
    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
