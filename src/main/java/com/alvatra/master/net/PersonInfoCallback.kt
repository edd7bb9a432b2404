/*
 * Relays a UserInfoData result, or a failure, to the ModelListener given at construction, without
 * change.
 */
package com.alvatra.master.net

import com.alvatra.master.model.UserInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 用户信息
 *
 */
class PersonInfoCallback(private val listener: ModelListener<UserInfoData>) : NetCallback<UserInfoData>() {
    /**
     * The listener must handle a null result, which is passed through.
     */
    override fun onSuccess(t: UserInfoData?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
