/*
 * Overrides both outcome hooks for a Boolean result with empty bodies, so every outcome is
 * discarded.
 */
package com.alvatra.master.net

import com.sellario.library.net.NetCallback

class AddShortVideoNumCallback: NetCallback<Boolean>() {
    override fun onSuccess(success: Boolean?) {

    }

    override fun onFailure(errCode: Int, errMessage: String) {

    }
}
