package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.alvatra.master.R
import com.alvatra.master.view.SmartTextView

import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Gesture controller of the course and local players (video_custom_controller_layout): lock
 * button in full screen, a Lottie loading indicator while preparing or buffering, and a short
 * message card for the lock state. The control views are added with addControlComponent.
 */
class VideoController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : GestureVideoController(context, attrs, defStyleAttr) {

    // lateinit: these are set in initView(), which the super constructor calls, so they must not
    // have initializers that would run afterwards and reset them.
    private lateinit var mLockButton: View
    private lateinit var mLoading: LottieAnimationView
    private lateinit var mMessageCard: CardView
    private lateinit var mMessage: SmartTextView

    private val hideMessage = Runnable { mMessageCard.visibility = GONE }

    override fun getLayoutId(): Int {
        return R.layout.video_custom_controller_layout
    }

    override fun initView() {
        super.initView()
        mLockButton = findViewById(R.id.iv_player_view_lock)
        mLoading = findViewById(R.id.lav_player_view_lottie)
        mMessageCard = findViewById(R.id.cv_player_view_message)
        mMessage = findViewById(R.id.tv_player_view_message)
        mLockButton.visibility = GONE
        mLoading.visibility = GONE
        mMessageCard.visibility = GONE
        mLockButton.setOnClickListener { mControlWrapper.toggleLockState() }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // The lock button belongs to full screen only.
        if (mControlWrapper.isFullScreen) {
            mLockButton.visibility = if (isVisible) VISIBLE else GONE
            anim?.let { mLockButton.startAnimation(it) }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mLockButton.visibility = if (isShowing) VISIBLE else GONE
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            mLockButton.visibility = GONE
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> {
                mLoading.visibility = VISIBLE
                mLoading.playAnimation()
            }
            else -> {
                mLoading.cancelAnimation()
                mLoading.visibility = GONE
            }
        }
        if (playState == VideoView.STATE_IDLE) {
            mLockButton.isSelected = false
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        super.onLockStateChanged(isLocked)
        mLockButton.isSelected = isLocked
        showMessage(context.getString(if (isLocked) R.string.dkplayer_locked else R.string.dkplayer_unlocked))
    }

    private fun showMessage(message: String) {
        removeCallbacks(hideMessage)
        mMessage.text = message
        mMessageCard.visibility = VISIBLE
        postDelayed(hideMessage, 1500)
    }

    /**
     * While locked back only shows the controls and the lock hint; in full screen it leaves full
     * screen.
     */
    override fun onBackPressed(): Boolean {
        if (isLocked) {
            show()
            showMessage(context.getString(R.string.dkplayer_lock_tip))
            return true
        }
        if (mControlWrapper.isFullScreen) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideMessage)
        super.onDetachedFromWindow()
    }
}
