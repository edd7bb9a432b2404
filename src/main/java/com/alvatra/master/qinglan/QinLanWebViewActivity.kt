/*
 * Shows a web page from the url extra in a JavaScript-enabled WebView and bridges that page to the
 * app. An AndroidToJs object is exposed to the page as window.android. File inputs open a system
 * picker whose result comes back through onActivityResult. A bus event starts a location lookup,
 * and the coordinates are posted back into the page. filePathCallback is the state shared between
 * the chooser and the result handler, and it is cleared after each answer. WebView pause, resume,
 * back navigation and teardown follow the activity lifecycle.
 */
package com.alvatra.master.qinglan

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alvatra.master.R
import com.alvatra.master.main.common.AndroidToJs
import com.alvatra.master.util.CoordinateUtils
import com.alvatra.master.util.GPSUtils
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.activity_qin_lan_web_view.*

class QinLanWebViewActivity : BaseActivity() {


    companion object {

        /**
         * The url may be null, in which case initView loads nothing and registers no JavaScript
         * interface.
         */
        fun skipTo(activity: Activity, url: String?) {
            val intent = Intent(activity, QinLanWebViewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    private var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_qin_lan_web_view
    }

    // 定义一个常量来表示文件选择器的请求码
    private val requestCodeFileChooser = 1001
    // The callback handed over by the page's file input. It must receive one value, either a URI
    // array or null, and is dropped afterwards.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun initView() {

        //沉浸式
        val activity: Activity = this
        // Sets black status and navigation bars with light status-bar text and dark navigation
        // icons. fitsSystemWindows keeps the content below the bars.
        ImmersionBar.with(activity)
            .fitsSystemWindows(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()

        url = intent.getStringExtra("url")

        CommonUtils.logDebug("web_view_tag", "QinLanWebViewActivity = $url")

        val setting = webView.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        setting.javaScriptEnabled = true
        setting.allowFileAccess = true
        setting.allowContentAccess = true

        // The bridge is added only when the url passes JudgeUtil.valid. The page then calls native
        // code through window.android.
        if (JudgeUtil.valid(url)) {
            url?.let {
                webView.loadUrl(it)
            }
            //注册JS交互接口
            webView.addJavascriptInterface(AndroidToJs(activity), "android")
        }

        //重写onShowFileChooser方法
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is stored so onActivityResult can answer it later. Returning true
                // tells the WebView that the app handles the chooser itself.
                this@QinLanWebViewActivity.filePathCallback = filePathCallback
                val intent = fileChooserParams?.createIntent()
                try {
                    // If no app can handle the picker intent, the callback is answered with null
                    // at once, so the page's file input is not left waiting.
                    startActivityForResult(intent!!, requestCodeFileChooser)
                } catch (e: ActivityNotFoundException) {
                    // 处理文件选择器无法打开的情况
                    CommonUtils.logDebug("web_view_tag", "文件选择器无法打开::$e")
                    this@QinLanWebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@QinLanWebViewActivity.filePathCallback = null
                }
                return true
            }
        }

        // Appending AndroidAppWebView to the stock user agent lets the served page detect that it
        // runs inside this app.
        val defaultUserAgent = setting.userAgentString
        setting.userAgentString = "$defaultUserAgent AndroidAppWebView"
        CommonUtils.logDebug("web_view_tag", "默认的UA:$defaultUserAgent")

    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun onResume() {
        webView.onresume()
        super.onResume()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onPause() {
        webView.onpause()
        super.onPause()
    }

    //改写物理按键————回退逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Back first walks the page's own history. Only when there is none left does the activity
        // handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, answers the page with null.
        if (requestCode == requestCodeFileChooser && resultCode == Activity.RESULT_OK) {
            val clip = data?.clipData
            // A single pick arrives in data.data and takes priority. Otherwise a multi-pick's
            // clipData becomes an array, so three chosen files give three URIs. With neither, uris
            // is null.
            val uris = data?.data?.let { arrayOf(it) } ?: clip?.let { c -> Array(c.itemCount) { c.getItemAt(it).uri } }
            filePathCallback?.onReceiveValue(uris)
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        // Only a CommonString event whose text is QinLanWebViewActivity:signup starts the location
        // flow. All other bus events are ignored.
        if (event is BaseEventMap.CommonString&&event.str=="QinLanWebViewActivity:signup") {
            sign()
        }
    }

    // Asks for fine location, reads one fix and posts it to the page as a location message. A
    // denial shows a toast only when the user chose not to be asked again.
    private fun sign() {
        requestPermission(
            object : PermissionsCallBack {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    //权限同意后
                    GPSUtils.getInstance(this@QinLanWebViewActivity)
                        .getLngAndLat(object : GPSUtils.OnLocationResultListener {
                            override fun onLocationResult(location: Location?) {
                                if (location != null) {
                                    // The fix is passed as latitude then longitude to
                                    // gps84ToGcj02. ds[0] and ds[1] are then sent as latitude and
                                    // longitude, both quoted as strings in the postMessage object.
                                    // The listener is removed afterwards even when the location
                                    // was null.
                                    val ds: DoubleArray = CoordinateUtils.gps84ToGcj02(
                                        location.latitude, location.longitude
                                    )
                                    webView.evaluateJavascript(
                                        "window.postMessage({event:'location',latitude:'" + ds[0] + "',longitude:'" + ds[1] + "'})",
                                        null
                                    )

                                    CommonUtils.logDebug(
                                        "COMMON_TAG",
                                        "活动详情页获取GPS经纬度:" + "latitude = " + location.latitude + "   " + "longitude = " + location.longitude + "   转换成高德后地图坐标:" + "latitude1 = " + ds[0] + "   " + "longitude1 = " + ds[1]
                                    )

                                }
                                //定位完成
                                GPSUtils.getInstance(this@QinLanWebViewActivity)
                                    .removeListener()
                            }

                            override fun OnLocationChange(location: Location?) {
                            }
                        })

                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    if (doNotAskAgain) {
                        toast("需要去设置中开启定位权限")
                    }
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onDestroy() {
        //清除网页访问留下的缓存
        //由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程序.
        webView?.clearCache(true)
        //清除当前网页的历史记录
        webView?.clearHistory()
        //销毁WebView
        webView.ondestory()
        super.onDestroy()
    }

}
