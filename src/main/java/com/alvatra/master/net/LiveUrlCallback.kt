/*
 * Forwards a String result or a failure to a ModelListener that may be null.
 */
package com.alvatra.master.net

import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 获取直播地址url
 *
 */
class LiveUrlCallback(private val listener: ModelListener<String>?) : NetCallback<String>() {
    /**
     * A null listener drops both outcomes, and a null String is passed on as null.
     */
    override fun onSuccess(t: String?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
