/*
 * Relays a Boolean outcome to an optional listener; a null listener makes both outcomes no-ops.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CollectCallback(val listener: ModelListener<Boolean>?): NetCallback<Boolean>() {
    override fun onSuccess(success: Boolean?) {
        listener?.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener?.onFailure(errCode, errMessage)
    }
}
