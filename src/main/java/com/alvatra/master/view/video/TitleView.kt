package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import com.alvatra.master.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Title bar of the player (back, title, collect/download/share icons). It shows and hides with
 * the controls, in full screen only unless setShow's showAlways is set.
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null

    private val mCollectView: ImageView

    /** Download (cache) icon; the caller sets its click listener. */
    val downView: ImageView

    /** Share icon; the caller sets its click listener. */
    val shareView: ImageView

    private var listener: (() -> Unit)? = null

    /** Also shown outside full screen; back then always goes to the listener. */
    private var showAlways = false

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_title_view, this, true)
        mCollectView = findViewById(R.id.img_collect)
        downView = findViewById(R.id.img_down)
        shareView = findViewById(R.id.img_share)
        findViewById<View>(R.id.iv_back).setOnClickListener {
            // In full screen back leaves full screen first; otherwise it goes to the listener.
            if (!showAlways && mControlWrapper?.isFullScreen == true) {
                mControlWrapper?.toggleFullScreen(PlayerUtils.scanForActivity(context))
            } else {
                listener?.invoke()
            }
        }
    }

    /**
     * Chooses which icons show, and whether the bar also shows outside full screen.
     */
    fun setShow(showShare: Boolean, showDown: Boolean, showCollect: Boolean, showAlways: Boolean) {
        shareView.visibility = if (showShare) VISIBLE else GONE
        downView.visibility = if (showDown) VISIBLE else GONE
        mCollectView.visibility = if (showCollect) VISIBLE else GONE
        this.showAlways = showAlways
    }

    /**
     * Back button action (when not leaving full screen).
     */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun canShow(): Boolean {
        return showAlways || mControlWrapper?.isFullScreen == true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (!canShow()) return
        if (isVisible) {
            if (visibility == GONE) {
                visibility = VISIBLE
                anim?.let { startAnimation(it) }
            }
        } else if (visibility == VISIBLE) {
            visibility = GONE
            anim?.let { startAnimation(it) }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            visibility = if (mControlWrapper?.isShowing == true && mControlWrapper?.isLocked != true) VISIBLE else GONE
        } else if (playerState == VideoView.PLAYER_NORMAL && !showAlways) {
            visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        if (isLocked) {
            visibility = GONE
        } else if (canShow() && mControlWrapper?.isShowing == true) {
            visibility = VISIBLE
        }
    }
}
