/*
 * Runs one grouped exam: it loads the question groups into a list and can run a countdown. It
 * counts each time the screen is left and sends the answers. initView reads the launch extras and
 * starts the timer, and getData fills mList. Both submit paths work on a clone of mList.
 * submitData selects the answers and rebuilds answerCardList, and submitExam flattens the groups
 * into one request. Attachments go from addAttachment through the picker to onActivityResult, then
 * a local copy, then upload, which stores the result at the remembered positions. onStop and
 * onResume share screenCutCount, and isBigPhotoShow makes both skip the screen-leave count and
 * check.
 */
package com.alvatra.master.main.exam

import android.Manifest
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
import com.alvatra.master.main.exam.adapter.ExamGroupAdapter
import com.alvatra.master.model.CommonBean
import com.alvatra.master.model.ExamData
import com.alvatra.master.model.ExamGroupData
import com.alvatra.master.model.ExamItemData
import com.alvatra.master.model.ExamSubmitData
import com.alvatra.master.model.GroupData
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
import com.sellario.library.model.BaseEventMap.BaseEvent
import com.sellario.library.model.BaseEventMap.CommonString
import com.sellario.library.model.BaseEventMap.ExamState
import com.sellario.library.model.ExamAnswerCardData
import com.sellario.library.model.ExamGroupAnswerCardData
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
import kotlinx.android.synthetic.main.activity_exam_group_list.*
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

/**
 * 开始考试---分组答题页面
 */

class ExamGroupListActivity: BaseActivity(), ClickFastAction {


    companion object {
        /**
         * Opens the exam screen with every setting passed as an extra. The keys are generic
         * ("title" holds the cut count, "label" the cut limit, and so on), so they must stay
         * identical to the keys initView reads back. needTime is in seconds.
         */
        fun skipTo(activity: Activity, examId: String? = "", paperId: String? = "", userPaperId: String? = "", needTime: Int, screenCutCount: Int, screenCutLimit: Int, trainingClassId: String? = "", phaseId: String?, phaseContentId: String?, isRecord: Boolean = false, resultPubType: Int = 0, resultPubScopeExt: String? = "") {
            val intent = Intent(activity, ExamGroupListActivity::class.java)
            intent.putExtra("id",examId)
            intent.putExtra("data",paperId)
            intent.putExtra("content",userPaperId)
            intent.putExtra("time",needTime)
            intent.putExtra("title",screenCutCount)
            intent.putExtra("label",screenCutLimit)
            intent.putExtra("list",trainingClassId)
            intent.putExtra("type",phaseId)
            intent.putExtra("position",phaseContentId)
            intent.putExtra("one",isRecord)
            intent.putExtra("two",resultPubType)
            intent.putExtra("three",resultPubScopeExt)
            activity.startActivity(intent)
        }
    }


    //全屏加载
    private val progressDialog: LoadingDialog by lazy { LoadingDialog(this) }

    //考试列表适配器
    private val mAdapter: ExamGroupAdapter by lazy { ExamGroupAdapter(this, R.layout.layout_item_exam_group, mList) }
    /**
     * Group data shown by the adapter. getData clears and refills it in place, and the submit
     * paths read it only through clones.
     */
    private val mList: MutableList<ExamGroupData> = mutableListOf()
    //答题卡数据
    private val answerCardList: MutableList<ExamGroupAnswerCardData> = mutableListOf()
    //考试培训班id
    private var trainingClassId: String? = ""
    //培训班阶段的id
    private var phaseId: String? = ""
    //培训班阶段内容id
    private var phaseContentId: String? = ""
    //要给出去的子正确答案
    private var resultPubScopeExt: String? = ""

    //培训结果页面 传过来的数值
    //考试id
    private var examId: String? = ""
    //考卷ID
    private var paperId: String? = ""
    //考试试卷ID
    private var userPaperId: String? = ""
    //考试时间(秒)
    private var totalTimeInMillis = 0
    //考试剩余时间(毫秒)
    private var residueTimeInMillis = 0
    //考试截止次数
    private var screenCutLimit = 0
    //考试被截屏次数
    private var screenCutCount = 0
    //答案发布类型
    private var resultPubType = 0

    //附件发布拿到的数值
    private var groupNotifyPosition = 0
    /**
     * Held as a string and parsed with toInt in upload. A valid value means the picked file
     * belongs to a child question of that parent index, and notifyPosition then indexes the child.
     */
    private var parentNotifyPosition: String? = ""
    private var notifyPosition = 0

    //计时器
    private var countDownTimer: CountDownTimer?= null
    //考试的试卷，是否是记录，否否则是考试
    private var isRecord = false
    //防止第一次进入弹出对话框
    private var isFirstShow = true
    //是否手动调取大图展示
    private var isBigPhotoShow = false
    //是否展示了截屏提示框
    private var isShowCutDialog = false
    //时间是否已经到了
    private var isFinishCountdown = false

    /**
     * Layout inflated by BaseActivity; its views are reached through the synthetic imports such as
     * wry, tvTime and tvStart.
     */
    override fun getLayoutId(): Int { return R.layout.activity_exam_group_list }

    override fun initView() {

        // Loading dialog opened here stays up until getData's callback dismisses it, on success or
        // failure.
        showDialog()

        ImmersionBar.with(this).statusBarColor(R.color.white).init()

        trainingClassId = intent.getStringExtra("list")
        phaseId = intent.getStringExtra("type")
        phaseContentId = intent.getStringExtra("position")
        // In record mode the page only shows past answers. Back and the bottom button just finish
        // instead of submitting, and the bottom button is relabelled.
        isRecord = intent.getBooleanExtra("one", false)
        examId = intent.getStringExtra("id")
        paperId = intent.getStringExtra("data")
        userPaperId = intent.getStringExtra("content")
        // Despite the field name this extra is a number of seconds; startCountDown multiplies it
        // by 1000.
        totalTimeInMillis = intent.getIntExtra("time", 0)
        screenCutCount = intent.getIntExtra("title", 0)
        screenCutLimit = intent.getIntExtra("label", 0)
        resultPubType = intent.getIntExtra("two", 0)
        resultPubScopeExt = intent.getStringExtra("three")
        if (isRecord) tvStart.text = "返回"

        GlideUtil.setTouchDelegate(img_back, 50)
        setOnClickListener(img_back, tvStart, tvDatika)
        wry.layoutManager = LinearLayoutManager(this)
        // Passes the record mode and result publication settings before the adapter is attached,
        // so the first bind already uses them. A null scope becomes an empty string.
        mAdapter?.setRecord(isRecord, resultPubType, resultPubScopeExt ?: "")
        wry.adapter = mAdapter
        //禁止动画刷新 避免闪烁
        wry.itemAnimator = null

        // With no positive exam time there is no timer, so residueTimeInMillis stays 0. Example:
        // total 0 reports 0 elapsed seconds on submit.
        if (totalTimeInMillis > 0) {
            startCountDown()
        } else {
            //未设置考试时间，隐藏
            imgTime.visibility = View.GONE
            tvTime.visibility = View.GONE
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    /**
     * 获取考试分组
     */
    private fun getData() {

        // Asks for the groups of this exam, paper and user paper. A null result leaves the current
        // list unchanged, but the dialog is dismissed either way.
        CommonNetUtils.examGroupAsk(examId, paperId, userPaperId, object : ModelListener<List<ExamGroupData>>() {
            override fun onSuccess(t: List<ExamGroupData>?) {
                if (t != null) {
                    mList.clear()
                    mList.addAll(t)
                    // Full refresh is used because the whole list content was replaced.
                    mAdapter?.notifyDataSetChanged()
                }
                dismissDialog()
            }

            override fun onFailure(errCode: Int, error: String?) {
                dismissDialog()
                error?.let { toast(it) }
            }
        })


    }

    /**
     * 简答题 选择文件 附件上传
     */
    fun addAttachment(groupPosition: Int, position: Int, parentPosition: String?) {
        // The picker is only started when every requested permission is granted; a partial grant
        // shows a toast instead.
        requestPermission(object : PermissionsCallBack {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    // 使用 Intent.ACTION_GET_CONTENT 选择文件
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*" // 表示任意文件类型，可根据需求设置具体的文件类型
                    // Request code 11 is the one onActivityResult checks for.
                    startActivityForResult(intent, 11)
                    // The positions are kept in fields because the upload finishes asynchronously
                    // and its onComplete reads them to find the target question.
                    groupNotifyPosition = groupPosition
                    notifyPosition = position
                    // Setting isBigPhotoShow in this same callback means the onStop caused by the
                    // picker does not count as a screen leave. The next onResume then skips the
                    // cut dialog.
                    parentNotifyPosition = parentPosition
                    //是否手动调取大图展示
                    isBigPhotoShow = true
                } else toast("请开启相关权限")
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                toast("已拒绝权限")
            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // Counts down from the exam seconds converted to milliseconds and ticks every second.
        // Example: 600 s gives a 600000 ms timer.
        countDownTimer = object : CountDownTimer(totalTimeInMillis.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time is kept in milliseconds. onStop and stopTime save it, and
                // submitExam divides it by 1000.
                residueTimeInMillis = millisUntilFinished.toInt()
                tvTime.text = TimeUtils.timestampFormatString(millisUntilFinished, "mm:ss")
            }

            override fun onFinish() {
                // Flag set before submitting so that onStop and stopTime stop saving a remaining
                // time for a finished exam.
                isFinishCountdown = true
                toast("考试时间到")
                //强制交卷，直接提交数据
                submit(2,  isForce = true)
            }
        }.start()
    }

    /**
     * 停止倒计时录记时间
     */
    private fun stopTime() {
        // If time ran out the saved time under key "111" is cleared. Otherwise the timer is
        // cancelled and the current remaining milliseconds are saved under that key.
        if (!isFinishCountdown) {
            countDownTimer?.cancel()
            CommonWay.recommendExamTime("111", residueTimeInMillis)
        } else CommonWay.clearData("111")
    }

    override fun onClick(v: View) {
        when (v) {
            img_back -> {
                //是返回按钮 显示是否提交的数据
                if (isRecord) finish()
                else showBackDialog()
            }
            //记录是显示返回的 不是记录是显示交卷的
            tvStart -> {
                //记录是显示返回的
                if (isRecord) finish()
                else submit(2)
            }
            // Builds a fresh answer card from clones, so the option filtering in submitData does
            // not touch the list being displayed. It then shows answerCardList in a dialog.
            tvDatika ->  {

                //复制一份数据，整理出答题卡
                val list = ArrayList(mList.map { it.clone() })
                submitData(list)

                DialogUtils.examGroupAnswerCardDialog(this, answerCardList, resultPubScopeExt)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any return after the picker or a large image skips the cut check once; the flag is reset
        // right after.
        if(!isBigPhotoShow) screenCut()
        isBigPhotoShow = false
    }

    private fun screenCut() {
        CommonUtils.logDebug("COMMON_TAG", "考试(总截屏) = $screenCutLimit  (现在截屏) = $screenCutCount")
        //首次进入不展示
        if (isFirstShow) {
            // The first onResume comes from opening the page, not from returning to it, so it is
            // not treated as a screen leave.
            isFirstShow = false
            return
        }

        //超限制次数 交卷
        if (screenCutLimit > 0) {
            // Only shown when a limit is set. Submission happens only after the user confirms and
            // the count is above the limit. Example: limit 3 and count 4 submits, while count 3
            // only warns.
            DialogUtils.screenDialog(this, screenCutLimit, screenCutCount, object : ModelListener2 {
                override fun onSuccess(t: String) {
                    if (t == "ok" && screenCutCount > screenCutLimit) {
                        //交卷了，做个标记，防止截屏继续加数值了
                        isShowCutDialog = true
                        submit(2, true)
                    }
                }
            }, "", false)
        }
    }

    /**
     * 加截屏了
     */
    override fun onStop() {
        super.onStop()
        // Every stop of this screen counts as one screen leave, except after the cut submission or
        // while the picker or large image view is open.
        if (!isShowCutDialog && !isBigPhotoShow) screenCutCount++
        //时间到交卷就不保存剩余时间了
        if (!isFinishCountdown) CommonWay.recommendExamTime("111", residueTimeInMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after every finish path, including after a successful submit.
        stopTime()
    }

    /**
     * 返回按钮，显示是否交卷的提示
     */
    private fun showBackDialog() {
        CommonUtils.logDebug("COMMON_TAG", "考试返回的弹框")
        // A confirm ("ok") submits with state 1, anything else with state 2. Both pass isBack, so
        // neither asks about unanswered questions.
        DialogUtils.okOrCancelDialog(this, "", "考试还在进行中，您确定要交卷吗？", object : ModelListener2{
            override fun onSuccess(t: String) {
                if (t == "ok") submit(1, isBack = true)
                else submit(2, isBack = true)
            }
        })
    }

    /**
     * 是否要交卷的提示框
     */
    private fun submit(state: Int, isBack: Boolean = false, isForce : Boolean = false){


        //复制一份数据，整理出答题卡
        val list = ArrayList(mList.map { it.clone() })
        // Rebuilding the answer card first makes answerCardList match the current answers before
        // they are counted below.
        val submitData = submitData(list)

        //是否有未回答的题目
        var noSubmitPosition = -1
        // Counts unanswered entries across all groups. Example: a group with cards [true, false,
        // false] adds 2, and noSubmitPosition becomes that group's index if it is the first with a
        // gap.
        var num = 0
        //统计未回答的题目
        answerCardList.forEachIndexed { groupIndex, examGroupAnswerCardData ->  
            if (JudgeUtil.valid(examGroupAnswerCardData.list)) {
                examGroupAnswerCardData.list!!.forEach { 
                    if (!it.isAnswer) {
                        num ++
                        if (noSubmitPosition < 0) noSubmitPosition = groupIndex
                    }
                }
            }
        }

        // The reminder appears only for a voluntary submit with gaps. Its "ok" button is labelled
        // "再想想" and leaves the user on the page, while the other button submits with state 2.
        if (num > 0 && !isBack && !isForce) DialogUtils.okOrCancelDialog(this, "", "还有${num}道题未答，您确定要交卷吗？", object : ModelListener2{
            override fun onSuccess(t: String) {
                if (t == "ok") {
                    //再想想，留在当前页面
                    val position = noSubmitPosition
                }
                else submitExam(2, submitData)
            }
        }, "再想想", "立即交卷")
        else submitExam(state, submitData)
    }

    /**
     * 提交考试数据
     */
    private fun submitExam(state: Int, problemList: ArrayList<ExamGroupData>) {
        // The reported cut count is capped at the limit when a limit is set. Example: limit 3 and
        // count 5 sends 3, but limit 0 and count 5 sends 5.
        screenCutCount = if (screenCutCount <= screenCutLimit || screenCutLimit == 0) screenCutCount else screenCutLimit
        val list = mutableListOf<ExamData>()
        list.clear()
        // Flattens all groups into one question list. Each question is tagged with a GroupData
        // built from its group's id, name and summary, so the grouping survives flattening.
        problemList.forEach { groupData ->
            val examList = groupData.problemList
            if (JudgeUtil.valid(examList)) {
                examList!!.forEach { 
                    it.group = GroupData(groupData.groupId, groupData.groupName, groupData.groupSummary)
                    list.add(it)
                }
            }
        }
        // Elapsed seconds come from totalTimeInMillis - residueTimeInMillis / 1000, and the
        // division happens first. Example: 600 s total with 420000 ms left sends 180.
        val examSubmit = ExamSubmitData(
            trainingClassId,
            phaseId,
            phaseContentId,
            examId,
            paperId,
            userPaperId,
            screenCutCount,
            2,
            state,
            list,
            totalTimeInMillis - residueTimeInMillis / 1000,
            1//是按照分组的方式来提交的
        )
        CommonUtils.logDebug("COMMON_TAG", "考试分组提交的所有数据 = ${Gson().toJson(examSubmit)}")
        CommonNetUtils.submitExam(examSubmit, object : ModelListener<CommonBean>() {
            override fun onSuccess(t: CommonBean?) {
                // ExamState(0) is posted only for state 2 submissions; every successful submit
                // posts the refresh string and closes the page.
                if (state == 2) EventBus.getDefault().post(ExamState(0))
                //刷新上一页面
                EventBus.getDefault().post(CommonString("考试中心界面数据刷新"))
                finish()
            }

            override fun onFailure(errCode: Int, error: String?) {
                // On failure the page stays open with the answers unchanged, so the user can
                // submit again.
                if (error != null) toast(error)
            }
        })
    }

    /**
     * 将录入的结果提交给后端
     * 0填空 1单选
     * 2多选
     * 3问答
     * 4判断
     * 5拖拽
     * 6阅读理解
     * 7组合
     */
    private fun submitData(mList: ArrayList<ExamGroupData>): ArrayList<ExamGroupData> {

        // Rebuilt from scratch on every call, with one entry per group in group order, even when a
        // group has no questions.
        answerCardList.clear()

        // Works on the clones it is given and changes them. It fills userAnswer, filters
        // optionList and joins attachments, then returns the same list.
        mList.forEach { data ->
            val problemList = data.problemList
            val dataList = arrayListOf<ExamAnswerCardData>()
            if (JudgeUtil.valid(problemList)) {
                problemList!!.forEachIndexed { index, problemData ->
                    var isAnswer = true
                    var count = 0
                    //做题完毕
                    problemData.finished = true
                    when (problemData.type) {
                        0 -> {//0填空
                            problemData.tkList?.forEach {
                                if (JudgeUtil.valid(it)) count++
                            }
                            // Blanks are serialized as JSON only when at least one is filled.
                            // Example: 3 blanks with 2 filled give count 2, userAnswer set, and
                            // isAnswer false.
                            if (count > 0) problemData.userAnswer = Gson().toJson(problemData.tkList)
                            isAnswer = if (problemData.tkList == null) false else count == problemData.tkList!!.size
                            if (count <= 0) isAnswer = false
                            dataList.add(ExamAnswerCardData(index, isAnswer, CommonWay.getPassStatus(problemData.score, problemData.userScore)))
                            CommonUtils.logDebug("COMMON_TAG", "考试(填空)提交的数据 = ${problemData.userAnswer}")
                        }
                        // Keeps only options marked selected through either flag, so the request
                        // carries just the chosen options. The question counts as answered if at
                        // least one remains.
                        1, 2, 4, 7 ->{
                            //1单选,2多选,4判断,7组合
                            val optionList = arrayListOf<ExamItemData>()
                            problemData.optionList!!.forEach {
                                if (it.selectOption == 1 || it.select == 1) optionList.add(it)
                            }
                            problemData.optionList = optionList
                            isAnswer = JudgeUtil.valid(optionList)
                            dataList.add(ExamAnswerCardData(index, isAnswer, CommonWay.getPassStatus(problemData.score, problemData.userScore)))
                        }
                        3 ->{
                            //3问答
                            CommonUtils.logDebug("COMMON_TAG", "考试(问答)提交的数据 = ${problemData.userAnswer}  附件内容 = ${problemData.upAttachmentList}")
                            // Attachment names and paths are joined with commas in the same order,
                            // so the nth name matches the nth path.
                            if (JudgeUtil.valid(problemData.upAttachmentList)) {
                                problemData.userFileName =
                                    problemData.upAttachmentList?.joinToString(",") { it.name?: ""}
                                problemData.userFileUrl =
                                    problemData.upAttachmentList?.joinToString(",") { it.path ?: "" }
                            }
                            // Only the text answer decides whether a question-and-answer item
                            // counts as answered; attachments alone do not.
                            isAnswer = JudgeUtil.valid(problemData.userAnswer)
                            dataList.add(ExamAnswerCardData(index, isAnswer, CommonWay.getPassStatus(problemData.score, problemData.userScore)))
                        }
                        5 -> {//5拖拽
                            val userAnswerList = arrayListOf<String>()
                            // Each option's sortIndex is its placed position, and -1 means not
                            // placed. Example: [2, -1, 0] gives userAnswer "2,,0" and count 2 of
                            // 3, so it is not answered.
                            problemData.optionList!!.forEach {
                                if (it.sortIndex > -1) {
                                    count++
                                    userAnswerList.add(it.sortIndex.toString())
                                } else userAnswerList.add("")
                            }
                            if (count > 0) problemData.userAnswer = userAnswerList.joinToString(",")
                            isAnswer = count == problemData.optionList!!.size
                            dataList.add(ExamAnswerCardData(index, isAnswer, CommonWay.getPassStatus(problemData.score, problemData.userScore)))
                        }
                        6 -> {//6阅读理解
                            val children = problemData.children
                            problemData.children = if (children != null) {
                                // readData calls the listener once, before it returns. The parent
                                // gets a single card entry that is true only if the result list is
                                // non-empty and contains no false.
                                readData(children, object : ListenerResult<ArrayList<Boolean>> {
                                    override fun result(t: ArrayList<Boolean>?) {
                                        if (JudgeUtil.valid(t)) dataList.add(ExamAnswerCardData(index, !t?.contains(false)!!, CommonWay.getPassStatus(problemData.score, problemData.userScore)))
                                        else dataList.add(ExamAnswerCardData(index, false, CommonWay.getPassStatus(problemData.score, problemData.userScore)))
                                    }

                                })
                            } else null
                        }
                    }
                }
            }

            answerCardList.add(ExamGroupAnswerCardData(data.groupName, dataList))
        }

        return mList
    }
    /**0填空 1单选 2多选 3问答 4判断 5拖拽 6阅读理解 7组合
     * dataList  这个是子问题的答题卡，dataList解析完数据后，在给子问题的回答，在父问题中添加一下
     * */
    private fun readData(mList: List<ExamData>, listener: ListenerResult<ArrayList<Boolean>>): List<ExamData> {

        // One flag per child, in child order, for the types handled below; children of any other
        // type add no flag.
        val dataList = arrayListOf<Boolean>()

        mList.forEach { problemData ->
            var isAnswer = true
            var count = 0
            when (problemData.type) {
                0 -> {//0填空
                    problemData.tkList?.forEach {
                        if (JudgeUtil.valid(it)) count++
                    }
                    if (count > 0) problemData.userAnswer = Gson().toJson(problemData.tkList)

                    // Unlike submitData there is no extra count check here. A non-null empty blank
                    // list gives 0 == 0 and counts as answered.
                    isAnswer = if (problemData.tkList == null) false else count == problemData.tkList!!.size

                    dataList.add(isAnswer)
                }
                1, 2, 4, 7 ->{
                    //1单选,2多选,4判断,7组合
                    val optionList = arrayListOf<ExamItemData>()
                    problemData.optionList!!.forEach {
                        if (it.selectOption == 1 || it.select == 1) optionList.add(it)
                    }
                    problemData.optionList = optionList
                    isAnswer = JudgeUtil.valid(optionList)

                    dataList.add(isAnswer)
                }
                3 ->{
                    //3问答
                    isAnswer = JudgeUtil.valid(problemData.userAnswer)
                    if (JudgeUtil.valid(problemData.upAttachmentList)) {
                        problemData.userFileName =
                            problemData.upAttachmentList?.joinToString(",") { it.name?: ""}
                        problemData.userFileUrl =
                            problemData.upAttachmentList?.joinToString(",") { it.path ?: "" }
                    }

                    dataList.add(isAnswer)
                }
                5 -> {//5拖拽
                    val userAnswerList = arrayListOf<String>()
                    problemData.optionList!!.forEach {
                        if (it.sortIndex > -1) {
                            count++
                            userAnswerList.add(it.sortIndex.toString())
                        } else userAnswerList.add("")
                    }
                    if (count > 0) problemData.userAnswer = userAnswerList.joinToString(",")
                    isAnswer = count == problemData.optionList!!.size

                    dataList.add(isAnswer)
                }
            }
        }

        // The result goes through the listener while the method returns the same child list. The
        // caller can then assign the children and record the card entry in one step.
        listener.result(dataList)

        return mList
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // During a live exam the back key is consumed and leads to the submit dialog. In record
        // mode it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isRecord) {
            showBackDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isRegisterBus(): Boolean { return true }

    override fun eventData(event: BaseEvent) {
        // A large image opened from the list sets the same flag as the file picker, so that leave
        // and return are not counted.
        if (event is CommonString && event.str == "BigPhotoActivity大图展示了") isBigPhotoShow = true
    }

    /**
     * 根据文件的路径，获取到文件的名称
     * @param fileUri 路径
     */
    private fun getFileName(fileUri: Uri): String? {
        val cursor = contentResolver.query(fileUri, null, null, null, null)
        // Reads the display name from the first row; the result is null when the query returns no
        // cursor or no rows.
        return cursor?.use {
            if (it.moveToFirst()) {
              return@use it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
            null
        }
    }

    /**
     * 先要把文件拷贝一份到本地，才能获取到路径，上传到服务器去
     * @param uri 文件的路径
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val contentResolver = contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)
        var realPath: String? = null
        cursor?.use {
            if (it.moveToFirst()) {
                val displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                // Only the last path part of the display name is used. A name with directory parts
                // still lands directly in cacheDir, and an existing cache file with that name is
                // overwritten.
                val file = File(cacheDir, File(displayName).name)
                // If the resolved file would not sit directly in cacheDir, nothing is copied and
                // the method returns null.
                if (file.canonicalFile.parentFile != cacheDir.canonicalFile) return@use
                val inputSteam = contentResolver.openInputStream(uri)
                inputSteam?.use { ins ->
                    FileOutputStream(file).use { fileOut ->
                        ins.copyTo(fileOut)
                    }
                }
                // Set even if the input stream could not be opened, in which case no data was
                // copied.
                realPath = file.absolutePath
            }
        }
        return realPath
    }


    /**
     * 开始上传文件到服务器
     * @param fileName 文件名
     * @param path 文件路径
     * @param attachment 文件数据，方便直接添加到 具体的试卷当中
     */
    private fun upload(fileName: String?, path: String?, attachment : AttachmentUploadData) {
        progressDialog.showDialog()
        // Two steps: first ask the server for an upload target for this file name, then send the
        // file bytes to that URL.
        CommonNetUtils.uploadUrl(fileName, "application", object : ModelListener<UploadPathData>() {
            override fun onSuccess(uploadPath: UploadPathData?) {
                path ?: run { progressDialog.showSuccessful("上传失败"); return }
                val file = File(path)
                val upload = FileUtils.upload(file, uploadPath?.uploadUrl)
                // Upload runs on the IO scheduler, and its callbacks arrive on the main thread so
                // they can touch the dialog and the adapter.
                upload?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<Float> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Float) {

                    }

                    override fun onError(e: Throwable) {
                        progressDialog.showSuccessful("上传失败")
                    }

                    override fun onComplete() {
                        progressDialog.showSuccessful("上传成功")
                        //将数据添加进入列表
                        if (groupNotifyPosition < mList.size) {
                            val problemList = mList[groupNotifyPosition].problemList
                            if (JudgeUtil.valid(problemList)) {
                                if (notifyPosition < problemList!!.size || JudgeUtil.valid(parentNotifyPosition)) {
                                    // The local copy's path is replaced by the server's resource
                                    // URL before the attachment is stored. This value is what
                                    // submitData later joins into userFileUrl.
                                    attachment.path = uploadPath?.resourceUrl
                                    CommonUtils.logDebug("COMMON_TAG", "问答题上传的附件 = $uploadPath")
                                    if (JudgeUtil.valid(parentNotifyPosition)) {
                                        //父数据中的数据
                                        val parentData = problemList[parentNotifyPosition!!.toInt()]
                                        if (JudgeUtil.valid(parentData.children)) {
                                            //这是子问题的数据
                                            val childData = parentData.children?.getOrNull(notifyPosition)
                                            if (JudgeUtil.valid(childData?.upAttachmentList))
                                                childData?.upAttachmentList?.add(attachment)
                                            else {
                                                val arrayList = arrayListOf<AttachmentUploadData>()
                                                arrayList.add(attachment)
                                                childData?.upAttachmentList = arrayList
                                            }

                                            mAdapter?.notifyItemChanged(groupNotifyPosition)
                                        }
                                    } else {
                                        val childData = problemList[notifyPosition]
                                        if (JudgeUtil.valid(childData.upAttachmentList)) childData.upAttachmentList?.add(attachment)
                                        else {
                                            val arrayList = arrayListOf<AttachmentUploadData>()
                                            arrayList.add(attachment)
                                            childData.upAttachmentList = arrayList
                                        }

                                        // Only the group row is redrawn, since the changed
                                        // question lives inside it.
                                        mAdapter?.notifyItemChanged(groupNotifyPosition)
                                    }
                                }
                            }
                        }
                    }

                })
            }

            override fun onFailure(errCode: Int, error: String?) {
                progressDialog.showSuccessful("上传失败")
            }

        })


    }


    /**
     * 选择文件后，文件保存的路径
     * 问答题需要自己上传文件，所以给出去地址，需要单独获取地址再传
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the picker's request code 11 are handled, and only when a file was
        // chosen.
        if (requestCode == 11 && resultCode == RESULT_OK) {

            data?.also {
                //获取到文件的全路径
                val fileUri = it.data
                //根据文件全路径，拿到文件的名称
                val fileName = fileUri?.let { fileUri -> getFileName(fileUri) }
                //文件的名称的后缀
                val extensionName = fileName?.let { fileName ->  CommonUtils.getExtensionFromFileName(fileName) }
                //文件拷贝到保存到本地，才能拿到文件的路径
                val path = fileUri?.let { fileUri -> getRealPathFromUri(fileUri)}
                CommonUtils.logDebug("COMMON_TAG", "上传图片时候时先获取上传路径 = $fileUri    路径 = $path")

                // The attachment starts with the local copy's path, which upload replaces with the
                // server URL once the transfer completes.
                upload(fileName, path, AttachmentUploadData(name = fileName, type = extensionName, path = path))
            }
        }
    }

}
