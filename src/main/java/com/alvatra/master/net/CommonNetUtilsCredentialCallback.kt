/*
 * Adapts a NetCallback for a BaseList of CredentialItem to a ModelListener, forwarding both
 * outcomes unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CredentialItem
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCredentialCallback(private val listener: ModelListener<BaseList<CredentialItem>>) :
    NetCallback<BaseList<CredentialItem>>() {
    /**
     * t is passed on as is, so a null list reaches the listener without any substitute.
     */
    override fun onSuccess(t: BaseList<CredentialItem>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
