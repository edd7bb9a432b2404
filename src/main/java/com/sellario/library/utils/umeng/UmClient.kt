/*
 * Calls the share SDK's setup entry points with the app key from CommonUtils, and sends shares
 * whose result comes back through UmengShare.
 */
package com.sellario.library.utils.umeng

import android.app.Activity
import android.content.Context
import com.sellario.library.utils.CommonUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.ShareAction

/**
 * 友盟的初始化和分享
 */
object UmClient {

    /**
     * 同意隐私政策之前的预初始化
     */
    fun preInit(context: Context, debugLog: Boolean, channel: String) {
        UMConfigure.setLogEnabled(debugLog)
        UMConfigure.preInit(context, CommonUtils.CommonKey.UM_KEY, channel)
    }

    /**
     * 同意隐私政策之后的初始化
     */
    fun init(context: Context, debugLog: Boolean, channel: String) {
        UMConfigure.setLogEnabled(debugLog)
        UMConfigure.init(context, CommonUtils.CommonKey.UM_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun share(context: Activity, shareType: Platform, shareAction: ShareAction, listen: UmengShare.OnShareListener) {
        // The target's SHARE_MEDIA is set on the caller's ShareAction, and the callback keeps the
        // app Platform so the listener learns which target finished.
        shareAction.setPlatform(shareType.media).setCallback(UmengShare.callback(shareType, listen)).share()
    }
}
