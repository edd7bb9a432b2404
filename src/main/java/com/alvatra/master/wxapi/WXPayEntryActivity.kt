package com.alvatra.master.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands the result of a payment to this screen, which it finds by this exact name under
 * the app's package. The result goes on as the PayResult event that CommonPayActivity waits for;
 * the payment itself is then checked with the server.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, CommonUtils.CommonKey.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(BaseEventMap.PayResult("微信支付成功"))
                BaseResp.ErrCode.ERR_USER_CANCEL -> EventBus.getDefault().post(BaseEventMap.PayResult("微信取消支付"))
            }
        }
        finish()
    }
}
