/*
 * Relays an EnterpriseMemberData response or error to a required ModelListener with no
 * transformation.
 */
package com.alvatra.master.net

import com.alvatra.master.model.EnterpriseMemberData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsEnterpriseMemberCallback(private val listener: ModelListener<EnterpriseMemberData>) : NetCallback<EnterpriseMemberData>() {
    /**
     * Because listener is non-nullable, every success is delivered to it, even when t is null.
     */
    override fun onSuccess(t: EnterpriseMemberData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
