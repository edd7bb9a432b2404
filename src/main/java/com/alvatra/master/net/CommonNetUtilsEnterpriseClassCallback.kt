/*
 * Forwards an EnterpriseClassData response or failure from NetCallback to a required
 * ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.EnterpriseClassData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsEnterpriseClassCallback(private val listener: ModelListener<EnterpriseClassData>) : NetCallback<EnterpriseClassData>() {
    override fun onSuccess(t: EnterpriseClassData?) {
        // The payload is neither checked nor converted, so a null t reaches the listener as null.
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
