package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet

import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller of the vertical short-video feed. It has no views of its own: each page's
 * ShortVideoView is added with addControlComponent(view, true) and draws the controls.
 */
class TikTokController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The feed plays on any network without asking.
     */
    override fun showNetWarning(): Boolean {
        return false
    }
}
