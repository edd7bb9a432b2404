/*
 * Acts as a player control layer: it inflates a short-video layout and updates its views from
 * player callbacks. The player calls attach first to hand over the ControlWrapper. After that,
 * onPlayStateChanged shows or hides the play button and cover, and setProgress fills the seek bar
 * and time labels. The seek bar listener methods share the mIsDragging flag with setProgress, so
 * player updates are ignored while the user drags. Tapping the view toggles playback.
 */
package com.alvatra.master.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.master.R
import com.alvatra.master.view.DrawableTextView
import com.sellario.library.view.MyToast

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class ShortVideoView : ConstraintLayout, IControlComponent, SeekBar.OnSeekBarChangeListener {

    private var mControlWrapper: ControlWrapper? = null

    /**
     * 视频时长
     */
    private var mTotalTime: TextView? = null

    /**
     * 视频当前播放位置
     */
    private var mCurrTime: TextView? = null

    /**
     * 视频播放/暂停按钮
     */
    private var mPlayBtn: ImageView? = null

    /**
     * 视频播放进度条
     */
    private var mVideoProgress: SeekBar? = null

    /**
     * True from the start to the end of a seek-bar drag; setProgress returns early while it is
     * set, so player updates do not move the thumb under the finger.
     */
    private var mIsDragging = false

    private lateinit var mContext: Context

    var imgThumb: ImageView? = null
    var imgHead: ImageFilterView? = null

    var tvName: TextView? = null
    var tvDescribe: TextView? = null
    var tvCourse: TextView? = null
    var tvSpeed: TextView? = null

    var tvTitle: TextView? = null
    var tvShare: DrawableTextView? = null
    var tvCollect: DrawableTextView? = null
    var tvLike: DrawableTextView? = null

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
        initView()
    }

    private fun initView() {

        // Inflates into this view itself, so each findViewById below searches the merged layout;
        // the public fields let code outside the class fill in the video data.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_view_short_video, this)
        mPlayBtn = view.findViewById(R.id.play_btn)
        imgThumb = view.findViewById(R.id.imgThumb)
        mCurrTime = view.findViewById(R.id.curr_time)

        imgHead = view.findViewById(R.id.imgHead)
        tvName = view.findViewById(R.id.tvName)
        tvDescribe = view.findViewById(R.id.tvDescribe)
        tvCourse = view.findViewById(R.id.tvCourse)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvSpeed = view.findViewById(R.id.tvSpeed)
        tvShare = view.findViewById(R.id.tvShare)
        tvCollect = view.findViewById(R.id.tvCollect)
        tvLike = view.findViewById(R.id.tvLike)
        mTotalTime = view.findViewById(R.id.total_time)


        mVideoProgress = view.findViewById(R.id.seekBar)
        mVideoProgress?.setOnSeekBarChangeListener(this)

        // mControlWrapper stays null until attach runs, so a tap before that only shows a toast
        // and playback is not toggled.
        setOnClickListener {
            if (mControlWrapper != null) {
                mControlWrapper?.togglePlay()
            } else MyToast.showText("视频出了点小问题，看看其他的")
        }
    }


    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    /**
     * Each branch only changes views: 0 shows the cover again and clears both bars, 4 shows the
     * button and hides the cover, 5 only shows the button, -1 only shows a toast, and other values
     * change nothing.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            0 -> {
                imgThumb?.visibility = View.VISIBLE

                mVideoProgress?.progress = 0
                mVideoProgress?.secondaryProgress = 0
            }
            3 -> {//播放时，隐藏播放按钮和封面
                mPlayBtn?.visibility = View.GONE
                imgThumb?.visibility = View.GONE
                mControlWrapper?.startProgress() //开始刷新进度
            }
            4 -> {
                mPlayBtn?.visibility = View.VISIBLE
                imgThumb?.visibility = View.GONE
            }
            5 -> {
                mPlayBtn?.visibility = View.VISIBLE
            }
            -1 -> {
                MyToast.showText("出了点小问题，请稍后重试")
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) {
            return
        }
        if (mVideoProgress != null) {
            // Maps the position onto the bar's scale: with duration 60000, position 15000 and a
            // max of 1000, pos is 15000 / 60000 * 1000 = 250; a duration of 0 or less disables the
            // bar instead of dividing by zero.
            if (duration > 0) {
                mVideoProgress?.setEnabled(true)
                val pos = (position * 1.0 / duration * mVideoProgress!!.max).toInt()
                mVideoProgress?.progress = pos
            } else {
                mVideoProgress?.setEnabled(false)
            }
            // The buffered percent is scaled by 10, so 40 gives 400, and from 95 up the bar is
            // filled to max; the !! here throws if attach has not run.
            val percent = mControlWrapper!!.bufferedPercentage
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress?.secondaryProgress = mVideoProgress?.max!!
            } else {
                mVideoProgress?.secondaryProgress = percent * 10
            }
        }
        if (mTotalTime != null) mTotalTime?.text = "/" + PlayerUtils.stringForTime(duration)
        if (mCurrTime != null) mCurrTime?.text = PlayerUtils.stringForTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Reacts only to user drags: the label follows the thumb, and no seek happens until
     * onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        val duration = mControlWrapper?.duration
        // With duration 200000, progress 300 and max 1000 the label shows 60000 ms; without a
        // wrapper the position is 0.
        val newPosition = (if (duration != null) duration * progress else 0L) / mVideoProgress!!.max
        if (mCurrTime != null) mCurrTime!!.text = PlayerUtils.stringForTime(newPosition.toInt())
    }

    /**
     * Stops progress refreshes and control fading while the finger is down.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    /**
     * Seeks once on release, then clears the flag before refreshing restarts, so setProgress
     * drives the bar again; duration times progress is computed as a Long.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration = mControlWrapper!!.duration
        val newPosition = duration * seekBar.progress / mVideoProgress!!.max
        mControlWrapper?.seekTo(newPosition)
        mIsDragging = false
        mControlWrapper?.startProgress()
        mControlWrapper?.startFadeOut()
    }
}
