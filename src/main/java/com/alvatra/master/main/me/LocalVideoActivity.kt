/*
 * Plays a local video file in a full-screen player, picking the first .enc file when the given
 * path does not end with .mp4. Files ending with .enc are decrypted on a coroutine, with a
 * progress dialog, into a temporary copy that is played and later deleted. A player state listener
 * starts a 3-second watchdog while preparing or buffering, and the watchdog restarts playback if
 * it runs out. Lifecycle callbacks pause and resume both the player and the watchdog, and
 * onDestroy releases the player and removes the decrypted copy.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.util.CommonWay
import com.alvatra.master.view.video.CompleteView
import com.alvatra.master.view.video.ErrorView
import com.alvatra.master.view.video.GestureView
import com.alvatra.master.view.video.PrepareView
import com.alvatra.master.view.video.ProgressManagerImpl
import com.alvatra.master.view.video.TitleView
import com.alvatra.master.view.video.VideoController
import com.alvatra.master.view.video.VodControlView
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener3
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.DataUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.SPUtils
import com.sellario.library.view.loadView.LoadingDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class LocalVideoActivity : BaseActivity(), ClickFastAction {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Black status and navigation bars with light icons match the dark player background.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.black)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init()
    }

    internal var vodControlView: VodControlView? = null
    private var completeView: CompleteView? = null
    private var titleView: TitleView? = null
    internal val progressDialog by lazy { LoadingDialog(this) }
    internal var mVideoView: VideoView? = null
    /**
     * Holds the launch path first, then the chosen .enc file, then the decrypted copy's path, so
     * each restart plays whatever was resolved last.
     */
    private var currentUrl: String? = ""
    /**
     * Filled in initView from DataUtil; the index the speed picker returns is looked up in this
     * list.
     */
    internal val speedList = mutableListOf<String>()
    private val definitionList = mutableListOf<String>()
    /**
     * Stored in the same label form as speedList entries and turned into a number through
     * CommonWay.xChangeF before reaching the player.
     */
    internal var currentSpeed = "1.0x"

    override fun getLayoutId(): Int {
        return R.layout.activity_local_play_video
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // A path that does not end with .mp4 is treated as a folder; listFiles returns null for a
        // non-folder, and then the path stays unchanged.
        currentUrl = intent.getStringExtra("url")
        if (JudgeUtil.valid(currentUrl)) {
            if (!currentUrl!!.endsWith(".mp4")) {
                val filteredPath: File = File(currentUrl)
                val filesWithEnc: Array<File>? = filteredPath.listFiles { _, name -> name.endsWith(".enc") }
                if (filesWithEnc != null && filesWithEnc.isNotEmpty()) {
                    // listFiles has no guaranteed order, so with several .enc files the pick is
                    // not fixed.
                    currentUrl = filesWithEnc[0].absolutePath
                }
            }
        }
        // Must be looked up before initVideoPlayer and startPlay, which both use mVideoView.
        mVideoView = findViewById(R.id.video_player)

        initVideoPlayer()

        startPlay()

        // Lists are only read when the speed button is tapped, so filling them after playback
        // starts is enough.
        speedList.clear()
        definitionList.clear()
        speedList.addAll(DataUtil.speedList)
        definitionList.addAll(DataUtil.definitionList)
    }

    /**
     * Non-null only while a watchdog is counting; onFinish and stopCountDown set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by onPause when a watchdog was running, so onResume can start a fresh 3-second count.
     */
    private var countDownPaused = false


    private fun startCountDown() {
        // If preparing or buffering has not finished within 3000 ms, onFinish restarts playback.
        // PREPARED, BUFFERED and ERROR cancel the timer.
        countDownTimer?.cancel()
        // Ticks every second but only onFinish acts.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                countDownTimer = null
                CommonUtils.logDebug("video_view_tag", "本地缓存视频  准备中失败，重新播放")
                // Passing false skips setLand, which only the first start needs.
                startPlay(false)
            }
        }.start()
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Clearing the flag here means a state change that stops the watchdog also stops onResume
        // from restarting it.
        countDownPaused = false
    }


    /**
     * The decrypted copy; deleted when playback completes and in onDestroy.
     */
    private var tempFile: File? = null

    private fun startPlay(isFirst: Boolean = true) {
        CommonUtils.logDebug("video_view_tag", "本地缓存视频   url = $currentUrl")
        // Releases the current playback before a new URL is set, on restarts too.
        mVideoView?.release()
        if (currentUrl!!.endsWith(".enc")) {
            progressDialog.setName("准备中…")
            progressDialog.showDialog()
            CommonUtils.logDebug("video_view_tag", "本地缓存视频  开始解密视频")
            // Decryption runs in a coroutine on the main dispatcher, so the progress callback can
            // update the dialog directly.
            CoroutineScope(Dispatchers.Main).launch {
                val decryptedFile: File? =
                    CommonWay.decryptVideo(File(currentUrl), SPUtils.getSecretKey()) { progress ->
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频   解密视频进度 = $progress")
                        progressDialog.setName("缓冲 $progress%")
                    }

                // If the screen was destroyed during decryption, onDestroy has already run without
                // knowing this file, so it is deleted here.
                if (isDestroyed) {
                    decryptedFile?.delete()
                    return@launch
                }
                if (decryptedFile != null) {
                    tempFile = decryptedFile
                    currentUrl = tempFile?.absolutePath
                    CommonUtils.logDebug("video_view_tag", "本地缓存视频  解密成功")
                } else {
                    CommonUtils.logDebug("video_view_tag", "本地缓存视频  解密失败")
                    // On failure the URL is cleared and still handed to the player, so the
                    // player's own state handling follows.
                    currentUrl = ""
                    mVideoView?.setUrl(currentUrl)
                    mVideoView?.start()
                    progressDialog.dismissDialog()
                    return@launch
                }
                progressDialog.dismissDialog()
                // Playback of an .enc source starts only here, after the dialog is dismissed.
                mVideoView?.setUrl(currentUrl)
                mVideoView?.start()
            }
        } else {
            mVideoView?.setUrl(currentUrl)
            mVideoView?.start()
        }
        // Runs straight after the coroutine is launched, so for .enc files it happens before
        // decryption finishes.
        if (isFirst) {
            vodControlView?.setLand()
        }
    }

    /**
     * 初始化VideoPlayer
     */
    private fun initVideoPlayer() {
        // Builds the controller from stacked components: prepare, complete, error, title, playback
        // controls and gestures.
        val controller = VideoController(this)
        controller.setEnableOrientation(false)
        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        controller.addControlComponent(prepareView)
        completeView = CompleteView(this)
        completeView?.setVis(false, true)
        controller.addControlComponent(completeView!!)
        controller.addControlComponent(ErrorView(this))
        titleView = TitleView(this)
        titleView!!.setShow(false, false, false, true)
        // The title bar's back action closes the screen.
        titleView?.setListener { finish() }
        controller.addControlComponent(titleView!!)
        vodControlView = VodControlView(this)
        vodControlView?.speedView?.setOnClickListener {
            // The speed picker only opens while the control view reports full screen.
            if (vodControlView?.isFull == true) {
                vodControlView?.setSpeedOrDefinition(speedList, currentSpeed, object : ModelListener3 {
                    // t is the index chosen in speedList; the button shows a fixed label at 1.0x
                    // and the speed text otherwise.
                    override fun onSuccess(t: Int) {
                        currentSpeed = speedList[t]
                        vodControlView?.speedView?.text = if (currentSpeed == "1.0x") "倍速" else currentSpeed
                        val speed = CommonWay.xChangeF(currentSpeed)
                        mVideoView?.setSpeed(speed.toFloat())
                    }
                })
            }
        }
        vodControlView?.setAlwaysLand(true)
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)

        mVideoView?.setVideoController(controller)
        mVideoView?.setProgressManager(ProgressManagerImpl())
        // Play states drive the watchdog and the removal of the decrypted copy.
        mVideoView?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {

            override fun onPlayerStateChanged(playerState: Int) {
                when (playerState) {
                    VideoView.PLAYER_NORMAL -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  普通播放器")
                    }

                    VideoView.PLAYER_FULL_SCREEN -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  全屏播放器")
                    }
                }
            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_ERROR -> {
                        stopCountDown()
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  播放错误")
                    }

                    VideoView.STATE_IDLE -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  闲置的")
                    }

                    VideoView.STATE_PREPARING -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  准备中")
                        startCountDown()
                    }

                    VideoView.STATE_PREPARED -> {
                        stopCountDown()
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  准备完成")
                    }

                    VideoView.STATE_PLAYING -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  播放中")
                    }

                    VideoView.STATE_PAUSED -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  暂停播放")
                    }

                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  播放完成")
                        // The copy is deleted once played to the end.
                        if (tempFile?.exists() == true) {
                            tempFile?.delete()
                        }
                    }

                    VideoView.STATE_BUFFERING -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  缓冲中")
                        // Each buffering start replaces any running watchdog with a new 3-second
                        // one.
                        startCountDown()
                    }

                    VideoView.STATE_BUFFERED -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  缓冲完成")
                        stopCountDown()
                    }

                    VideoView.STATE_START_ABORT -> {
                        CommonUtils.logDebug("video_view_tag", "本地缓存视频  开始播放中止")
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A watchdog stopped by onPause gets the full 3 seconds again, not the time it had left.
        mVideoView?.resume()
        if (countDownPaused) {
            countDownPaused = false
            startCountDown()
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
        // Only a running watchdog is remembered, so a screen paused during normal playback does
        // not start one on resume.
        if (countDownTimer != null) {
            stopCountDown()
            countDownPaused = true
        }
    }

    override fun onClick(view: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleans up the decrypted copy in case playback never completed.
        if (tempFile?.exists() == true) {
            tempFile?.delete()
        }
        countDownTimer?.cancel()
        mVideoView?.release()
    }

    companion object {

        /**
         * url may be an .mp4 file, an .enc file, or a folder holding .enc files.
         */
        fun skipTo(activity: Activity, url: String) {
            val intent = Intent(activity, LocalVideoActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }
}
