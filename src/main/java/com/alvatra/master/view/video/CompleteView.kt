/*
 * Player control component that links the completion overlay to the player. attach stores the
 * ControlWrapper, which the replay and back taps use. onPlayStateChanged shows or hides the whole
 * overlay. onPlayerStateChanged keeps the title bar in step with full-screen switches. setVis sets
 * the comment entry and local mode, and the back tap reads that mode. The other taps go out on the
 * default EventBus, so they reach only registered subscribers.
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
import com.sellario.library.model.BaseEventMap

import org.greenrobot.eventbus.EventBus

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Overlay shown when playback completes: replay (tv_1), the comment entry (tv_comment) and, in
 * full screen, a title bar with back and the collect/download/share icons. The comment and icon
 * taps are posted as BaseEventMap.CommonVideoClick with the matching VideoClickCode.
 */
class CompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Null until attach. Before that, replay does nothing and back always finishes the activity.
     */
    private var mControlWrapper: ControlWrapper? = null

    private val mTitleContainer: View
    private val mIcons: List<View>
    private val mComment: TextView

    /** Local playback: no collect/download/share, and back closes the page. */
    private var isLocal = false

    /**
     * Starts hidden, so nothing shows until playback reports completion.
     */
    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_complete_view, this, true)
        mTitleContainer = findViewById(R.id.cl_title_container)
        mComment = findViewById(R.id.tv_comment)
        val collect = findViewById<View>(R.id.img_collect)
        val down = findViewById<View>(R.id.img_down)
        val share = findViewById<View>(R.id.img_share)
        // The three icons are grouped so setVis can hide or show them together.
        mIcons = listOf(collect, down, share)

        findViewById<View>(R.id.tv_1).setOnClickListener { mControlWrapper?.replay(true) }
        mComment.setOnClickListener { post(VideoClickCode.VIDEO_COMMENT) }
        collect.setOnClickListener { post(VideoClickCode.VIDEO_COLLECT) }
        down.setOnClickListener { post(VideoClickCode.VIDEO_DOWN) }
        share.setOnClickListener { post(VideoClickCode.VIDEO_SHARE) }
        findViewById<View>(R.id.iv_back).setOnClickListener {
            val activity = PlayerUtils.scanForActivity(context)
            // Back exits full screen only outside local mode. In local mode, or when not in full
            // screen, it finishes the activity. If no activity is found, nothing happens.
            if (!isLocal && mControlWrapper?.isFullScreen == true) {
                mControlWrapper?.toggleFullScreen(activity)
            } else {
                activity?.finish()
            }
        }
        // Taps on the overlay do not reach the player's gesture handling.
        isClickable = true
    }

    /**
     * showComment shows the comment entry; local selects the local-playback variant (no
     * collect/download/share icons).
     */
    fun setVis(showComment: Boolean, local: Boolean) {
        // onPlayStateChanged does not touch these settings, so they carry over to every later
        // completion.
        mComment.visibility = if (showComment) VISIBLE else GONE
        isLocal = local
        mIcons.forEach { it.visibility = if (local) GONE else VISIBLE }
    }

    private fun post(@VideoClickCode.Type type: Int) {
        EventBus.getDefault().post(BaseEventMap.CommonVideoClick(type))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = VISIBLE
            // The title bar reflects the screen mode at the moment of completion; later switches
            // are handled by onPlayerStateChanged.
            mTitleContainer.visibility = if (mControlWrapper?.isFullScreen == true) VISIBLE else GONE
            // bringToFront keeps the overlay drawn above the sibling components in the player's
            // container.
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Any player state other than these two leaves the title bar as it is.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mTitleContainer.visibility = VISIBLE
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            mTitleContainer.visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
