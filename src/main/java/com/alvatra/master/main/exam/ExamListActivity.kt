/*
 * Runs a timed exam, or shows a past attempt, as a RecyclerView list of ExamData questions held in
 * mList. initView reads the extras that skipTo writes and starts a countdown when a time limit is
 * given, and getData fills mList from the network. On submit, the items are cloned and submitData
 * turns each question type into the answer fields sent to the server and rebuilds answerCardList,
 * then submitExam posts everything and finishes. Each time the screen is left it is counted in
 * onStop and checked against a limit in onResume, which can force a submit. Attachments go through
 * a file picker, a copy into the cache directory and a two-step upload; isBigPhotoShow keeps those
 * trips, and the photo viewer, from counting as leaving.
 */
package com.alvatra.master.main.exam

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ExamAdapter
import com.alvatra.master.model.CommonBean
import com.alvatra.master.model.ExamData
import com.alvatra.master.model.ExamSubmitData
import com.alvatra.master.model.UploadPathData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.FileUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.ExamAnswerCardData
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.loadView.LoadingDialog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import kotlinx.android.synthetic.main.activity_exam_list.*

import org.greenrobot.eventbus.EventBus

/**
 * des:考试
 */
class ExamListActivity : BaseActivity(), ClickFastAction {
    /**
     * Lazy, so the dialog is only built the first time an upload starts.
     */
    private val progressDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Stays null when no time limit was given; stopTime cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The adapter gets this same mList instance, so getData only has to refill the list and notify
     * the adapter.
     */
    private val mAdapter: ExamAdapter? by lazy { ExamAdapter(this, mList) }

    /**
     * When true, the back button and tvStart only finish the screen, and nothing is submitted.
     */
    private var isRecord: Boolean = false
    /**
     * Makes screenCut ignore the first onResume after launch, so opening the screen does not count
     * as coming back to it.
     */
    private var isFirstShow = true
    /**
     * Set in onFinish; after that the remaining time is no longer saved, and stopTime clears it
     * instead.
     */
    private var isFinishCountdown = false
    /**
     * Holds seconds despite the name: startCountDown multiplies it by 1000, and submitExam
     * subtracts whole seconds from it.
     */
    private var totalTimeInMillis: Int = 0
    /**
     * Milliseconds left, taken from each tick; it stays 0 when there is no timer.
     */
    private var residueTimeInMillis = 0
    /**
     * Raised by one in each counted onStop until the screen-cut dialog forces a submit.
     */
    private var screenCutCount: Int = 0 // 截图次数
    /**
     * 0 turns off both the return dialog in screenCut and the clamp in submitExam.
     */
    private var screenCutLimit: Int = 0 // 总共限制次数
    /**
     * Set once the limit forces a submit, so later stops are not counted.
     */
    private var isShowCutDialog = false // 是否显示了截屏的弹框

    /**
     * Both publishing values are only passed on, to the adapter and to the answer card dialog.
     */
    private var resultPubType: Int = 0 // 成绩发布类型
    private var resultPubScopeExt: String? = "" // 发布范围

    /**
     * The questions as shown. Submitting works on clones of these items, and the result is sent to
     * the server.
     */
    private val mList: MutableList<ExamData> = ArrayList()
    /**
     * Rebuilt on every submitData call. Each question adds at most one entry: a type-6 question
     * with null children and any unhandled type add none, so later entries can be out of step with
     * list positions.
     */
    private val answerCardList: ArrayList<ExamAnswerCardData> = arrayListOf()

    /**
     * These six ids come only from extras and go back unchanged in ExamSubmitData.
     */
    private var trainingClassId: String? = "" // 培训班级id
    private var phaseId: String? = "" // 阶段id
    private var phaseContentId: String? = "" // 阶段内容id
    private var examId: String? = "" // 考试公共id
    private var paperId: String? = "" // 试卷id
    private var userPaperId: String? = "" // 试卷提交id

    /**
     * Hands both overloads to ClickFastAction's own implementation.
     */
    override fun setOnClickListener(clickListener: View.OnClickListener, vararg views: View) {
        // 这里开始进行复写父类方法
        super<ClickFastAction>.setOnClickListener(clickListener, *views)
    }

    override fun setOnClickListener(vararg views: View) {
        // 这里开始进行复写父类方法
        super<ClickFastAction>.setOnClickListener(*views)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initView() {
        // 设置标题栏的颜色
        ImmersionBar.with(this)
            .statusBarColor(R.color.white).init()

        // The extra keys are generic words; each one must match the putExtra key that skipTo uses
        // for the same value.
        trainingClassId = intent.getStringExtra("list")
        phaseId = intent.getStringExtra("type")
        phaseContentId = intent.getStringExtra("position")
        isRecord = intent.getBooleanExtra("one", false) // 考试或者记录

        examId = intent.getStringExtra("id") // 考试公共id
        paperId = intent.getStringExtra("data") // 试卷id
        userPaperId = intent.getStringExtra("content") // 试卷提交id

        totalTimeInMillis = intent.getIntExtra("time", 0) // 考试总时间(秒)
        // The count starts from the value passed in, so leaves counted before this screen opened
        // still count toward the limit.
        screenCutCount = intent.getIntExtra("title", 0) // 截图次数
        screenCutLimit = intent.getIntExtra("label", 0) // 总共限制次数

        resultPubType = intent.getIntExtra("two", 0)
        resultPubScopeExt = intent.getStringExtra("three")

        if (isRecord) {
            tvStart.text = "返回"
        }

        // 增加触摸范围
        GlideUtil.setTouchDelegate(img_back, 50)

        // 设置单击监听
        setOnClickListener(img_back, tvStart, tvDatika)

        val mLayoutManager = LinearLayoutManager(this)

        // Set on the adapter before it is attached, so the first bind already knows whether this
        // is a review.
        mAdapter?.setRecord(isRecord, resultPubType, resultPubScopeExt) // 添加标准

        // 给RecyclerView设置布局管理
        wry.layoutManager = mLayoutManager
        // 给RecyclerView设置Adapter
        wry.adapter = mAdapter
        wry.itemAnimator = null // 关闭条目动画

        CommonUtils.logDebug(
            "COMMON_TAG", "考试时间 = $totalTimeInMillis"
        )

        // Without a limit no timer runs, residueTimeInMillis stays 0, and submitExam sends 0 as
        // the time used.
        if (totalTimeInMillis > 0) {
            startCountDown()
        } else {
            imgTime.visibility = View.GONE
            tvTime.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    // 获取试题数据
    private fun getData() {
        // A null success result leaves the list as it is; a failure only shows the error text.
        CommonNetUtils.examAsk(
            examId, paperId, userPaperId, object : ModelListener<List<ExamData>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: List<ExamData>?) {
                    if (t != null) {
                        mList.clear()
                        mList.addAll(t)
                        mAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    error?.let { toast(it) }
                }
            })
    }

    /**
     * Index of the question that asked for an attachment. When parentNotifyPosition is set, it is
     * instead a child index inside that parent.
     */
    private var notifyPosition = 0
    /**
     * The parent's index in mList, kept as a string; upload parses it with toInt.
     */
    private var parentNotifyPosition: String? = ""
    /**
     * True while the file picker or photo viewer is open. onStop then skips counting, and onResume
     * skips the check and clears it.
     */
    private var isBigPhotoShow = false

    // 添加附件
    fun addAttachment(position: Int, pPosition: String?) {
        // Opens the picker only when every requested permission is granted. Request code 11 must
        // match the check in onActivityResult.
        requestPermission(object : PermissionsCallBack {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    // 选择文件
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*" // 任意类型文件
                    }
                    startActivityForResult(intent, 11)
                    // The picker's result comes back later through onActivityResult, so these
                    // values are already stored when upload reads them.
                    notifyPosition = position
                    parentNotifyPosition = pPosition
                    isBigPhotoShow = true
                } else {
                    toast("请开启相关权限")
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                toast("已拒绝权限")
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun startCountDown() {
        // Seconds to milliseconds; for example 600 becomes 600000, ticking once a second.
        val countdownTime = totalTimeInMillis * 1000L

        countDownTimer = object : CountDownTimer(countdownTime, 1000) { // CountDownInterval设置为1000毫秒即每隔1秒触发一次回调
            override fun onTick(millisUntilFinished: Long) {
                // Saved on every tick so that onStop, stopTime and submitExam have the latest
                // remaining time.
                residueTimeInMillis = millisUntilFinished.toInt() // 毫秒
                tvTime.text = TimeUtils.timestampFormatString(millisUntilFinished, "mm:ss")
            }

            override fun onFinish() {
                isFinishCountdown = true
                toast("考试时间到")
                // isForce skips the prompt about unanswered questions, so time running out always
                // submits.
                submit(2, isForce = true) // 强制提交
            }
        }.start()
    }

    /**
     * Runs from onDestroy. If time remains it stops the timer and saves what is left under the
     * same key onStop uses; once time has run out it clears that key.
     */
    private fun stopTime() {
        if (!isFinishCountdown) {
            countDownTimer?.cancel()
            CommonWay.recommendExamTime("111", residueTimeInMillis)
        } else {
            CommonWay.clearData("111")
        }
    }

    override fun onClick(v: View) {
        when (v) {
            img_back -> { // 返回
                if (isRecord) {
                    finish()
                } else {
                    showBackDialog()
                }
            }
            tvStart -> { // 提交
                if (isRecord) {
                    finish()
                } else {
                    submit(2)
                }
            }
            tvDatika -> { // 答题卡
                // Runs submitData on clones only to rebuild answerCardList for the dialog; the
                // returned list is thrown away.
                submitData(ArrayList(mList.map { it.clone() }))
                DialogUtils.examAnswerCardDialog(this, answerCardList, resultPubScopeExt)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the picker or the photo viewer skips the check. The flag is then
        // cleared so the next absence counts.
        if (!isBigPhotoShow) {
            screenCut()
        }
        isBigPhotoShow = false
    }

    private fun screenCut() {
        // 这里进行截屏判断
        CommonUtils.logDebug(
            "COMMON_TAG",
            "考试(总截屏) = $screenCutLimit" + "  (现在截屏) = $screenCutCount"
        )

        if (isFirstShow) {
            isFirstShow = false
            return
        }
        // On each return the dialog is shown with the current count. A submit is forced only after
        // "ok" and only when the count is strictly above the limit: with a limit of 3, the fourth
        // counted stop triggers it.
        if (screenCutLimit > 0) {
            DialogUtils.screenDialog(this, screenCutLimit, screenCutCount,
                object : ModelListener2 {
                    override fun onSuccess(t: String) {
                        if (t == "ok") {
                            if (screenCutCount > screenCutLimit) {
                                // Set before submitting so the stop that follows is not counted
                                // again.
                                isShowCutDialog = true
                                submit(2, isBack = true) // 强制提交
                            }
                        }
                    }
                }, "", false)
        }
    }

    /**
     * Every stop counts, except one caused by the file picker or the photo viewer. The remaining
     * time is also saved each time, so it survives the activity being killed.
     */
    override fun onStop() {
        super.onStop()
        // Each onStop adds one unless a forced submit is under way or the picker or viewer is
        // open.
        if (!isShowCutDialog && !isBigPhotoShow) {
            screenCutCount += 1
        }

        // Kept while time remains, so the saved value follows every time the screen is left.
        if (!isFinishCountdown) {
            CommonWay.recommendExamTime("111", residueTimeInMillis)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the timer is cancelled, or the saved time cleared, on
        // every teardown.
        stopTime()
    }

    // 对话框展示
    private fun showBackDialog() {
        CommonUtils.logDebug("COMMON_TAG", "考试返回的弹框")
        // Either answer submits and skips the unanswered prompt: "ok" sends paper state 1, and
        // anything else sends 2.
        DialogUtils.okOrCancelDialog(this, "", "考试还在进行中，您确定要交卷吗？",
            object : ModelListener2 {
                override fun onSuccess(t: String) {
                    if (t == "ok") {
                        submit(1, isBack = true)
                    } else {
                        submit(2, isBack = true)
                    }
                }
            })
    }

    /**
     * 提交
     *
     * @param paperState 试卷提交状态
     * @param isBack     是否跳过未答题提示直接提交
     * @param isForce    是否强制提交
     */
    private fun submit(paperState: Int, isBack: Boolean = false, isForce: Boolean = false) {
        // 根据提交的问题类型进行处理
        // 过滤出未做的题目
        var noSubmitCount = 0
        var noSubmitPosition = -1
        // submitData also rebuilds answerCardList, so the count below is based on the current
        // answers.
        val problemList = submitData(ArrayList(mList.map { it.clone() })) // 克隆后处理

        // 考试提交的数据
        CommonUtils.logDebug(
            "COMMON_TAG", "考试提交的数据 = ${Gson().toJson(problemList)}"
        )

        // Counts the card entries not marked answered, e.g. 2 out of 10.
        var i = 0
        answerCardList.forEach {
            if (!it.isAnswer) {
                if (noSubmitPosition < 0) {
                    noSubmitPosition = i
                }
                noSubmitCount++
            }
            i++
        }

        // Only a submit from tvStart can show this prompt. Its "ok" button is labelled 再想想 and
        // leaves the user answering; the other button submits with state 2 whatever state was
        // asked for.
        if (noSubmitCount > 0 && !isBack && !isForce) {
            DialogUtils.okOrCancelDialog(this, "", "还有${noSubmitCount}道题未答，您确定要交卷吗？",
                object : ModelListener2 {
                    override fun onSuccess(t: String) {
                        if (t == "ok") {
                            // 继续答题
                        } else {
                            submitExam(2, problemList)
                        }
                    }
                }, "再想想", "立即交卷")
        } else {
            submitExam(paperState, problemList)
        }
    }

    // 试卷提交
    private fun submitExam(paperState: Int, problemList: ArrayList<ExamData>) {
        // 截屏次数超过限制次数时按限制次数提交
        screenCutCount =
            if (screenCutCount > screenCutLimit && screenCutLimit != 0) screenCutLimit else screenCutCount

        // The time used is in whole seconds. For example, total 600 with 245300 ms left gives 600
        // - 245 = 355. The screen-leave count was clamped above, so a count of 5 with a limit of 3
        // is sent as 3.
        val data = ExamSubmitData(
            trainingClassId,
            phaseId,
            phaseContentId,
            examId,
            paperId,
            userPaperId,
            screenCutCount,
            2,
            paperState,
            problemList,
            totalTimeInMillis - residueTimeInMillis / 1000
        )

        // On success, ExamState(0) is posted only for paper state 2, a refresh string is always
        // posted, and the screen finishes. On failure it stays open with a toast, so the user can
        // submit again.
        CommonNetUtils.submitExam(data, object : ModelListener<CommonBean>() {
            override fun onSuccess(t: CommonBean?) {
                // 保存信息提交成功
                if (paperState == 2) {
                    EventBus.getDefault().post(BaseEventMap.ExamState(0))
                }
                EventBus.getDefault().post(BaseEventMap.CommonString("考试中心界面数据刷新"))
                finish()
            }

            override fun onFailure(errCode: Int, error: String?) {
                error?.let { toast(it) }
            }
        })
    }

    // 对列表的数据进行格式 - 设置用户答案,答题卡等等
    private fun submitData(mList: ArrayList<ExamData>): ArrayList<ExamData> {
        // The parameter shadows the field mList, so every change below lands on the list passed
        // in, which the callers build from clones.
        answerCardList.clear()
        mList.forEachIndexed { index, data ->
            data.finished = true
            when (data.type) {
                // An answer is stored once any blank is filled, but the card shows the question as
                // answered only when every blank is filled. For example, with 2 of 3 blanks filled
                // the answer is saved and the card shows the question as unanswered.
                0 -> { // 填空
                    var fillType = 0
                    data.tkList?.forEach {
                        if (JudgeUtil.valid(it)) fillType += 1
                    }
                    if (fillType > 0) {
                        data.userAnswer = Gson().toJson(data.tkList)
                    }

                    answerCardList.add(
                        ExamAnswerCardData(
                            index, data.tkList != null && fillType == data.tkList!!.size
                                    && fillType > 0, CommonWay.getPassStatus(
                                data.score, data.userScore
                            )
                        )
                    )
                    CommonUtils.logDebug(
                        "COMMON_TAG", "考试(填空)提交的数据 = ${data.userAnswer}"
                    )
                }
                // The card looks only at the text answer. Attachment names and paths are joined in
                // the same order, e.g. "a.pdf,b.jpg" and the matching URLs.
                3 -> { // 问答
                    CommonUtils.logDebug(
                        "COMMON_TAG",
                        "考试(问答)提交的数据 = ${data.userAnswer}" + "  附件内容 = ${data.upAttachmentList}"
                    )
                    if (JudgeUtil.valid(data.upAttachmentList)) {
                        data.userFileName =
                            data.upAttachmentList?.joinToString(",") { it.name ?: "" }
                        data.userFileUrl = data.upAttachmentList?.joinToString(",") { it.path ?: "" }
                    }
                    answerCardList.add(
                        ExamAnswerCardData(
                            index, JudgeUtil.valid(data.userAnswer),
                            CommonWay.getPassStatus(data.score, data.userScore)
                        )
                    )
                }
                // An option with sortIndex -1 keeps an empty slot so positions line up: indices 2,
                // -1, 0 give "2,,0". That answer is stored, but the card shows the question as
                // unanswered because not every option is placed. optionList must not be null.
                5 -> {
                    // 答案组合
                    val answerValiderList = arrayListOf<String>()
                    var valider = 0

                    data.optionList!!.forEach {
                        if (it.sortIndex > -1) {
                            answerValiderList.add(it.sortIndex.toString())
                            valider += 1
                        } else {
                            answerValiderList.add("")
                        }
                    }

                    if (valider > 0) {
                        data.userAnswer = answerValiderList.joinToString(",")
                    }
                    answerCardList.add(
                        ExamAnswerCardData(
                            index, valider == data.optionList!!.size, CommonWay.getPassStatus(
                                data.score, data.userScore
                            )
                        )
                    )
                }
                // Children are reworked by readData, which reports one Boolean per child. The
                // question counts as answered only if that list is non-empty and has no false;
                // null children add no card entry.
                6 -> {
                    data.children = data.children?.let { children ->
                        readData(children, object : ListenerResult<ArrayList<Boolean>> {
                            override fun result(t: ArrayList<Boolean>?) {
                                if (JudgeUtil.valid(t)) {
                                    answerCardList.add(
                                        ExamAnswerCardData(
                                            index, t?.contains(false) == false,
                                            CommonWay.getPassStatus(data.score, data.userScore)
                                        )
                                    )
                                } else {
                                    answerCardList.add(
                                        ExamAnswerCardData(
                                            index, false, CommonWay.getPassStatus(
                                                data.score, data.userScore
                                            )
                                        )
                                    )
                                }
                            }
                        })
                    }
                }
                // The option list is cut down to the selected options, which is what gets sent;
                // the question counts as answered when at least one remains.
                1, 2, 4, 7 -> { // 单选,多选,判断,投票
                    data.optionList =
                        data.optionList!!.filterTo(ArrayList()) { it.selectOption == 1 || it.select == 1 }

                    answerCardList.add(
                        ExamAnswerCardData(
                            index, JudgeUtil.valid(data.optionList),
                            CommonWay.getPassStatus(data.score, data.userScore)
                        )
                    )
                }
            }
        }
        return mList
    }

    /**
     * Applies the same per-type rules to child questions. It adds no card entries, handles no
     * nested type 6, and calls listen synchronously before returning, so submitData adds the
     * parent's entry in index order.
     */
    private fun readData(
        mList: List<ExamData>, listen: ListenerResult<ArrayList<Boolean>>
    ): List<ExamData> {
        val fillings = ArrayList<Boolean>()
        var fillType: Int

        mList.forEach {
            when (it.type) {
                0 -> { // 填空
                    fillType = 0
                    it.tkList?.forEach {
                        if (JudgeUtil.valid(it)) {
                            fillType += 1
                        }
                    }
                    if (fillType > 0) {
                        it.userAnswer = Gson().toJson(it.tkList)
                    }
                    // Unlike the top-level rule, this does not need a filled blank, so an empty
                    // tkList counts as answered (0 == 0).
                    fillings.add(it.tkList != null && fillType == it.tkList!!.size)
                }
                3 -> { // 问答
                    fillings.add(JudgeUtil.valid(it.userAnswer))

                    if (JudgeUtil.valid(it.upAttachmentList)) {
                        it.userFileName = it.upAttachmentList?.joinToString(",") { it.name ?: "" }
                        it.userFileUrl = it.upAttachmentList?.joinToString(",") { it.path ?: "" }
                    }
                }
                5 -> { // 排序题
                    var valider = 0
                    val answers = arrayListOf<String>()
                    it.optionList!!.forEach { optionList ->
                        if (optionList.sortIndex > -1) {
                            answers.add(optionList.sortIndex.toString())
                            valider += 1
                        } else {
                            answers.add("")
                        }
                    }
                    if (valider > 0) {
                        it.userAnswer = answers.joinToString(",")
                    }
                    fillings.add(valider == it.optionList!!.size)
                }
                1, 2, 4, 7 -> { // 单选,多选,判断,投票 (分享题)
                    it.optionList =
                        it.optionList!!.filterTo(ArrayList()) { it.selectOption == 1 || it.select == 1 }
                    // The list must not be null; only its selected options are kept, as in
                    // submitData.
                    fillings.add(JudgeUtil.valid(it.optionList))
                }
            }
        }
        listen.result(fillings)
        return mList
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In exam mode the back key is consumed and opens the same dialog as img_back; in review
        // mode it works as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isRecord) {
            showBackDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonString -> {
                // Marks the viewer trip so that onStop and onResume do not treat it as leaving the
                // exam.
                if (event.str == "BigPhotoActivity大图展示了") { // 进入查看多媒体界面
                    isBigPhotoShow = true
                }
            }
            else -> {}
        }
    }

    /**
     * @param fileUri Uri
     * @return String?
     * @description 获取uri的名字
     */
    private fun getFileName(fileUri: Uri): String? {
        // Returns DISPLAY_NAME from the first row, or null when the query gives no cursor or no
        // rows.
        contentResolver.query(
            fileUri, null, null, null, null
        )?.use { cursor ->
            return if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else {
                null
            }
        }
        return null
    }

    /**
     * Copies the content into cacheDir under the last part of its display name, so picking a
     * second file with the same name overwrites the first copy. Returns null when the query finds
     * no row.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        // 1. 获取ContentResolver
        val contentResolver = contentResolver
        // 2. 使用ContentResolver查询文件信息
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // 3. 获取文件的名称
                val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                // 4. 创建一个临时文件来保存内容(只取文件名，避免写到缓存目录之外)
                val tempFile = File(cacheDir, File(fileName).name)
                // 5. 将文件内容复制到临时文件中
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(tempFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return tempFile.absolutePath // 返回临时文件的路径
            }
        }
        return null
    }

    // 参数上传
    private fun upload(fileName: String?, path: String?, attachment: AttachmentUploadData) {
        // Upload takes two steps: uploadUrl gets a target for the file name, and FileUtils.upload
        // then sends the local file to t.uploadUrl on the io scheduler, with results observed on
        // the main thread.
        progressDialog.showDialog() // 菊花转动提示

        CommonNetUtils.uploadUrl(fileName, "application",
            object : ModelListener<UploadPathData>() {
                override fun onSuccess(t: UploadPathData?) {
                    // 文件上传
                    if (path == null) progressDialog.showSuccessful("上传失败")
                    path?.let {
                        FileUtils.upload(File(it), t?.uploadUrl)
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(object : Observer<Float> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(t: Float) {
                                }

                                override fun onError(e: Throwable) {
                                    // 上传失败
                                    progressDialog.showSuccessful("上传失败")
                                }

                                override fun onComplete() {
                                    progressDialog.showSuccessful("上传成功")
                                    // On success the attachment's local path is replaced by the
                                    // server's resourceUrl, and that value is what submitData
                                    // later joins into userFileUrl.
                                    if (notifyPosition < mList.size || JudgeUtil.valid(parentNotifyPosition)) {
                                        attachment.path = t?.resourceUrl
                                        CommonUtils.logDebug(
                                            "COMMON_TAG", "问答题上传的附件 = $t"
                                        )
                                        if (JudgeUtil.valid(parentNotifyPosition)) { // 分享题表格内容更新 parentNotifyPosition
                                            // The parent index is parsed from the string, and
                                            // notifyPosition picks a child; getOrNull returns null
                                            // for a child index that is out of range, so nothing
                                            // is added.
                                            val parentData = mList[parentNotifyPosition!!.toInt()]
                                            if (JudgeUtil.valid(parentData.children)) {
                                                val data = parentData.children?.getOrNull(notifyPosition)
                                                if (JudgeUtil.valid(data?.upAttachmentList)) {
                                                    data?.upAttachmentList?.add(attachment)
                                                } else {
                                                    val list: ArrayList<AttachmentUploadData> =
                                                        ArrayList()
                                                    list.add(attachment)
                                                    data?.upAttachmentList = list
                                                }
                                                // Refreshes the whole parent row, since the child is
                                                // drawn inside it.
                                                mAdapter?.notifyItemChanged(parentNotifyPosition!!.toInt())
                                            }
                                        } else { // 普通题目上传照片处理
                                            // For an ordinary question, notifyPosition indexes
                                            // mList directly.
                                            val data = mList[notifyPosition]
                                            if (JudgeUtil.valid(data.upAttachmentList)) {
                                                data.upAttachmentList?.add(attachment)
                                            } else {
                                                val list: ArrayList<AttachmentUploadData> =
                                                    ArrayList()
                                                list.add(attachment)
                                                data.upAttachmentList = list
                                            }
                                            mAdapter?.notifyItemChanged(notifyPosition)
                                        }
                                    }
                                }
                            })
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    progressDialog.showSuccessful("上传失败")
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker started by addAttachment, with request code 11, is handled, and only
        // when a file was chosen.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            // 获取所选文件的Uri
            val fileUri = data.data
            // 获取文件名
            val fileName = fileUri?.let { getFileName(it) }
            // 获取文件后缀
            val suffix = fileName?.let { CommonUtils.getExtensionFromFileName(it) }
            // 获取文件路径
            val path = fileUri?.let { getRealPathFromUri(it) }
            CommonUtils.logDebug(
                "COMMON_TAG", "上传图片时候时先获取上传路径 = $fileUri    路径 = $path"
            )
            // The attachment starts out holding the local cache path; upload replaces it with the
            // server URL.
            upload(fileName, path, AttachmentUploadData(fileName, suffix, path))
        }
    }

    companion object {
        /**
         * Packs every argument under the keys that initView reads back, and starts the screen from
         * the given activity.
         */
        fun skipTo(
            activity: Activity,
            examId: String? = "",
            paperId: String? = "",
            userPaperId: String? = "",
            needTime: Int,
            screenCutCount: Int,
            screenCutLimit: Int,
            trainingClassId: String? = "", // 培训班级id
            phaseId: String?, // 阶段id
            phaseContentId: String?,// 阶段内容id
            isRecord: Boolean = false, // 是否记录
            resultPubType: Int = 0,
            resultPubScopeExt: String? = ""
        ) {
            val intent = Intent(activity, ExamListActivity::class.java).apply {
                putExtra("id", examId) // 考试公共id
                putExtra("data", paperId) // 试卷id
                putExtra("content", userPaperId) // 试卷提交id
                putExtra("time", needTime) // 限制时间
                putExtra("title", screenCutCount) // 截屏次数
                putExtra("label", screenCutLimit) // 限制次数
                putExtra("list", trainingClassId) // 培训班级id
                putExtra("type", phaseId) // 阶段id
                putExtra("position", phaseContentId) // 阶段内容id
                putExtra("one", isRecord) // 是否记录
                putExtra("two", resultPubType) // 成绩发布类型
                putExtra("three", resultPubScopeExt) // 发布范围
            }
            activity.startActivity(intent)
        }
    }
}
