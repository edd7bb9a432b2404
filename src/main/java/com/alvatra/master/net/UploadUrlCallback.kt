/*
 * Hands an UploadPathData result straight to the required listener, null included, and relays each
 * failure with its error code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.UploadPathData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class UploadUrlCallback(private val listener: ModelListener<UploadPathData>) :
    NetCallback<UploadPathData>() {
    override fun onSuccess(t: UploadPathData?) = listener.onSuccess(t)
    override fun onFailure(errorCode: Int, error: String) = listener.onFailure(errorCode, error)
}
