package com.sellario.library.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView with the settings the app's pages need, and lifecycle calls for its hosts:
 * onresume / onpause / ondestory from the host's onResume / onPause / onDestroy.
 */
class NWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        initSettings()
        // Links open inside this view rather than in a browser; hosts may set their own clients.
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSettings() {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Pages on https load images from http hosts.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            defaultTextEncodingName = "UTF-8"
        }
    }

    fun onresume() {
        onResume()
        resumeTimers()
    }

    fun onpause() {
        onPause()
        pauseTimers()
    }

    /**
     * Tears the view down: off its parent, page cleared, then destroyed. The view is unusable
     * afterwards.
     */
    fun ondestory() {
        (parent as? ViewGroup)?.removeView(this)
        stopLoading()
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        destroy()
    }
}
