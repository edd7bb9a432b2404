/*
 * Passes the LoginData of a successful request, or the failure's error code and message, to a
 * required private listener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.LoginData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CodeLoginCallback(private val listener: ModelListener<LoginData>): NetCallback<LoginData>() {
    override fun onSuccess(success: LoginData?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }

}
