/*
 * Player control component that stays hidden unless the player reports STATE_ERROR. attach stores
 * the ControlWrapper, and the retry tap replays through it.
 */
package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView

import com.alvatra.master.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * Overlay shown when playback fails; its retry button (status_btn) plays the source again.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Null until attach; a retry tap before that only hides the view.
     */
    private var mControlWrapper: ControlWrapper? = null

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_error_view, this, true)
        findViewById<TextView>(R.id.status_btn).setOnClickListener {
            // Hides itself at once, before the player reports its next state.
            visibility = GONE
            mControlWrapper?.replay(false)
        }
        // Taps on the overlay do not reach the player's gesture handling.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // bringToFront is called before showing, so the overlay covers the other components.
        if (playState == VideoView.STATE_ERROR) {
            bringToFront()
            visibility = VISIBLE
        } else {
            // Any other state hides the view, including the states that follow a successful retry.
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
