/*
 * Plays one course section's video and reports watch time to the server as "heartbeats". A caller
 * opens it with skipTo, which packs arguments into extras under reused keys. initView reads them,
 * builds the player controller and three pager tabs (schedule, courseware, comments), and initData
 * loads course info and then the section's video info, which reaches setView and startPlay. Player
 * callbacks, a countdown job and lifecycle methods update shared fields (startTime, videoTotalSec,
 * playProgressSec, isLookComplete), which heart reads to post each interval. Downloads go through
 * a bound DownloadService, and DownLoadVideo events keep status in step with it.
 */
package com.alvatra.master.main.course

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.master.R
import com.alvatra.master.db.DataBaseUtils
import com.alvatra.master.db.DownloadService
import com.alvatra.master.model.CourseChildData
import com.alvatra.master.model.CourseInfo
import com.alvatra.master.model.CourseVideoInfoData
import com.alvatra.master.model.PayData
import com.alvatra.master.model.VideoBaseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.JobManager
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
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonData
import com.sellario.library.model.LabelData
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener3
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.DataUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

import org.greenrobot.eventbus.EventBus

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Implements ClickFastAction so that onClick receives the buy buttons and the comment entry
 * registered in initView.
 */
class CourseVideoActivity : BaseActivity(), ClickFastAction {

    private var courseVideoListFragment: CourseVideoListFragment? = null
    private var courseVideoCoursewareFragment: CourseVideoCoursewareFragment? = null
    var courseVideoCommentFragment: CourseVideoCommentFragment? = null
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    var mVideoView: VideoView? = null
    private var completeView: CompleteView? = null
    /**
     * Read from the extras and only passed on inside the VideoBaseData built for a download.
     */
    private var groupPosition = 0//当前展开的分组
    /**
     * Index into mList for the playing section; each read of mList with it is checked against
     * mList.size first.
     */
    private var currentPosition = 0//当前播放的位置
    var chapterId: String? = null
    var sectionId: String? = null
    private var contentId: String? = null
    var vodControlView: VodControlView? = null
    /**
     * Zero until setView loads a video, and heart does nothing while it is zero. Each beat path
     * (countdown, onStop) and each setView reset it to now, so the next interval is measured from
     * there.
     */
    private var startTime = 0L//开始播放的时间
    /**
     * Whole seconds: player duration in milliseconds divided by 1000. heart falls back to
     * videoTotalSec1 whenever this is still zero or less.
     */
    private var videoTotalSec = 0L//视频时长（秒）
    private var playProgressSec = 0L//已播放多少（秒）
    /**
     * Server-reported total for the current section, copied in setView; the fallback when the
     * player reports no duration.
     */
    private var videoTotalSec1 = 0L//视频时长（秒）
    /**
     * Set by the completion beat (type 4) and cleared only in setView, so after completion no beat
     * is sent until another video is loaded.
     */
    private var isLookComplete = false//是否已经看完了
    /**
     * Set in onStop; heart(3) is dropped if it comes within 1000 ms of it. For example, onStop at
     * t and onDestroy at t+400 ms send only the background beat.
     */
    private var backStopTime = 0L//返回退出的准备时间

    //下载任务
    private var mConnection: ServiceConnection? = null
    /**
     * Set once the service connects and cleared on disconnect; later download clicks call it
     * directly without binding again.
     */
    private var mBinder: DownloadService.DownloadBinder? = null

    companion object {
        /**
         * Extras use generic keys that do not match the parameter names: isComment goes under
         * "position", position under "title", chapterName under "url", groupPosition under "data",
         * and so on. initView must read each key with the same mapping. Any new argument needs a
         * matching put and get.
         */
        fun skipTo(
            activity: Activity,
            courseId: String? = "",
            chapterId: String? = "",
            sectionId: String? = "",
            list: ArrayList<CourseChildData>,
            isBuy: Int = 0,
            isComment: Int = 0,
            position: Int = 0,
            chapterName: String? = "",
            groupPosition: Int = 0,
            trainingClassId: String? = "",
            channelId: String? = "",
            phaseId: String? = "",
            phaseContentId: String? = "",
            contentId: String? = "",
            isDrag: Boolean = false,
            isCopy: Boolean = true
        ) {
            var intent = Intent(activity, CourseVideoActivity::class.java)
            intent.putExtra("id", courseId)
            intent.putExtra("label", chapterId)
            intent.putExtra("content", sectionId)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("type", isBuy)
            intent.putExtra("position", isComment)
            intent.putExtra("title", position)
            intent.putExtra("url", chapterName)
            intent.putExtra("data", groupPosition)
            intent.putExtra("time", trainingClassId)
            intent.putExtra("choice", channelId)
            intent.putExtra("one", phaseId)
            intent.putExtra("two", phaseContentId)
            intent.putExtra("three", contentId)
            intent.putExtra("four", isDrag)
            intent.putExtra("five", isCopy)
            activity.startActivity(intent)
        }
    }

    /**
     * 下载状态：0 未缓存 1 缓存中 3 已缓存
     */
    private var status = 0
    /**
     * Download clicks also treat 5 like 0 (start caching), and DownLoadVideo events can set any
     * value the service sends.
     */
    var courseId: String? = null
    private var info: CourseInfo? = null
    private var isBuy = 0
    private var isComment = 0//0 未评价 1 已评价
    private var studyStatus = 0//1 已完成
    /**
     * Set in setView and reused unchanged when the definition changes, so switching definition
     * reloads this same address.
     */
    var currentUrl: String? = ""//当前播放的地址
    private var chapterName: String? = ""//课程标题
    private var videoName: String? = ""//课程标题
    /**
     * Compared with intervalSec, which is in seconds, and passed to JobManager.countDownManager as
     * the beat period.
     */
    private var heartbeatInterval = 0L//倒计时心跳时间
    private var heartbeatMode = 0//心跳模式 0：没心跳 2：前端每隔heartbeatInterval秒请求心跳接口

    /**
     * Releases any previous playback, sets the new source, merges server and local progress,
     * starts playback and re-attaches the state listener. heartbeatMode, heartbeatInterval and
     * startTime are set by setView, not here.
     */
    private fun startPlay(courseVideoInfo: CourseVideoInfoData) {
        mVideoView?.release()
        mVideoView?.setUrl(courseVideoInfo.playUrl)
        // For a training class without drag permission, seeking is allowed only once the section
        // is completed (studyStatus 1).
        if (JudgeUtil.valid(trainingClassId) && !isDrag) {
            vodControlView?.setSeekDrag(studyStatus == 1)
        }
        progressManager?.let {
            val savedProgress = it.getSavedProgress(courseVideoInfo.playUrl)
            //只有本地记录的进度比较小才保存
            if (courseVideoInfo.maxPlayProgressSec * 1000L > savedProgress) {
                // Starts from the local value and then applies the server's values. For example,
                // with saved 30000 ms, last 50 s, max 80 s and total 100 s, last gives 50000 and
                // max then overrides it with 80000. With max equal to total (100 s), the result
                // stays at 50000. A last value at or past the total is never used.
                var currentProgress = savedProgress
                if (courseVideoInfo.lastPlayProgressSec * 1000L > currentProgress && courseVideoInfo.lastPlayProgressSec < courseVideoInfo.videoTotalSec) {
                    currentProgress = courseVideoInfo.lastPlayProgressSec * 1000L
                }
                if (courseVideoInfo.maxPlayProgressSec < courseVideoInfo.videoTotalSec) {
                    currentProgress = courseVideoInfo.maxPlayProgressSec * 1000L
                }
                // Written before start() so the progress manager attached in initVideoPlayer holds
                // the merged value for this URL.
                it.saveProgress(courseVideoInfo.playUrl, currentProgress)
            }
            CommonUtils.logDebug(
                "video_save_progress_tag",
                "服务端返回视频总进度=" + courseVideoInfo.videoTotalSec * 1000L + "  服务端返回最大进度=" + courseVideoInfo.maxPlayProgressSec * 1000L + "  本地存储的进度=" + savedProgress
            )
        }
        mVideoView?.start()
        // The speed label shows the text "倍速" at normal speed and the chosen value otherwise.
        vodControlView?.getSpeedView()?.text =
            if (currentSpeed == "1.0x") "倍速" else currentSpeed
        mVideoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {

            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    // A new source starts at default speed, so the chosen speed is applied again
                    // here, and the real duration replaces the earlier value.
                    VideoView.STATE_PREPARED -> {
                        var currentSpeedF = CommonWay.xChangeF(currentSpeed)
                        mVideoView?.setSpeed(currentSpeedF.toFloat())
                        videoTotalSec = (mVideoView?.duration ?: videoTotalSec) / 1000//视频总时长（秒）
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        // Natural end of the video sends the completion beat, which marks it
                        // watched and stops later beats for this section.
                        heart(4)
                    }
                }
            }
        })
    }

    //倍速相关
    val speedList: MutableList<String> = ArrayList()
    /**
     * Filled from DataUtil in initData; speed entries such as "1.0x" are turned into numbers by
     * CommonWay.xChangeF.
     */
    val definitionList: MutableList<String> = ArrayList()
    /**
     * Kept across section switches, because startPlay and STATE_PREPARED apply it to each new
     * video.
     */
    var currentSpeed = "1.0x"
    var currentDefinition = "高清"//视频清晰度
    /**
     * Saved just before the source is reloaded; seekTo is called only when it is above zero.
     */
    private var currentPlayPosition: Long = 0//视频清晰度切换时记录

    //播放进度记录
    private var progressManager: ProgressManagerImpl? = null

    /**
     * Builds the controller with its components in this order: prepare, complete, error, title,
     * vod control and gesture. It reads isComment and trainingClassId, so initView calls it only
     * after reading the extras and finding mVideoView.
     */
    private fun initVideoPlayer() {
        var mController = VideoController(this)
        mController.setEnableOrientation(false)
        var prepareView = PrepareView(this)//准备播放界面
        prepareView.setClickStart()
        mController.addControlComponent(prepareView)
        completeView = CompleteView(this)
        // The completion screen offers rating only while the video has not been rated (isComment
        // 0).
        completeView?.setVis(isComment == 0, false)
        mController.addControlComponent(completeView)//自动完成播放界面
        mController.addControlComponent(ErrorView(this))//错误界面
        var titleView = TitleView(this)//标题栏
        titleView.setShow(!JudgeUtil.valid(trainingClassId), true, false, false)
        // Download button for the current section. What it does depends on status: it warns while
        // caching, starts a download for 0 or 5, and reports the section as cached otherwise.
        titleView.downView.setOnClickListener {
            // Guards against an empty list or a position past its end, for example position 3 with
            // a list of 3 items.
            if (!JudgeUtil.valid(mList) || currentPosition >= mList.size) return@setOnClickListener
            var courseChildData = mList.get(currentPosition)
            videoName = courseChildData.sectionName
            videoName?.let {
                when (status) {
                    1 -> {
                        toast("正在缓存中...")
                    }
                    0, 5 -> {
                        toast("开始缓存")
                        //开启服务
                        if (CommonWay.isServiceRunning(this, "com.alvatra.master.db.DownloadService")) {
                            bindService(it, courseChildData.videoTotalTimeStr)
                        } else {
                            //不存在则开启
                            startService(Intent(this, DownloadService::class.java))
                            bindService(it, courseChildData.videoTotalTimeStr)
                        }
                    }
                    else -> {
                        toast("已缓存")
                    }
                }
            }
        }
        titleView.shareView.setOnClickListener {
            // A training class passes its own isDrag; any other course always passes true.
            CourseShareActivity.skipTo(
                this@CourseVideoActivity,
                courseId,
                chapterId,
                sectionId,
                trainingClassId,
                channelId,
                "",
                "",
                if (JudgeUtil.valid(trainingClassId)) isDrag else true
            )
        }
        titleView.setListener {
            finish()
        }
        mController.addControlComponent(titleView)
        vodControlView = VodControlView(this)//点播控制条
        // In full screen the choice is shown inside the control bar; otherwise a list dialog
        // opens. Both paths store the index's entry, update the label and set the player speed.
        vodControlView?.getSpeedView()?.setOnClickListener {
            if (vodControlView != null && vodControlView!!.isFull) {
                vodControlView?.setSpeedOrDefinition(speedList, currentSpeed,
                    object : ModelListener3 {
                        override fun onSuccess(str: Int) {
                            currentSpeed = speedList.get(str)
                            vodControlView?.getSpeedView()?.text =
                                if (currentSpeed == "1.0x") "倍速" else currentSpeed
                            var currentSpeedF = CommonWay.xChangeF(currentSpeed)
                            mVideoView?.setSpeed(currentSpeedF.toFloat())
                        }
                    })
            } else {
                DialogUtils.commonListDialog(this, "倍速", currentSpeed, speedList,
                    object : ModelListener3 {
                        override fun onSuccess(str: Int) {
                            currentSpeed = speedList.get(str)
                            vodControlView?.getSpeedView()?.text =
                                if (currentSpeed == "1.0x") "倍速" else currentSpeed
                            var currentSpeedF = CommonWay.xChangeF(currentSpeed)
                            mVideoView?.setSpeed(currentSpeedF.toFloat())
                        }
                    })
            }
        }
        // The definition choice changes only the label. The same currentUrl is set again and
        // started, then seeked back to the saved position.
        vodControlView?.getDefinitionView()?.setOnClickListener {
            if (vodControlView != null && vodControlView!!.isFull) {
                vodControlView?.setSpeedOrDefinition(definitionList, currentDefinition,
                    object : ModelListener3 {
                        override fun onSuccess(str: Int) {
                            currentDefinition = definitionList.get(str)
                            vodControlView?.getDefinitionView()?.text = currentDefinition
                            currentPlayPosition = mVideoView?.currentPosition ?: 0L
                            mVideoView?.setUrl(currentUrl)
                            mVideoView?.start()
                            if (currentPlayPosition > 0) {
                                mVideoView?.seekTo(currentPlayPosition)
                            }
                        }
                    })
            } else {
                DialogUtils.commonListDialog(this, "清晰度", currentDefinition, definitionList,
                    object : ModelListener3 {
                        override fun onSuccess(str: Int) {
                            currentDefinition = definitionList.get(str)
                            vodControlView?.getDefinitionView()?.text = currentDefinition
                            currentPlayPosition = mVideoView?.currentPosition ?: 0L
                            mVideoView?.setUrl(currentUrl)
                            mVideoView?.start()
                            if (currentPlayPosition > 0) {
                                mVideoView?.seekTo(currentPlayPosition)
                            }
                        }
                    })
            }
        }
        mController.addControlComponent(vodControlView)
        mController.addControlComponent(GestureView(this))//滑动控制视图
        // Gesture control is off for training classes. setCanChangePosition(true) below still
        // allows position changes when gestures are enabled.
        mController.setGestureEnabled(!JudgeUtil.valid(trainingClassId))
        mController.setCanChangePosition(true)//是否允许手势滑动调节进度
        mVideoView?.setVideoController(mController)//设置控制器

        // Shared with startPlay, which reads and writes saved progress through it per play URL.
        progressManager = ProgressManagerImpl()//进度管理器
        mVideoView?.setProgressManager(progressManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_info_video
    }

    private var mList: MutableList<CourseChildData> = ArrayList()
    private var trainingClassId: String? = ""
    var phaseId: String? = ""
    var phaseContentId: String? = ""
    var channelId: String? = ""
    private var isDrag = false//是否支持拖拽
    /**
     * Reads extras using the key mapping from skipTo, then sets up the player, tabs and fragments.
     * The order matters: trainingClassId and isComment must be set before initVideoPlayer reads
     * them.
     */
    override fun initView() {
        courseId = intent.getStringExtra("id")
        chapterId = intent.getStringExtra("label")
        sectionId = intent.getStringExtra("content")
        trainingClassId = intent.getStringExtra("time")
        channelId = intent.getStringExtra("choice")

        phaseId = intent.getStringExtra("one")
        phaseContentId = intent.getStringExtra("two")
        contentId = intent.getStringExtra("three")
        isBuy = intent.getIntExtra("type", 0)
        groupPosition = intent.getIntExtra("data", 0)
        isComment = intent.getIntExtra("position", 0)
        currentPosition = intent.getIntExtra("title", 0)
        chapterName = intent.getStringExtra("url")
        isDrag = intent.getBooleanExtra("four", false)
        isCopy = intent.getBooleanExtra("five", true)
        mPagerAdapter = FragmentPagerAdapter(this)

        // A missing list leaves mList empty, and then studyStatus stays 0 and the download button
        // returns early.
        var list: ArrayList<CourseChildData>? = intent.getParcelableArrayListExtra("list")
        list?.let {
            mList.addAll(it)
        }
        // Seeds studyStatus from the opening section so that startPlay's seek rule applies to the
        // first video too.
        if (mList.size > 0 && currentPosition < mList.size) {
            studyStatus = mList.get(currentPosition).status
        }

        mVideoView = findViewById(R.id.video_player)
        initVideoPlayer()

        labelList.clear()
        labelList.add(LabelData("0", "课程表"))
        labelList.add(LabelData("0", "课件稿"))
        labelList.add(LabelData("0", "评论"))

        courseVideoListFragment = CourseVideoListFragment.newInstance(this)
        courseVideoCoursewareFragment = CourseVideoCoursewareFragment.newInstance(this)
        courseVideoCommentFragment = CourseVideoCommentFragment.newInstance(this)
        courseVideoCommentFragment?.setOnClickItem { size ->
            findViewById<TextView>(R.id.tvCommentCount)?.visibility = if (size!! > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (findViewById<TextView>(R.id.tvCommentCount)?.visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tvCommentCount)?.text = "（$size）"
            }
        }
        // Changing section reports a beat, then updates the ids and reloads. The download status
        // is reset to 3 or 0, so the previous section's state does not carry over.
        courseVideoListFragment?.setOnClickItem { item, position ->
            heart(1)
            // The ids must be updated before getData, because getData sends the current courseId,
            // chapterId and sectionId.
            currentPosition = position
            sectionId = item.sectionId
            contentId = item.contentId
            videoName = item.sectionName
            studyStatus = item.status
            getData()
            //是否下载过这个课程
            sectionId?.let {
                // The lookup result arrives through a callback, and status is set to 3 if a stored
                // video exists or 0 if none does.
                DataBaseUtils.fetchVideoById(it) { videoBean, _ ->
                    status = if (videoBean != null) {
                        3
                    } else {
                        0
                    }
                }
            }
        }
        setOnClickListener(
            findViewById<AppCompatTextView>(R.id.tvAll),
            findViewById<AppCompatTextView>(R.id.tvOne),
            findViewById<AppCompatTextView>(R.id.clComment),
        )
        // The three fragments were created just above, so the force-unwraps hold. The adding order
        // fixes tab order to match labelList.
        mPagerAdapter.addFragment(courseVideoListFragment!!)
        mPagerAdapter.addFragment(courseVideoCoursewareFragment!!)
        mPagerAdapter.addFragment(courseVideoCommentFragment!!)
        findViewById<MyViewPager>(R.id.mViewPager)?.adapter = mPagerAdapter
        findViewById<MyViewPager>(R.id.mViewPager)?.let {
            findViewById<MyTabLayout>(R.id.mTabView)?.setData(
                R.layout.layout_tab_layout_view_img_normal_top, labelList, it
            )
        }
        //设置课程表数据
        courseVideoListFragment?.setTopList(mList, isBuy == 1, currentPosition)
    }

    /**
     * Property initializers run at construction, so this list already exists when initView fills
     * it.
     */
    private var labelList: ArrayList<LabelData> = arrayListOf()

    /**
     * Loads speed and definition options, then starts the course and video requests. Unlike a
     * section switch, this lookup only sets 3 and otherwise leaves status at its initial 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        speedList.clear()
        definitionList.clear()
        speedList.addAll(DataUtil.speedList)
        definitionList.addAll(DataUtil.definitionList)
        getCourseData()
        //是否下载过这个课程
        sectionId?.let {
            DataBaseUtils.fetchVideoById(it) { videoBean, _ ->
                if (videoBean != null) {
                    status = 3
                }
            }
        }
    }

    /**
     * Both success and failure go on to getData, so the video plays even when course info fails.
     * In that case info stays null, the buy handlers do nothing and download data lacks cover,
     * name and intro.
     */
    private fun getCourseData() {
        CommonNetUtils.courseInfo(courseId, object : ModelListener<CourseInfo>() {
            override fun onSuccess(t: CourseInfo?) {
                info = t
                findViewById<AppCompatTextView>(R.id.tvAll).text =
                    "团购购买¥" + BigNumUtil.penny2dollar(info?.courseGroupPrice.toString())
                findViewById<AppCompatTextView>(R.id.tvOne).text =
                    "单独购买¥" + BigNumUtil.penny2dollar(info?.coursePrice.toString())
                // The buy bar shows only when neither the server record nor the caller's isBuy
                // marks the course as bought. Whenever it is hidden, the comment entry is shown.
                findViewById<ConstraintLayout>(R.id.clBuy).visibility =
                    if (info?.isBuy == 0 && isBuy == 0) View.VISIBLE else View.GONE
                if (findViewById<ConstraintLayout>(R.id.clBuy).visibility == View.GONE) {
                    findViewById<AppCompatTextView>(R.id.clComment).visibility = View.VISIBLE
                }
                getData()
            }

            override fun onFailure(errCode: Int, error: String?) {
                getData()
            }
        })
    }

    //拿取数据
    private fun getData() {
        // A success with a null body does nothing; a failure only shows the error text, if there
        // is one.
        CommonNetUtils.videoInfo(
            courseId,
            chapterId,
            sectionId,
            object : ModelListener<CourseVideoInfoData>() {
                override fun onSuccess(t: CourseVideoInfoData?) {
                    t?.let {
                        setView(it)
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    error?.let { toast(it) }
                }
            })
    }

    /**
     * Read from extras ("five", default true) and passed on to the courseware web setup.
     */
    private var isCopy = true
    /**
     * Resets the completion flag and stores the server's URL, total and heartbeat settings before
     * startPlay, because heart reads them. startTime is reset after playback starts, and a
     * periodic beat is scheduled only for mode 2 with a positive interval.
     */
    private fun setView(courseVideoInfo: CourseVideoInfoData) {
        isLookComplete = false
        currentUrl = courseVideoInfo.playUrl
        videoTotalSec1 = courseVideoInfo.videoTotalSec
        heartbeatInterval = courseVideoInfo.heartbeatInterval
        heartbeatMode = courseVideoInfo.heartbeatMode
        startPlay(courseVideoInfo)
        courseVideoCoursewareFragment?.setWebInit(isCopy, courseId)
        courseVideoCoursewareFragment?.setWebData(courseVideoInfo.coursewareManuscript)
        startTime = System.currentTimeMillis()
        if (courseVideoInfo.heartbeatInterval > 0 && heartbeatMode == 2) {
            // When the countdown fires, beat 5 is sent and the interval clock restarts. onDestroy
            // passes 0 and null to this same manager.
            JobManager.countDownManager(courseVideoInfo.heartbeatInterval) {
                heart(5)
                startTime = System.currentTimeMillis()
            }
        }
        courseVideoCommentFragment?.setDta(courseId, chapterId, sectionId)
    }

    /**
     * 点击购买
     */
    override fun onClick(v: View) {
        // Group purchase. It differs from tvOne only in passing minGroupBuyCount instead of 1, and
        // 2 instead of 1 in the later slot.
        if (v == findViewById<AppCompatTextView>(R.id.tvAll)) {
            info?.let {
                CommonSkip.skipToPay(
                    this, PayData(
                        it.productId, it.coverImageUrl, it.courseName, it.coursePrice, it.courseIntro, 1,
                        null, null, it.courseScore, it.minGroupBuyCount, it.courseGroupPrice,
                        2, it.courseId
                    )
                )
            }
        } else if (v == findViewById<AppCompatTextView>(R.id.tvOne)) {
            info?.let {
                CommonSkip.skipToPay(
                    this, PayData(
                        it.productId, it.coverImageUrl, it.courseName, it.coursePrice, it.courseIntro, 1,
                        null, null, it.courseScore, 1, it.courseGroupPrice,
                        1, it.courseId
                    )
                )
            }
        } else if (v == findViewById<AppCompatTextView>(R.id.clComment)) {
            // Posts the entered text with the stored nickname and avatar for the current section,
            // then reloads the comment list on success.
            DialogUtils.coursewareCommentDialog(this, object : ListenerResult<CommonData?> {
                override fun result(info: CommonData?) {
                    info?.let {
                        val personData = CommonWay.getPersonInfo()
                        CommonNetUtils.courseComment(
                            3,
                            courseId,
                            chapterId,
                            sectionId,
                            personData?.nickname,
                            personData?.userHeadUrl,
                            it.content,
                            object : ModelListener<Boolean>() {
                                override fun onSuccess(t: Boolean?) {
                                    courseVideoCommentFragment?.setDta(courseId, chapterId, sectionId)
                                }

                                override fun onFailure(errCode: Int, error: String?) {
                                    error?.let { toast(it) }
                                }
                            })
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so playback is paused while the activity is not in the foreground.
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onStop() {
        super.onStop()
        // Recorded before the beat so that a quick onDestroy can recognize it and skip its own
        // beat.
        backStopTime = System.currentTimeMillis()
        heart(2)
        // The next beat measures from this moment, so time already reported here is not counted
        // again.
        if (startTime > 0L) startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells other screens to refresh course list status before the closing beat is sent.
        EventBus.getDefault().post(
            BaseEventMap.CommonString("课程详情列表数据状态刷新")
        )
        heart(3)
        // Stops the periodic beat scheduled in setView.
        JobManager.countDownManager(0L, null)
        mVideoView?.release()
        //解绑服务
        mConnection?.let {
            // Unbinds only if a connection was made; the started service itself is not stopped
            // here.
            unbindService(it)
            mConnection = null
        }
        courseVideoCoursewareFragment?.relWeb()
    }

    //上传心跳
    private fun heart(type: Int) {
        // Sends one beat of the given type: 1 switch, 2 background, 3 destroy, 4 completed, 5
        // periodic. It is skipped entirely when heartbeats are off, before any video has loaded,
        // after completion, or for a destroy right after a stop.
        if (heartbeatMode == 0) return
        if (startTime > 0L) {
            if (isLookComplete) return
            if (type == 3 && System.currentTimeMillis() - backStopTime < 1000L) return
            // Player values are read on the UI thread. When heart runs on the main thread the
            // block runs at once; otherwise it is queued, and the values sent below can be from an
            // earlier read.
            runOnUiThread {
                videoTotalSec = (mVideoView?.duration ?: videoTotalSec) / 1000
                playProgressSec = (mVideoView?.currentPosition ?: playProgressSec) / 1000
            }
            // Whole seconds since startTime; for example, 30500 ms gives 30.
            var intervalSec = (System.currentTimeMillis() - startTime) / 1000//心跳间隔秒数
            // Example for a periodic beat with interval 60: measured 58 gives 60 - 58 = 2, which
            // is below 3, so 60 is sent. Measured 62 also snaps to 60, and measured 50 is sent as
            // 50.
            if (type == 5) {
                if (heartbeatInterval > 0L && heartbeatInterval - intervalSec < 3L) {//做个矫正，误差3秒
                    intervalSec = heartbeatInterval
                }
            }
            val name = when (type) {
                1 -> "心跳(视频切换)"
                2 -> "心跳后台"
                3 -> "心跳(界面销毁)"
                // The completion beat reports progress equal to the total and sets isLookComplete,
                // so this section sends no later beats.
                4 -> {
                    if (videoTotalSec <= 0) {
                        runOnUiThread {
                            if (videoTotalSec <= 0) {
                                videoTotalSec = (mVideoView?.duration ?: videoTotalSec) / 1000
                                playProgressSec = (mVideoView?.currentPosition ?: playProgressSec) / 1000
                            }
                        }
                    }
                    if (videoTotalSec <= 0) {
                        videoTotalSec = videoTotalSec1
                    }
                    playProgressSec = videoTotalSec
                    isLookComplete = true
                    "心跳(视频看完)"
                }
                5 -> "心跳连续"
                else -> "心跳开始"
            }
            // Every type falls back the same way: player duration first, then the server total
            // from setView.
            if (videoTotalSec <= 0) {
                runOnUiThread {
                    if (videoTotalSec <= 0) {
                        videoTotalSec = (mVideoView?.duration ?: videoTotalSec) / 1000
                    }
                }
            }
            if (videoTotalSec <= 0) {
                videoTotalSec = videoTotalSec1
            }
            // A zero interval is never sent. For example, a beat within the first second after
            // startTime gives intervalSec 0 and is dropped. The request passes no listener, so its
            // outcome is ignored.
            if (videoTotalSec > 0L && intervalSec > 0L) {
                CommonUtils.logDebug(
                    "video_heart_tag",
                    "$name：间隔时间 =  $intervalSec   videoTotalSec = $videoTotalSec   playProgressSec = $playProgressSec"
                )
                CommonNetUtils.videoHeart(
                    trainingClassId, phaseId, phaseContentId, courseId, chapterId, sectionId, contentId,
                    videoTotalSec, intervalSec, playProgressSec, System.currentTimeMillis(), null
                )
            }
        }
    }

    override fun onBackPressed() {
        // The player handles back first when it can, for example to leave full screen; only
        // otherwise does the activity go back.
        if (mVideoView != null && mVideoView!!.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun isRegisterBus(): Boolean {
        // Registers for the bus so that eventData receives video click and download events.
        return true
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonVideoClick) {
            // Type 103 opens the rating dialog only once per screen. isComment is set to 1 as soon
            // as the rating is sent, without waiting for a response, because the request passes no
            // listener.
            if (event.type == 103) {//评价
                if (isComment == 0) {//没有评价过
                    DialogUtils.videoCommentDialog(this, object : ListenerResult<CommonData?> {
                        override fun result(t: CommonData?) {
                            t?.let {
                                completeView?.setVis(false, false)
                                CommonNetUtils.comment(it.content, 2, courseId, it.num, null)
                                isComment = 1//不可评价
                                MyToast.showImgText("评价已提交", true)
                            }
                        }
                    })
                } else {
                    toast("已评价过，请观看其他视频")
                }
            }
        } else if (event is BaseEventMap.DownLoadVideo) {
            // Matches by section name, so only events for the section named in videoName change
            // status. Status 3 also shows a completion toast.
            if (videoName == event.name) {
                status = event.status
                if (event.status == 3) {
                    toast("下载完成")
                }
            }
        }
    }

    /**
     * Overloads Context.bindService by its parameter types. The first call creates the connection
     * and binds, and the download starts in onServiceConnected with the ids and URL current at
     * that moment. Later calls use mBinder directly, so a call made before the connection
     * completes finds it null and starts nothing.
     */
    private fun bindService(sectionName: String, videoTotalTimeStr: String? = "") {
        if (mConnection == null) {
            mConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    mBinder = service as DownloadService.DownloadBinder
                    mBinder?.startDown(
                        VideoBaseData(
                            sectionId, sectionName, currentUrl, 0, 0, "", 0,
                            videoTotalTimeStr, courseId, info?.coverImageUrl, info?.courseName, info?.courseIntro,
                            currentPosition, chapterId, chapterName, groupPosition
                        )
                    )
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    mBinder = null
                }
            }
            val intent = Intent(this, DownloadService::class.java)
            // BIND_NOT_FOREGROUND keeps this binding from raising the service's scheduling
            // priority to foreground level.
            bindService(intent, mConnection!!, BIND_NOT_FOREGROUND)
        } else {
            mBinder?.startDown(
                VideoBaseData(
                    sectionId, sectionName, currentUrl, 0, 0, "", 0,
                    videoTotalTimeStr, courseId, info?.coverImageUrl, info?.courseName, info?.courseIntro,
                    currentPosition, chapterId, chapterName, groupPosition
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets black status and navigation bars with light icons, fitted to the system windows,
        // after the base activity is created.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarDarkIcon(false)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
    }
}
