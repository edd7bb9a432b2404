/*
 * Shows a plain web page whose URL and optional title arrive as intent extras from skipTo.
 * initView reads both, shows the title bar only for a valid title, and loads the URL only when it
 * is valid, adding the AndroidToJs bridge at the same time. Back presses go through the WebView
 * history first. A single-thread executor is created in initView and shut down in onDestroy.
 */
package com.alvatra.master.main.common

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.NameThreadFactory
import kotlinx.android.synthetic.main.activity_web_view_common.*

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * 描述 ： web
 */
class WebViewCommonActivity : BaseActivity() {

    /**
     * Single-thread pool whose thread factory is named after this activity; created in initView
     * and shut down after super.onDestroy.
     */
    private var executor: ScheduledThreadPoolExecutor? = null

    private var url: String? = null
    private var title: String? = ""

    companion object {
        fun skipTo(activity: Activity, url: String?, title: String? = "") {
            val intent = Intent(activity, WebViewCommonActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_web_view_common
    }

    override fun initView() {
        executor = ScheduledThreadPoolExecutor(1, NameThreadFactory("WebViewCommonActivity"))

        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")

        CommonUtils.logDebug("web_view_tag", "WebViewCommonActivity中url = $url")
        // A title of "111" shows the bar but leaves its text and the WebView margins as they are.
        // Any other valid title becomes the bar text and gives the WebView 15dp side margins.
        if (JudgeUtil.valid(title)) {
            my_title.visibility = View.VISIBLE
            if (title != "111") {
                title?.let { my_title.setTitleContent(it) }
                val layoutParams = webView.layoutParams
                // The cast requires the WebView's parent to be a ConstraintLayout; any other
                // parent throws ClassCastException here.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(DensityUtil.dip2px(15f), 0, DensityUtil.dip2px(15f), 0)
                webView.layoutParams = params
            }
        }

        // With an invalid url nothing loads and no JavaScript interface is added.
        if (JudgeUtil.valid(url)) {
            url?.let { webView.loadUrl(it) }
            webView.addJavascriptInterface(AndroidToJs(this), "android")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        webView.onresume()
        super.onResume()
    }

    override fun onPause() {
        webView.onpause()
        super.onPause()
    }

    private fun back() {
        executor?.let {
            it.execute {
                try {
                    if (isFinishing) return@execute

                    Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_BACK)
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // As in the enterprise page, back navigates WebView history before the default handling
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack() // 返回上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        webView.ondestory()
        super.onDestroy()
        executor?.shutdown()
    }
}
