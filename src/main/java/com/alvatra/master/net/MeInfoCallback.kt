/*
 * Relays a PersonBaseData result, or a failure code and message, to the ModelListener given at
 * construction.
 */
package com.alvatra.master.net

import com.alvatra.master.model.PersonBaseData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 我的--用户信息
 *
 */
class MeInfoCallback(private val listener: ModelListener<PersonBaseData>) : NetCallback<PersonBaseData>() {
    /**
     * The result is not cached or checked, and null is forwarded as null.
     */
    override fun onSuccess(t: PersonBaseData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
