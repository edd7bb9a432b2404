package com.alvatra.master.net

import com.sellario.library.net.ModelListener2
import com.sellario.library.net.NetCallback

/**
 * The listener receives a fixed "ok" string rather than the Int; other results trigger no
 * callback.
 */
class WriteOffCallback(private val listener: ModelListener2) :
    NetCallback<Int>() {
    // Only a result of 1 counts as a successful write-off.
    override fun onSuccess(t: Int?) {
        if (t == 1) {
            listener.onSuccess("ok")
        }
    }

    // Failures are not reported to the listener.
    override fun onFailure(errorCode: Int, error: String) {
    }
}
