/*
 * Shows a web page that needs a token. initView sets up the WebView and opens a loading dialog,
 * then initData fetches the token through CommonNetUtils, and loadUrl builds the address from the
 * type extra. The WebChromeClient stores the page's file-upload callback in filePathCallback;
 * onActivityResult later hands it the chosen URIs or null and clears the reference. Full-screen
 * video swaps the WebView for the player view in the content frame and back again. Back presses
 * walk the WebView history before leaving the activity.
 */
package com.alvatra.master.main.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.alvatra.master.R
import com.alvatra.master.model.JanXianBean
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.UrlUtils
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_enterprise_web_view.*

/**
 * 描述 ： 企业网页
 */
class EnterpriseWebViewActivity : BaseActivity() {

    // Set only while a chooser started by onShowFileChooser is pending; onActivityResult, or a
    // failed launch, answers it and sets it back to null.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    // Read from the "type" extra in initView; loadUrl adds a path and token only for 0 and 1.
    private var type = 0 //类型=0全量web  type  1 课程中心


    private val requestCodeFileChooser = 1001

    companion object {
        /**
         * Passes type as the "type" extra; callers that omit it get the full site (0).
         */
        fun skipTo(activity: Activity,type: Int = 0) {
            val intent = Intent(activity, EnterpriseWebViewActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_enterprise_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        type = intent.getIntExtra("type",0)

        // The dialog stays up until the token request in getData ends, where both onSuccess and
        // onFailure dismiss it.
        showDialog()

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true // 启用JavaScript支持
        // 启用文件访问
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        // Exposes an AndroidToJs instance to page scripts under the name android.
        webView.addJavascriptInterface(AndroidToJs(this), "android")
        webView.settings.setSupportZoom(true)
        webView.settings.setSupportMultipleWindows(true)
        webView.webChromeClient = object : WebChromeClient() {
            // 自定义视图
            private var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 文件上传回调处理
                // 注意：需要保存filePathCallback，稍后处理回调
                this@EnterpriseWebViewActivity.filePathCallback = filePathCallback
                val intent = fileChooserParams?.createIntent()
                try {
                    // Returning true below tells the WebView the callback will be answered later.
                    // If no app can handle the chooser intent, the catch answers null at once so
                    // the page's request is not left pending.
                    startActivityForResult(intent!!, requestCodeFileChooser)
                } catch (e: ActivityNotFoundException) {
                    CommonUtils.logDebug("web_view_tag","文件选择器无法打开::$e")
                    this@EnterpriseWebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@EnterpriseWebViewActivity.filePathCallback = null
                }

                return true
            }

            // Only one custom view is shown at a time: a second request is hidden at once and the
            // first one stays. Otherwise the activity turns landscape and full screen, the player
            // view is added over the content frame, and the WebView is hidden until
            // onHideCustomView reverses these steps.
            override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                // 处理全屏视频
                if (customView != null) {
                    // 如果已经在显示视频，先关闭现有视频
                    callback?.onCustomViewHidden()
                    return
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ((webView.context) as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                customView = view
                customViewCallback = callback
                ((webView.context) as Activity).findViewById<FrameLayout>(android.R.id.content)
                    .addView(view)
                webView.visibility = View.GONE
            }

            // Undoes onShowCustomView: it sets portrait, removes the player view, shows the
            // WebView again, clears full screen, then tells the WebView the custom view is gone.
            override fun onHideCustomView() {
                // 关闭视频时调用
                if (customView == null) {
                    // 如果没有视频在显示，直接返回
                    return
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // 从容器中移除视频视图
                ((webView.context) as Activity).findViewById<FrameLayout>(android.R.id.content)
                    .removeView(customView)
                customView = null
                webView.visibility = View.VISIBLE
                ((webView.context) as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // 调用回调以清除全屏模式
                customViewCallback?.onCustomViewHidden()
            }
        }

        // 在webView加载URL之前，修改webView的用户代理
        val userAgent = webSettings.userAgentString
        // Appends " AndroidAppWebView" to the default user agent, and later requests from this
        // WebView carry it.
        webSettings.userAgentString = "$userAgent AndroidAppWebView"

        // The empty view appears when the token request fails; its right action closes the page.
        emptyView.setOnRightClick {
            finish()
        }
    }

    override fun onResume() {
        webView.onresume()
        super.onResume()
    }

    override fun onPause() {
        webView.onpause()
        super.onPause()
    }


    override fun initData(savedInstanceState: Bundle?) {

        getData()
    }

    // On success the token goes into the URL. A null bean or token is written into the query as
    // the text "null" by the string template. On failure the WebView is hidden and the empty view
    // is shown in its place.
    private fun getData() {
        CommonNetUtils.getJxToken(object :ModelListener<JanXianBean>(){
            override fun onSuccess(t: JanXianBean?) {
                dismissDialog()
                loadUrl(t?.token)
                webView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
            }

            override fun onFailure(errCode: Int, error: String?) {
                dismissDialog()
                webView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
        })

    }

    private fun loadUrl(token: String?) {
        var url = UrlUtils.root
        // With type 1 the URL becomes root + "/sub_cm/course/list?title=课程中心&token=" + token. Any
        // type other than 0 or 1 loads the root unchanged, with no token.
        when(type){
            0 ->  url = "$url/?token=$token"
            1 ->  url = "$url/sub_cm/course/list?title=课程中心&token=$token"
        }
        // 日志中不输出token
        CommonUtils.logDebug("web_view_tag","EnterpriseWebViewActivity = ${url?.substringBefore("token=")}")
        webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView's history; only when there is none does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack() // 返回上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A single pick arrives in data.data and several picks arrive in clipData. A cancelled or
        // failed chooser, or a result for any other request code, answers null.
        if (requestCode == requestCodeFileChooser && resultCode == RESULT_OK) {
            // 文件选择成功后的处理
            val uri = data?.data
            if (uri != null) {
                // 将选择的文件传递给WebView的文件上传回调
                filePathCallback?.onReceiveValue(arrayOf(uri))
            } else {
                // 多选时结果在 clipData 中
                val clip = data?.clipData
                // If data has neither a URI nor clipData, the callback receives null.
                filePathCallback?.onReceiveValue(clip?.let { c -> Array(c.itemCount) { c.getItemAt(it).uri } })
            }
        } else {
            // 取消或失败
            filePathCallback?.onReceiveValue(null)
        }

        // 释放回调引用
        filePathCallback = null
    }


    override fun onDestroy() {
        // The cache and history are cleared before ondestory tears the WebView down.
        webView?.clearCache(true)
        webView?.clearHistory()
        webView.ondestory()
        super.onDestroy()
    }
}
