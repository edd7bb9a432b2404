/*
 * Shows a live-stream page in a WebView, but loads it only after a purchase query for the channel
 * and live item returns isBuy == 1. startActivity packs five values into Intent extras, and
 * onCreate reads them back under the same keys, so the two must stay in step. A WebChromeClient
 * swaps the page for the player's full-screen view in landscape, then restores it in portrait. The
 * share button builds a link from the live and channel ids and passes it, with title and cover, to
 * ShareUtil for WeChat and Moments.
 */
package com.alvatra.master.main.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alvatra.master.R
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.ShareUtil
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.sellario.library.action.ClickFastAction
import com.sellario.library.model.BuyResultData
import com.sellario.library.model.ShareData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.ActivityManager
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmengShare
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil.setTouchDelegate
import kotlinx.android.synthetic.main.activity_webview.*

/**
 * Html网页链接
 */
class WebViewLiveActivity : AppCompatActivity(), ClickFastAction {
    private var url: String? = null
    private var imgUrl: String? = null//直播封面
    private var liveName: String? = null//直播名称

    // These start as empty strings, but onCreate replaces them with getStringExtra results, which
    // are null when an extra is absent.
    private var liveInfoId: String? = ""
    private var channelId: String? = ""

    companion object {
        /**
         * 启动H5Activity
         * @param context
         * @param url h5链接
         * @param imgUrl 分享图片链接
         * @param liveName 直播名称
         * @param liveInfoId 直播详情id
         * @param channelId 栏目id
         */
        fun startActivity(context: Context, url: String?, imgUrl: String?, liveName: String?,liveInfoId: String? = "",channelId:String? = "") {
            // Keys do not match parameter names: imgUrl goes under "label", liveName under
            // "content", liveInfoId under "id", channelId under "one"; onCreate reads these same
            // keys.
            val intent = Intent(context, WebViewLiveActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("label", imgUrl)
            intent.putExtra("content", liveName)
            intent.putExtra("id", liveInfoId)
            intent.putExtra("one", channelId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.getInstance().addActivity(this)
        setContentView(R.layout.activity_webview)
        img_back.setTouchDelegate(50)
        imgShare.setTouchDelegate(50)
        // Both views send clicks to onClick below, which tells them apart by reference.
        setOnClickListener(img_back, imgShare)

        url = intent.getStringExtra("url")
        imgUrl = intent.getStringExtra("label")
        liveName = intent.getStringExtra("content")
        liveInfoId = intent.getStringExtra("id")
        channelId = intent.getStringExtra("one")

        webView.settings.apply {
            setSupportZoom(true)
            setSupportMultipleWindows(true)
        }
        // Exposes an AndroidToJs object to the page's JavaScript under the name "android".
        webView.addJavascriptInterface(AndroidToJs(this), "android")
        webView.webChromeClient = (object : WebChromeClient() {
            // customView doubles as the full-screen flag: non-null means the player view is
            // attached to the content frame.
            private var customViewCallback: CustomViewCallback? = null
            private var customView: View? = null
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second show request while already full screen is refused by calling its
                // callback at once.
                if (customView != null) { //标识已经全屏
                    callback?.onCustomViewHidden()
                    return
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //全屏播放，选择横屏
                (webView.context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                customView = view //webChromeClient会提供播放时的视频画面
                customViewCallback = callback //播放监听
                //显示
                (webView.context as Activity).findViewById<FrameLayout>(android.R.id.content).addView(view)
                webView.visibility = View.GONE
                CommonUtils.logDebug("web_view_tag", "直播显示全屏")
            }

            override fun onHideCustomView() {
                if (customView == null) {
                    return
                } //标识当前未全屏
                // Undoes the show steps in reverse, then tells the WebView through the saved
                // callback that the custom view is gone.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //退出全屏，选择竖屏
                //删除
                (webView.context as Activity).findViewById<FrameLayout>(android.R.id.content).removeView(customView)
                customView = null //播放记录为空
                webView.visibility = View.VISIBLE //WebView显示
                (webView.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                customViewCallback?.onCustomViewHidden()
                CommonUtils.logDebug("web_view_tag", "直播退出全屏")
            }
        })
        // 查询直播购买信息
        CommonNetUtils.buyResultLive(channelId, liveInfoId, object : ModelListener<BuyResultData>() {
            override fun onSuccess(model: BuyResultData?) {
                emptyView.visibility = if (model?.isBuy == 1) View.GONE else View.VISIBLE
                // Only when bought do the share button appear and the page load; with isBuy = 0,
                // emptyView stays visible and url is never loaded.
                if (emptyView.visibility == View.GONE) {
                    imgShare.visibility = View.VISIBLE
                    url?.let { webView.loadUrl(it) }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                // On failure, only a toast is shown; the page stays unloaded and sharing stays
                // hidden.
                error?.let { MyToast.showText(it) }
            }
        })

    }

    override fun onResume() {
        // Pause, resume and destroy are forwarded to webView alongside the activity's own
        // callbacks.
        webView.onresume()
        super.onResume()
    }

    override fun onPause() {
        webView.onpause()
        super.onPause()
    }

    override fun onDestroy() {
        webView.ondestory()
        super.onDestroy()
        // Pairs with addActivity in onCreate.
        ActivityManager.getInstance().finishActivity(this)
    }

    override fun onClick(v: View) {
        when (v) {
            img_back -> {
                finish()
            }
            imgShare -> {
                val shareDatalist = ArrayList<ShareData>()
                shareDatalist.add(ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin))
                shareDatalist.add(ShareData(Platform.CIRCLE, "朋友圈", R.mipmap.icon_share_pengyouquan))
                // The shared link is built from the two ids, not from the loaded url; this local
                // val hides the field of the same name.
                val url = "https://h5.share.example/#/pages/live/liveWeb/liveWeb?liveInfoId=$liveInfoId&channelId=$channelId"
                val web = UMWeb(url)
                web.title = liveName
                web.setThumb(UMImage(this, imgUrl?.let { ImageUtil.getPicUrl(it) }))
                // Only success gives feedback; error and cancel do nothing.
                ShareUtil.share(this, web, shareDatalist, object : UmengShare.OnShareListener {
                    override fun onSucceed(platform: Platform?) {
                        MyToast.showText("分享成功")
                    }

                    override fun onError(platform: Platform?, t: Throwable?) {

                    }

                    override fun onCancel(platform: Platform?) {

                    }

                })

            }

        }
    }

}
