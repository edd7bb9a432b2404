/*
 * Cover view that a video controller uses as a control component. The controller calls attach
 * once, then calls onPlayStateChanged on each play state. The cover switches between three looks:
 * thumbnail with start button, a cover without the button while preparing, and the mobile-network
 * warning. Both ways of starting go through the stored ControlWrapper, so taps before attach do
 * nothing.
 */
package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alvatra.master.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Cover shown before playback: thumbnail and start button, and the mobile-network warning
 * (net_warning_layout) when start is refused on mobile data.
 */
class PrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set by attach and null until then, so both start calls use ?. and do nothing before attach.
     */
    private var mControlWrapper: ControlWrapper? = null

    private val mThumb: ImageView
    private val mStartPlay: ImageView
    private val mNetWarning: View

    /**
     * The views are looked up right after inflating with attachToRoot true, so findViewById
     * searches this cover's own children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_prepare_view, this, true)
        mThumb = findViewById(R.id.thumb)
        mStartPlay = findViewById(R.id.start_play)
        mNetWarning = findViewById(R.id.net_warning_layout)
        // Continue on mobile data: remembered for this process, then playback starts.
        findViewById<TextView>(R.id.status_btn).setOnClickListener {
            mNetWarning.visibility = GONE
            // The flag is set before start() so that the start call already sees the permission.
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper?.start()
        }
    }

    /**
     * A tap anywhere on the cover starts playback.
     */
    fun setClickStart() {
        setOnClickListener { mControlWrapper?.start() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * The cover ignores show/hide, player mode, progress and lock; only the play state drives it.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                // Raises the cover above the controller's other children so the thumbnail and
                // start button are not drawn under them.
                bringToFront()
                mThumb.visibility = VISIBLE
                mStartPlay.visibility = VISIBLE
                mNetWarning.visibility = GONE
            }
            // The thumbnail keeps the visibility it already has; only the start button is removed.
            VideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                mStartPlay.visibility = GONE
                mNetWarning.visibility = GONE
            }
            // The start was refused, so the warning with its continue button appears over the
            // cover, and the thumbnail is left as it was.
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                bringToFront()
                mStartPlay.visibility = GONE
                mNetWarning.visibility = VISIBLE
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
