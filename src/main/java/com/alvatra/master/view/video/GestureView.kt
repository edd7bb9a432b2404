/*
 * Gesture feedback component driven by the player's controller. The controller calls onStartSlide,
 * then onPositionChange, onBrightnessChange or onVolumeChange while the finger moves, then
 * onStopSlide. Visibility works at two levels. The outer view follows the play state in
 * onPlayStateChanged, and the centre box shows only between start and stop. Seeking shows a time
 * text with no bar, while brightness and volume show the percentage on both the text and the
 * progress bar.
 */
package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.alvatra.master.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IGestureComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Feedback box for swipe gestures: seek position, brightness or volume, shown while the finger
 * slides.
 */
class GestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IGestureComponent {

    private var mControlWrapper: ControlWrapper? = null

    private val mCenterContainer: LinearLayout
    private val mIcon: ImageView
    private val mProPercent: ProgressBar
    private val mTvPercent: TextView

    init {
        // The outer view and the centre box both start hidden, so nothing appears before playback
        // and a slide.
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_gesture_control_view, this, true)
        mCenterContainer = findViewById(R.id.center_container)
        mIcon = findViewById(R.id.iv_icon)
        mProPercent = findViewById(R.id.pro_percent)
        mTvPercent = findViewById(R.id.tv_percent)
        mCenterContainer.visibility = GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onStartSlide() {
        // hide() hides the other controls so they do not sit on top of the feedback box.
        mControlWrapper?.hide()
        mCenterContainer.visibility = VISIBLE
    }

    override fun onStopSlide() {
        mCenterContainer.visibility = GONE
    }

    /**
     * The progress bar is hidden here because the bar serves only brightness and volume.
     */
    override fun onPositionChange(slidePosition: Int, currentPosition: Int, duration: Int) {
        mProPercent.visibility = GONE
        // The icon follows the direction of the slide. For example, a slide to 30000 from 20000
        // shows fast forward, while an equal or smaller value shows rewind.
        mIcon.setImageResource(if (slidePosition > currentPosition) R.drawable.dkplayer_ic_action_fast_forward else R.drawable.dkplayer_ic_action_fast_rewind)
        // Shows the target position against the total duration, both formatted by
        // PlayerUtils.stringForTime.
        mTvPercent.text = "${PlayerUtils.stringForTime(slidePosition)}/${PlayerUtils.stringForTime(duration)}"
    }

    override fun onBrightnessChange(percent: Int) {
        showPercent(R.drawable.dkplayer_ic_action_brightness, percent)
    }

    override fun onVolumeChange(percent: Int) {
        // At 0 or below the volume-off icon is shown; any higher percentage shows volume up.
        showPercent(if (percent <= 0) R.drawable.dkplayer_ic_action_volume_off else R.drawable.dkplayer_ic_action_volume_up, percent)
    }

    /**
     * Each percentage change shows the bar again, since a seek may have hidden it, and writes the
     * percentage to both the text and the bar's progress.
     */
    private fun showPercent(icon: Int, percent: Int) {
        mProPercent.visibility = VISIBLE
        mIcon.setImageResource(icon)
        mTvPercent.text = "$percent%"
        mProPercent.progress = percent
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * Gestures only act while something is playing, so the view is shown only then.
     */
    override fun onPlayStateChanged(playState: Int) {
        // The listed states hide the view; any other state shows it.
        visibility = when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> GONE
            else -> VISIBLE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
