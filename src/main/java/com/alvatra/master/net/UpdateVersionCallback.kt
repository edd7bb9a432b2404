/*
 * Forwards an UpdateVersion result to the required listener as received, null included, and passes
 * each failure on with its code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.UpdateVersion
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class UpdateVersionCallback(private val listener: ModelListener<UpdateVersion>) :
    NetCallback<UpdateVersion>() {
    override fun onSuccess(t: UpdateVersion?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
