package com.alvatra.master.net

import com.sellario.library.net.NetCallback

/**
 *
 * Description: 注销
 *
 */
class LogOutCallback : NetCallback<Any>() {
    /**
     * Both outcomes are ignored, so nothing learns whether logout succeeded.
     */
    override fun onSuccess(t: Any?) {
    }


    override fun onFailure(errorCode: Int, error: String) {
    }
}
