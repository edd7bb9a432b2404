package com.alvatra.master.net

import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.NetCallback
import com.sellario.library.utils.ActivityManager
import com.sellario.library.utils.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 *
 * Description: 注销
 *
 */
class LogOutCallback : NetCallback<Any>() {
    /**
     * Both outcomes end the session on the device, once the request has gone out with its token:
     * credentials are cleared before the other screens close and the CommonLogin(1) event is
     * posted.
     */
    override fun onSuccess(t: Any?) {
        clear()
    }


    override fun onFailure(errorCode: Int, error: String) {
        clear()
    }

    private fun clear() {
        CommonUtils.clearToken()
        CommonUtils.clearPersonData()
        ActivityManager.getInstance().finishAllActivityExceptMain()
        EventBus.getDefault().post(BaseEventMap.CommonLogin(1))
    }
}
