/*
 * Shows an exam's detail page and lets the user start the exam or open past records. initView
 * reads the launch extras, initData fetches the detail through CommonNetUtils.examDetail, and
 * setView fills the labels. setView also computes isShow from the time window and the number of
 * attempts used, and fixes endT. Tapping tvStart only works when isShow is true; it calls
 * startExam, computes the remaining seconds and opens the grouped or plain question list. A
 * refresh event on the bus repeats the fetch.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alvatra.master.R
import com.alvatra.master.model.CommonBean
import com.alvatra.master.model.ExamInfoData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.TimeUtils
import kotlinx.android.synthetic.main.activity_exam.*

/**
 * 考试说明页面
 */
class ExamActivity : BaseActivity(), ClickFastAction {

    // Stays false until setView runs, so a tap on tvStart before the detail arrives only shows the
    // not-started toast.
    private var isShow = false
    // Window end in milliseconds, compared with System.currentTimeMillis(); it may be replaced by
    // trainingClassEndTime and is passed on to the record list.
    private var endT = 0L
    // A value above 0 is a limit; 0 is shown as 无限制 and skips the screen-cut dialog before
    // starting.
    var screenCutLimit = 0
    // Length in minutes: onClick multiplies it by 60 before subtracting totalSpendTime, and 0 is
    // shown as the infinity sign.
    var duration = 0
    // Value 1 sends the user to ExamGroupListActivity, any other value to ExamListActivity.
    var hasGroup = 0

    var examId: String? = ""
    var paperId: String? = ""

    var id: String? = ""
    private var taskId: String? = ""
    // Type 3 takes the name and times from the exam itself, the other types from the phase
    // content; type also decides which startExam argument carries id.
    private var type = 1
    var phaseId: String? = ""
    var phaseContentId: String? = ""

    // canOvertime and canAdvance equal to 1 let the training class times widen the window.
    private var canOvertime = 0
    private var canAdvance = 0

    private var resultPubType = 0
    private var resultPubScopeExt: String? = ""

    private var screenCutCount = 0
    private var totalSpendTime = 0

    companion object {
        /**
         * The extra keys differ from the field names; initView must read the same keys, or the
         * values arrive as null or defaults.
         */
        fun skipTo(activity: Activity, id: String?, taskId: String?, type: Int,
                   phaseId: String?, phaseContentId: String?, canOvertime: Int = 0, canAdvance: Int = 0) {
            val intent = Intent(activity, ExamActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("data", taskId)
            intent.putExtra("type", type)
            intent.putExtra("content", phaseId)
            intent.putExtra("title", phaseContentId)
            intent.putExtra("one", canOvertime)
            intent.putExtra("two", canAdvance)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initView() {
        id = this.intent.getStringExtra("id")
        taskId = this.intent.getStringExtra("data")
        type = this.intent.getIntExtra("type", 1)
        phaseId = this.intent.getStringExtra("content")
        phaseContentId = this.intent.getStringExtra("title")
        canOvertime = this.intent.getIntExtra("one", 0)
        canAdvance = this.intent.getIntExtra("two", 0)
        setOnClickListener(tvStart, tvRecord)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        CommonNetUtils.examDetail(type, taskId, id, phaseId, phaseContentId,
                object : ModelListener<ExamInfoData>() {
                    override fun onSuccess(t: ExamInfoData?) {
                        // A null result leaves the page as it is, and a failure is ignored in the
                        // same way.
                        if (t != null) setView(t)
                    }

                    override fun onFailure(errCode: Int, error: String?) {}
                })
    }

    private fun setView(t: ExamInfoData) {
        val exam = t.exam
        examId = exam?.examId
        paperId = exam?.paperId
        duration = exam?.duration ?: 0
        screenCutLimit = exam?.screenCutLimit ?: 0
        val paper = t.paper
        hasGroup = paper?.hasGroup ?: 0
        val userPaper = t.userPaper
        totalSpendTime = userPaper?.totalSpendTime ?: 0
        screenCutCount = userPaper?.screenCutCount ?: 0
        tvTitle.text = if (type == 3) exam?.examName else t.phaseContentName
        tvTitle1.text = paper?.paperName
        tv1.text = "${paper?.totalProblem}"
        tv2.text = if (duration > 0) "$duration" else "\u221E"
        tv3.text = "${exam?.passScore}"
        val allCount = if ((exam?.canExamLimit ?: 0) > 0) "${exam?.canExamLimit}" else "\u221E"
        // With a limit above 0 this shows done/limit, for example 2/5; otherwise it shows the
        // infinity sign.
        tv4.text = if ((exam?.canExamLimit ?: 0) > 0) "${t.doneExamNumber}/$allCount" else "\u221E"
        val startT = TimeUtils.timestampFormatString(if (type == 3) exam?.startTime
                ?: 0L else t.phaseContentStartTime, "yyyy.MM.dd  HH:mm")
        if (startT != null) {
            startTime.setDescribe(startT)
        }
        val endData = TimeUtils.timestampFormatString(if (type == 3) exam?.endTime ?: 0L
        else t.phaseContentEndTime, "yyyy.MM.dd  HH:mm")
        if (endData != null) {
            endTime.setDescribe(endData)
        }
        if (exam != null) {
            allScore.setDescribe("${exam.totalScore}")
        }
        resultPubType = exam?.resultPubType ?: 0
        resultPubScopeExt = exam?.resultPubScopeExt

        // Defaults to -1 when no user paper exists, which keeps it apart from real pass flags.
        val userPassFlag = t.userPaper?.passFlag ?: -1//是否通过
        val userState = t.userPaper?.state ?: 0//答卷状态
        val userNeedReview = t.userPaper?.needReview ?: 0 //是否需要人工批阅
        sCount.setDescribe("$screenCutCount/${if (screenCutLimit > 0) "$screenCutLimit" else "无限制"}")

        // Declared var because the training start may replace it below.
        var startT2 = if (type == 3) exam?.startTime ?: 0L else t.phaseContentStartTime
        endT = if (type == 3) exam?.endTime ?: 0L else t.phaseContentEndTime
        val now = System.currentTimeMillis()

        CommonWay.setExamStateNew(maxScore, status, resultPubType, resultPubScopeExt, userPassFlag, t.histMaxScore, userState, userNeedReview)

        // 开展训练开启时间区间
        if (canOvertime == 1 && t.trainingClassEndTime > 0) {
            // Replaced only when the training end time is positive.
            endT = t.trainingClassEndTime
        }
        if (canAdvance == 1 && t.trainingClassStartTime > 0) {
            startT2 = t.trainingClassStartTime
        }
        CommonUtils.logDebug("COMMON_TAG", "考试 开始时间 = $startT2  结束时间 = $endT  目前时间 = $now")

        //考试次数
        val canExamLimit = exam?.canExamLimit
        val onCanEndExam = screenCutLimit
        // A limit of 0 or null means unlimited attempts.
        val noD = (canExamLimit ?: 0) == 0
        // With a limit of 3, two attempts done gives true and three gives false.
        val isDone = noD || t.doneExamNumber < (canExamLimit ?: 0)

        // The start is inclusive and the end exclusive. With start 1000, end 2000 and now 2000,
        // the exam is not open.
        isShow = isDone && startT2 <= now && now < endT
        // Only the background changes here; onClick checks isShow again.
        if (isShow) {
            tvStart.background = ContextCompat.getDrawable(this, R.drawable.bg_gradient_theme)
        } else {
            tvStart.background = ContextCompat.getDrawable(this, R.drawable.bg_gradient_theme_f)
        }
        //①答题状态 1 继续答题；2重新考试；默认 开始答题
        tvStart.text = if (t.userPaperState == 1) {
            "继续答题"
        } else if (t.userPaperState == 2) {
            "重新考试"
        } else {
            "开始答题"
        }
        //完成次数大于0 显示记录列表
        if (t.doneExamNumber > 0) {
            // Nothing in this code hides it again, so once shown it stays visible after later
            // refreshes.
            tvRecord.visibility = View.VISIBLE
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        // Reloads the detail when the exam-centre refresh string arrives, so state and buttons
        // update.
        if (event is BaseEventMap.CommonString && event.str == "考试中心界面数据刷新") {
            getData()
        }
    }

    override fun onClick(v: View) {
        if (v == tvStart) {
            if (!isShow) {
                toast("开始暂未开始")
                return
            }
            // Type 1 passes id as the third argument, types 3 passes empty strings in both places,
            // and any other type passes id as the second argument.
            CommonNetUtils.startExam(examId, if (type != 1 && type != 3) id else "", if (type == 1) id else "",
                    paperId, "", "app", object : ModelListener<CommonBean>() {
                override fun onSuccess(t: CommonBean?) {
                    val allSpendTime1 = t?.totalSpendTime ?: 0
                    val userPaperId = t?.userPaperId
                    val count = t?.screenCutCount ?: 0
                    // For example, a duration of 30 and 600 spent gives 1800 - 600 = 1200; no
                    // duration or no time left gives 0.
                    val lastTime = if (duration > 0 && duration * 60 - allSpendTime1 > 0) {
                        duration * 60 - allSpendTime1
                    } else {
                        0
                    }
                    // With a limit above 0 the dialog appears first, and the list opens only when
                    // it reports "ok".
                    if (screenCutLimit > 0) {
                        DialogUtils.screenDialog(this@ExamActivity, screenCutLimit,
                                t?.screenCutCount ?: 0, object : ModelListener2 {
                            override fun onSuccess(t1: String) {
                                if (t1 == "ok") {
                                    if (hasGroup == 1) {//其他页面关联刷新显示
                                        ExamGroupListActivity.skipTo(this@ExamActivity, examId, paperId, userPaperId, lastTime, count, screenCutLimit,
                                                id, phaseId, phaseContentId)
                                    } else {
                                        ExamListActivity.skipTo(this@ExamActivity, examId, paperId, userPaperId, lastTime, count, screenCutLimit,
                                                id, phaseId, phaseContentId)
                                    }
                                }
                            }
                        }, "", false)
                    } else {
                        if (hasGroup == 1) {//其他页面关联刷新显示
                            ExamGroupListActivity.skipTo(this@ExamActivity, examId, paperId, userPaperId, lastTime, count, screenCutLimit,
                                    id, phaseId, phaseContentId)
                        } else {
                            ExamListActivity.skipTo(this@ExamActivity, examId, paperId, userPaperId, lastTime, count, screenCutLimit,
                                    id, phaseId, phaseContentId)
                        }
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    // A message is shown unless the code is ReturnCode.ERROR_TOAST or the message
                    // is null.
                    if (errCode != ReturnCode.ERROR_TOAST && error != null) {
                        toast(error)
                    }
                }
            })
        } else if (v == tvRecord) {
            // Uses endT after any training-time override made in setView.
            CommonSkip.skipToRecordList(this, examId, paperId, resultPubType, resultPubScopeExt, endT, hasGroup)
        }
    }

}
