/*
 * Shares web or image content through the UMeng social SDK, either by letting the user pick a
 * target from a chooser dialog or by sending straight to one given target. Every entry point first
 * checks the app-wide MyApplication.app.isInitialized flag. If the flag is false, it shows a
 * consent dialog. When the user accepts, it initializes the SDK, sets the flag and calls the same
 * method again after 500 ms. Once initialized, each method wraps the media in a ShareAction. The
 * picked ShareData's shareType then either goes to UmClient.share or is reported straight to the
 * caller's listener.
 */
package com.alvatra.master.util

import android.app.Activity
import com.alvatra.master.R
import com.alvatra.master.main.MyApplication
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.ShareData
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmClient
import com.sellario.library.utils.umeng.UmengShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ShareUtil {

    /**
     * Web-link variant that builds its own four-entry chooser list instead of taking one from the
     * caller.
     */
    fun share(
        context: Activity,content: UMWeb,listen: UmengShare.OnShareListener
    ){
        // Nothing below may touch the SDK until initialization has run, so this gate comes before
        // any ShareAction is created.
        if (!MyApplication.app.isInitialized){
            DialogUtils.initializedDialog(context,object : ModelListener2{
                override fun onSuccess(t: String) {
                    when(t){
                        "ok"->{
                            // initUm runs before the flag is set, and the flag is set before the
                            // retry below. That way the re-entered share passes the gate instead
                            // of showing the consent dialog again.
                            MyApplication.app.initUm()
                            MyApplication.app.isInitialized = true
                            // The retry is posted to the main dispatcher and waits 500 ms, so the
                            // chooser dialog is opened from the main thread after the consent
                            // dialog has gone.
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                share(context,content,listen)
                            }
                        }
                        "隐私政策"->{
                            // The policy and agreement choices only open a web page. This branch
                            // does not call share again, and any other result string does nothing.
                            CommonSkip.skipToWeb(context, UrlUtils.privacyPolicyUrl,"隐私政策")
                        }
                        "用户协议"->{
                            CommonSkip.skipToWeb(context,UrlUtils.userAgreementUrl,"用户协议")
                        }
                    }


                }

            })
            // Returning here means the share is carried out only by the delayed retry, and only if
            // the user accepted.
            return
        }
        // One ShareAction holds the media and is handed to UmClient.share for whichever platform
        // the user picks.
        val shareAction = ShareAction(context)
        shareAction.withMedia(content)
        // The dialog shows entries in list order: two platforms sent through UmClient, then HONOR
        // and MORE, which are handled in the when below.
        val list = ArrayList<ShareData>()
        var shareData = ShareData(Platform.WECHAT,"微信",R.mipmap.icon_share_weixin)
        list.add(shareData)
        shareData = ShareData(Platform.CIRCLE,"朋友圈",R.mipmap.icon_share_pengyouquan)
        list.add(shareData)

        shareData = ShareData(Platform.HONOR,"保存海报",R.mipmap.icon_share_baocun)
        list.add(shareData)
        shareData = ShareData(Platform.MORE,"复制链接",R.mipmap.icon_share_fuzhilianjie)
        list.add(shareData)
        DialogUtils.shareDialog(context,list,object : ListenerResult<ShareData>{
            override fun result(t: ShareData?) {
                // A null pick ends the callback without telling the listener anything.
                val d = t ?:return
                val shareType = d.shareType
                when(shareType){
                    // HONOR and MORE never reach UmClient. They are reported to the listener as a
                    // success at once, which leaves the real work for these entries to the
                    // listener's onSucceed.
                    Platform.HONOR ->{
                        listen.onSucceed(shareType)
                    }
                    Platform.MORE ->{
                        listen.onSucceed(shareType)
                    }
                    else ->{
                        UmClient.share(context,shareType,shareAction,listen)
                    }
                }
            }
        })
    }

    /**
     * Same flow as the first share, except that the caller supplies the chooser entries. Entries
     * other than HONOR and MORE are passed to UmClient.share as they are.
     */
    fun share(
        context: Activity,content: UMWeb,list: List<ShareData>,listen: UmengShare.OnShareListener
    ){
        if (!MyApplication.app.isInitialized){
            DialogUtils.initializedDialog(context,object : ModelListener2{
                override fun onSuccess(t: String) {
                    when(t){
                        "ok"->{
                            MyApplication.app.initUm()
                            MyApplication.app.isInitialized = true

                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                // The retry passes the same list and listener, so the chooser
                                // shows exactly what the caller asked for.
                                share(context,content,list,listen)
                            }
                        }
                        "隐私政策"->{
                            CommonSkip.skipToWeb(context,UrlUtils.privacyPolicyUrl,"隐私政策")
                        }
                        "用户协议"->{
                            CommonSkip.skipToWeb(context,UrlUtils.userAgreementUrl,"用户协议")
                        }
                    }


                }

            })
            return
        }

        val shareAction = ShareAction(context)
        shareAction.withMedia(content)
        DialogUtils.shareDialog(context,list,object : ListenerResult<ShareData>{
            override fun result(t: ShareData?) {
                val d = t ?:return
                val shareType = d.shareType
                when(shareType){
                    Platform.HONOR ->{
                        listen.onSucceed(shareType)
                    }
                    Platform.MORE ->{
                        listen.onSucceed(shareType)
                    }
                    else ->{
                        UmClient.share(context,shareType,shareAction,listen)
                    }
                }
            }
        })
    }
    /**
     * Image variant of the list-based share. The only change is that the ShareAction carries a
     * UMImage instead of a UMWeb.
     */
    fun shareImg(
        context: Activity,content: UMImage,list: List<ShareData>,listen: UmengShare.OnShareListener
    ){
        if (!MyApplication.app.isInitialized){
            DialogUtils.initializedDialog(context,object : ModelListener2{
                override fun onSuccess(t: String) {
                    when(t){
                        "ok"->{
                            MyApplication.app.initUm()
                            MyApplication.app.isInitialized = true
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                // Calls shareImg again rather than share, so the image media type
                                // is kept across the consent step.
                                shareImg(context,content,list,listen)
                            }
                        }
                        "隐私政策"->{
                            CommonSkip.skipToWeb(context,UrlUtils.privacyPolicyUrl,"隐私政策")
                        }
                        "用户协议"->{
                            CommonSkip.skipToWeb(context,UrlUtils.userAgreementUrl,"用户协议")
                        }
                    }


                }

            })
            return
        }

        val shareAction = ShareAction(context)
        shareAction.withMedia(content)
        // The dispatch rules match the web variants: HONOR and MORE go to the listener, and
        // everything else goes to UmClient.share.
        DialogUtils.shareDialog(context,list,object : ListenerResult<ShareData>{
            override fun result(t: ShareData?) {
                val d = t ?:return
                val shareType = d.shareType
                when(shareType){
                    Platform.HONOR ->{
                        listen.onSucceed(shareType)
                    }
                    Platform.MORE ->{
                        listen.onSucceed(shareType)
                    }
                    else ->{
                        UmClient.share(context,shareType,shareAction,listen)
                    }
                }

            }
        })
    }
    /**
     * Sends an image to one preset target without showing a chooser, after the same initialization
     * gate as the other methods.
     */
    fun shareOne(
        context: Activity,content: UMImage,d: ShareData,listen: UmengShare.OnShareListener
    ){
        if (!MyApplication.app.isInitialized){
            DialogUtils.initializedDialog(context,object : ModelListener2{
                override fun onSuccess(t: String) {
                    when(t){
                        "ok"->{
                            MyApplication.app.initUm()
                            MyApplication.app.isInitialized = true
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                // The retry reuses the same ShareData d, so the target chosen
                                // before consent is the one shared to afterwards.
                                shareOne(context,content,d,listen)
                            }
                        }
                        "隐私政策"->{
                            CommonSkip.skipToWeb(context,UrlUtils.privacyPolicyUrl,"隐私政策")
                        }
                        "用户协议"->{
                            CommonSkip.skipToWeb(context,UrlUtils.userAgreementUrl,"用户协议")
                        }
                    }


                }

            })
            return
        }

        val shareAction = ShareAction(context)
        shareAction.withMedia(content)

        // Unlike the chooser paths, there is no HONOR or MORE branch here. Whatever shareType d
        // holds is passed directly to UmClient.share.
        val shareType = d.shareType
        UmClient.share(context,shareType,shareAction,listen)
    }
}
