/*
 * Binds a list of exam questions into RecyclerView rows, choosing a layout and a fill-in routine
 * from each item's type number (-1 blank, 0 to 7 question kinds). setRecord must be called before
 * rows are bound: its record flag and the answer and analysis states it parses from
 * resultPubScopeExt decide which answer, analysis, result-icon and editing views appear. A
 * reading-comprehension row (type 6) builds a nested ExamAdapter over its children, marks each
 * child with the parent's row index and passes on the same record settings, so children render
 * with child-only visuals. While answering, edits to essay text, fill-in lists, sort order and
 * attachments are written back into the ExamData objects themselves, and the upload button calls
 * back into the hosting activity.
 */
package com.alvatra.master.main.exam.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.common.AndroidToJs
import com.alvatra.master.main.exam.ExamGroupListActivity
import com.alvatra.master.main.exam.ExamListActivity
import com.alvatra.master.model.ExamData
import com.alvatra.master.model.ExamTkBean
import com.alvatra.master.util.CommonWay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellario.library.dialog.adapter.AttachmentUploadAdapter
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.TextImgView1

/**
 * The Context c is cast to Activity for the WebView script bridge and to ExamGroupListActivity or
 * ExamListActivity for uploads, so it must be the hosting activity, not an application context.
 */
class ExamAdapter(private val c: Context, data: List<ExamData>) :
    BaseMultiItemQuickAdapter<ExamData, BaseViewHolder>(data) {

    /**
     * Set only through setRecord; the value 1 routes attachment uploads to ExamGroupListActivity,
     * any other value to ExamListActivity.
     */
    private var hasGroup = 0

    //是否是阅读理解子项
    private var isReadBg = false
    /**
     * Only called on the nested adapter built for reading-comprehension children, before that
     * adapter is attached, so every child row gets the read background and zeroed side margins.
     */
    private fun setReadBg(isReadBg: Boolean) {
        this.isReadBg = isReadBg
    }

    //是否是记录
    private var isRecord = false
    /**
     * Within this class it is only stored and handed on to nested child adapters.
     */
    private var resultPubType = 0 // 结果发布类型
    private var resultPubScopeExt: String? = "" // 结果发布类型扩展
    private var answerState = 0 // 大于0时显示答案
    private var answerAnalysisState = 0 // 大于0时显示解析
    /**
     * Parses resultPubScopeExt as four comma-separated integers and keeps the third as answerState
     * and the fourth as answerAnalysisState; for "1,0,1,0" answers show and analysis stays hidden.
     * With null or a count other than four both states keep their previous values (0 on a new
     * adapter), and any non-numeric part makes toInt throw.
     */
    fun setRecord(isRecord: Boolean, resultPubType: Int = 0, resultPubScopeExt: String? = "", hasGroup: Int = 0) {
        this.isRecord = isRecord
        this.resultPubType = resultPubType
        this.resultPubScopeExt = resultPubScopeExt
        this.hasGroup = hasGroup
        if (resultPubScopeExt != null) {
            val split = resultPubScopeExt.split(",")
            if (split.size == 4) {
                val list = split.map { it.toInt() }
                answerState = list[2]
                answerAnalysisState = list[3]
            }
        }
    }

    /**
     * Types 0–2 and 4–7 share one layout, so every view id looked up in convert for those types
     * must exist in it; only the essay type 3 and the blank type -1 have their own layouts.
     */
    init {
        addItemType(-1, R.layout.layout_item_exam_default) // 空白
        addItemType(0, R.layout.layout_item_exam_single) //填空
        addItemType(1, R.layout.layout_item_exam_single) //单选
        addItemType(2, R.layout.layout_item_exam_single) //多选
        addItemType(3, R.layout.layout_item_exam_ask_answer) // 问答
        addItemType(4, R.layout.layout_item_exam_single) // 判断
        addItemType(5, R.layout.layout_item_exam_single) // 排序
        addItemType(6, R.layout.layout_item_exam_single) // 阅读理解
        addItemType(7, R.layout.layout_item_exam_single) // 不定项
    }

    /**
     * Shared parts (number, label, title, result icon, answer block, analysis, read background)
     * are set first, then a per-type branch fills the answer area. Visibility is set explicitly
     * both ways on every bind because recycled views keep state from the previous item.
     */
    override fun convert(helper: BaseViewHolder, item: ExamData) {
        when (helper.itemViewType) {
            -1 -> { // 空白
            }

            else -> {
                // The adapter position doubles as the question number and as the index passed to
                // the activity for attachments and stamped on children as parentPosition.
                val position = helper.position
                // Position 0 shows as 第1题.
                helper.setText(R.id.tvNumber, "第${position + 1}题")

                val tvLabel = helper.getView<TextView>(R.id.tvLabel)
                setLabel(helper.itemViewType, tvLabel)
                // The padding width follows the label text setLabel writes: 13 spaces for the
                // four-character 阅读理解, 10 for the three-character 不定项, 8 for the two-character
                // labels.
                if (helper.itemViewType == 6) {
                    helper.setText(R.id.tvTitle, "             ${item.title}")
                } else if (helper.itemViewType == 7) {
                    helper.setText(R.id.tvTitle, "          ${item.title}")
                } else {
                    helper.setText(R.id.tvTitle, "        ${item.title}")
                }

                val imgLabel = helper.getView<ImageView>(R.id.imgLabel)
                // The top-level result icon appears only in record mode, when answers are
                // published and the item has no valid parentPosition; reading-comprehension
                // children get parentPosition at bind time, so they show their result on tvSubmit
                // instead.
                imgLabel.visibility = if (isRecord && !JudgeUtil.valid(item.parentPosition) && answerState > 0) {
                    View.VISIBLE
                } else View.GONE
                if (imgLabel.isVisible) {
                    // Picks right, wrong or partial from the item's score and userScore, as in
                    // setResult below.
                    setResult(imgLabel, item.score, item.userScore)
                }

                val clAnswer = helper.getView<ConstraintLayout>(R.id.clAnswer)
                // Type 6 rows never show the answer block, since their answers live in the child
                // rows.
                clAnswer.visibility = if (isRecord && helper.itemViewType != 6) View.VISIBLE else View.GONE
                if (clAnswer.isVisible) {
                    val vLine = helper.getView<View>(R.id.vLine)
                    // The divider shows when answers are published or the item is a child
                    // question.
                    vLine.visibility = if (answerState > 0 || JudgeUtil.valid(item.parentPosition)) View.VISIBLE else View.GONE

                    val tvSubmit = helper.getView<TextImgView1>(R.id.tvSubmit)
                    // Only child rows of a reading comprehension get this result marker, and only
                    // when answers or analysis are published.
                    tvSubmit.visibility = if (isRecord &&
                        JudgeUtil.valid(item.parentPosition) && (answerState > 0 || answerAnalysisState > 0)
                    ) View.VISIBLE else View.GONE
                    if (tvSubmit.isVisible) {
                        setReadResult(tvSubmit, item.score, item.userScore)
                    }

                    val tvAnalysis = helper.getView<TextView>(R.id.tvAnalysis)
                    // Analysis shows purely on answerAnalysisState, independent of answerState;
                    // the WebView under it shows only when the item has analysis text.
                    tvAnalysis.visibility = if (answerAnalysisState > 0) View.VISIBLE else View.GONE
                    if (tvAnalysis.isVisible) {
                        val webViewAnalysis = helper.getView<WebView>(R.id.webViewAnalysis)
                        webViewAnalysis.visibility = if (JudgeUtil.valid(item.analysis)) View.VISIBLE else View.GONE
                        if (webViewAnalysis.isVisible) {
                            webViewAnalysis.settings.javaScriptEnabled = true
                            //设置自适应屏幕，两者合用
                            webViewAnalysis.settings.useWideViewPort = true //将图片调整到适合webView的大小
                            webViewAnalysis.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
                            webViewAnalysis.webViewClient = object : WebViewClient() {}
                            // The HTML analysis is wrapped in a sized div and loaded as inline
                            // data, so relative links in it have no base to resolve against.
                            item.analysis?.let { desc ->
                                webViewAnalysis.loadDataWithBaseURL(
                                    "",
                                    "<div style=\"font-size: 56px;\">$desc</div>",
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }
                            //供网页调用的本地接口
                            webViewAnalysis.addJavascriptInterface(AndroidToJs(c as Activity), "Android")
                            // Returning true consumes long presses, so the WebView's own
                            // long-press handling does not run.
                            webViewAnalysis.setOnLongClickListener { true }
                        }
                    }
                }

                val root = helper.getView<ConstraintLayout>(com.sellario.library.R.id.clContent)
                // Only nested child adapters set isReadBg; nothing resets the background or
                // margins on the top-level adapter, where the flag stays false.
                if (isReadBg) {
                    root.setBackgroundResource(R.drawable.shape_exam_read_bg)
                    try {
                        // If the root's params are not RecyclerView.LayoutParams the cast throws,
                        // the exception is swallowed and only the background change takes effect.
                        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                        root.layoutParams = layoutParams
                    } catch (e: Exception) {
                    }
                }

                when (helper.itemViewType) {
                    0 -> { //填空
                        val ryv = helper.getView<RecyclerView>(R.id.yg_ryv)
                        // For fill-in questions answers holds a JSON object whose spaceList is a
                        // list of accepted answers per blank.
                        val json = item.answers
                        val tvAnswer = helper.getView<TextImgView1>(R.id.tvAnswer)
                        tvAnswer.visibility = if (answerState > 0) View.VISIBLE else View.GONE
                        if (tvAnswer.isVisible) {
                            if (JudgeUtil.valid(json)) {
                                if (CommonWay.isJsonObject(json!!)) {
                                    val fromJson = Gson().fromJson(json, ExamTkBean::class.java)
                                    if (JudgeUtil.valid(fromJson.spaceList)) {
                                        // Blanks become lines and alternatives within a blank are
                                        // joined by 、, so [["a","b"],["c"]] displays as "a、b" then
                                        // "c".
                                        val result = fromJson.spaceList?.joinToString(separator = "\n", transform = { it.joinToString("、") })
                                        if (result != null) {
                                            tvAnswer.setDescribe(result)
                                        }
                                    }
                                }
                            } else {
                                // An answers string that is present but not a JSON object leaves
                                // the previous text in place; only an invalid one clears it.
                                tvAnswer.setDescribe("")
                            }
                        }

                        // A tkList already on the item is reused as is, so entries from earlier
                        // binds survive rebinding instead of being rebuilt from userAnswer.
                        if (JudgeUtil.valid(item.tkList)) {
                            ryv.visibility = View.VISIBLE
                            val recordTkAdapter =
                                item.tkList?.let { ExamItemTkAdapter(R.layout.layout_item_exam_tk_item, it) }
                            recordTkAdapter?.setRecord(isRecord)
                            ryv.layoutManager = LinearLayoutManager(c)
                            ryv.adapter = recordTkAdapter
                        } else {
                            if (json != null && CommonWay.isJsonObject(json)) {
                                val fromJson = Gson().fromJson(json, ExamTkBean::class.java)
                                if (JudgeUtil.valid(fromJson.spaceList)) {
                                    ryv.visibility = View.VISIBLE
                                    // Builds one entry per blank from the user's saved JSON array
                                    // of strings, or blanks if there is none or it is not an
                                    // array.
                                    val list = ArrayList<String>()
                                    list.clear()
                                    if (JudgeUtil.valid(item.userAnswer)) {
                                        if (CommonWay.isJsonArray(item.userAnswer!!)) {
                                            val type = object : TypeToken<List<String?>?>() {}.type
                                            list.addAll(Gson().fromJson<List<String>>(item.userAnswer, type))
                                            // Pads short answers to the blank count: userAnswer
                                            // ["x"] with three blanks gives ["x", "", ""]. Longer
                                            // arrays are kept at full length.
                                            if (list.size < fromJson.spaceList?.size!!) {
                                                val fill = fromJson.spaceList!!.size - list.size
                                                for (i in 0 until fill) list.add("")
                                            }
                                        } else {
                                            fromJson.spaceList?.forEach { list.add("") }
                                        }
                                    } else {
                                        fromJson.spaceList?.forEach { list.add("") }
                                    }
                                    // Storing the list back on the item makes later binds take the
                                    // reuse branch above.
                                    item.tkList = list

                                    val recordTkAdapter =
                                        item.tkList?.let { ExamItemTkAdapter(R.layout.layout_item_exam_tk_item, it) }
                                    recordTkAdapter?.setRecord(isRecord)
                                    ryv.layoutManager = LinearLayoutManager(c)
                                    ryv.adapter = recordTkAdapter
                                } else {
                                    ryv.visibility = View.GONE
                                }
                            } else {
                                ryv.visibility = View.GONE
                            }
                        }
                    }

                    1, 4 -> { //单选、判断
                        val ryv = helper.getView<RecyclerView>(R.id.yg_ryv)
                        // Single-choice and true/false questions list their options through
                        // ExamItemSingleAdapter with the record flag passed on.
                        if (JudgeUtil.valid(item.optionList)) {
                            ryv.visibility = View.VISIBLE
                            val adapter = if (c != null && item.optionList != null) {
                                ExamItemSingleAdapter(
                                    c,
                                    R.layout.layout_item_exam_panduan_item,
                                    item.optionList!!
                                )
                            } else null
                            adapter?.setRecord(isRecord)
                            ryv.layoutManager = LinearLayoutManager(c)
                            ryv.adapter = adapter
                        } else {
                            ryv.visibility = View.GONE
                        }

                        val tvAnswer = helper.getView<TextImgView1>(R.id.tvAnswer)
                        tvAnswer.visibility = if (answerState > 0) View.VISIBLE else View.GONE
                        if (tvAnswer.isVisible) {
                            val json = item.answers
                            if (JudgeUtil.valid(json)) {
                                if (CommonWay.isJsonArray(json!!)) {
                                    val type = object : TypeToken<List<String?>?>() {}.type
                                    // answers is a JSON array of strings, and only its first
                                    // element is shown, so ["B"] displays B; an empty array leaves
                                    // the previous text.
                                    val list = Gson().fromJson<List<String>>(json, type)
                                    if (list.isNotEmpty()) {
                                        tvAnswer.setDescribe(list[0])
                                    }
                                }
                            } else {
                                tvAnswer.setDescribe("")
                            }
                        }
                    }

                    2, 7 -> { //多选、不定项
                        val ryv = helper.getView<RecyclerView>(R.id.yg_ryv)
                        // Multiple-choice and indefinite-choice questions share ExamItemDuoAdapter
                        // with the record flag passed on.
                        if (JudgeUtil.valid(item.optionList)) {
                            ryv.visibility = View.VISIBLE
                            val adapter =
                                if (c != null && item.optionList != null) ExamItemDuoAdapter(
                                    c,
                                    R.layout.layout_item_exam_duo_item,
                                    item.optionList!!
                                ) else null
                            adapter?.setRecord(isRecord)
                            ryv.layoutManager = LinearLayoutManager(c)
                            ryv.adapter = adapter
                        } else {
                            ryv.visibility = View.GONE
                        }

                        val tvAnswer = helper.getView<TextImgView1>(R.id.tvAnswer)
                        tvAnswer.visibility = if (answerState > 0) View.VISIBLE else View.GONE
                        if (tvAnswer.isVisible) {
                            val json = item.answers
                            if (JudgeUtil.valid(json)) {
                                if (CommonWay.isJsonArray(json!!)) {
                                    val type = object : TypeToken<List<String?>?>() {}.type
                                    val list = Gson().fromJson<List<String>>(json, type)
                                    // All correct options are shown joined by 、, so ["A","C"]
                                    // displays A、C.
                                    tvAnswer.setDescribe(list.joinToString("、"))
                                }
                            } else {
                                tvAnswer.setDescribe("")
                            }

                        }
                    }

                    3 -> { // 问答
                        val tvAnswer = helper.getView<TextImgView1>(R.id.tvAnswer)
                        val json = item.answers
                        tvAnswer.visibility = if (answerState > 0) View.VISIBLE else View.GONE
                        if (tvAnswer.isVisible) {
                            if (JudgeUtil.valid(json)) {
                                // Essay answers are shown as the raw string, with no JSON parsing.
                                json?.let { desc ->
                                    tvAnswer.setDescribe(desc)
                                }
                            } else {
                                tvAnswer.setDescribe("")
                            }
                        }

                        val etInput = helper.getView<EditText>(R.id.etInput)
                        // In record mode the input is made unfocusable and unclickable so the
                        // stored answer is read-only; nothing turns these back on, so the flags
                        // persist for that view.
                        if (isRecord) {
                            etInput.isFocusable = false
                            etInput.isClickable = false
                            etInput.isLongClickable = false
                        }
                        (etInput.tag as? TextWatcher)?.let { etInput.removeTextChangedListener(it) }
                        // The watcher kept in the view's tag from the previous bind is removed
                        // just above before setText, otherwise setting the new item's text would
                        // fire the old watcher and overwrite the previous item's userAnswer.
                        etInput.setText(item.userAnswer)
                        val watcher = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Every edit is written straight into the bound item, so the list
                                // data always holds the latest typed answer.
                                item.userAnswer = s.toString()
                            }
                        }
                        etInput.addTextChangedListener(watcher)
                        // The tag is where the next bind of this recycled view finds the watcher
                        // to remove.
                        etInput.tag = watcher
                        // Stops the parent from intercepting touches that start on the input so
                        // the field can scroll its own text; returning false leaves normal
                        // EditText handling intact.
                        etInput.setOnTouchListener { v, _ ->
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            false
                        }

                        val webView = helper.getView<WebView>(com.sellario.library.R.id.webView)
                        // The question content is rendered as HTML only when the item has content,
                        // with the same settings and bridge as the analysis view.
                        webView.visibility = if (JudgeUtil.valid(item.content)) View.VISIBLE else View.GONE
                        if (webView.isVisible) {
                            webView.settings.javaScriptEnabled = true
                            //设置自适应屏幕，两者合用
                            webView.settings.useWideViewPort = true //将图片调整到适合webView的大小
                            webView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
                            webView.webViewClient = object : WebViewClient() {}
                            item.content?.let { desc ->
                                webView.loadDataWithBaseURL("", "<div style=\"font-size: 56px;\">$desc</div>", "text/html", "UTF-8", null)
                            }
                            //供网页调用的本地接口
                            webView.addJavascriptInterface(AndroidToJs(c as Activity), "Android")
                            webView.setOnLongClickListener { true }
                        }

                        val ryvAttachment = helper.getView<RecyclerView>(R.id.yg_ryv)
                        // Saved attachments arrive as parallel comma-separated name and URL
                        // strings and are turned into upload entries only when the item has no
                        // attachment list yet; "a.pdf,b.jpg" with "u1,u2" yields two entries,
                        // while differing counts yield none.
                        if (!JudgeUtil.valid(item.upAttachmentList) &&
                            JudgeUtil.valid(item.userFileName) && JudgeUtil.valid(item.userFileUrl)
                        ) {
                            val splitName = item.userFileName?.split(",")
                            val splitUrl = item.userFileUrl?.split(",")
                            if (JudgeUtil.valid(splitName) && splitName?.size == splitUrl?.size) {
                                val list = mutableListOf<AttachmentUploadData>()
                                splitName?.forEachIndexed { index, s ->
                                    val extensionFromFileName = CommonUtils.getExtensionFromFileName(s)
                                    val url = splitUrl?.get(index)
                                    list.add(AttachmentUploadData(s, extensionFromFileName, url))
                                }
                                item.upAttachmentList = list
                            }
                        }
                        // The attachment list reuses the yg_ryv id inside the essay layout.
                        ryvAttachment.visibility = if (JudgeUtil.valid(item.upAttachmentList)) View.VISIBLE else View.GONE
                        if (ryvAttachment.isVisible) {
                            val adapterAttachment = item.upAttachmentList?.let {
                                AttachmentUploadAdapter(c, R.layout.dialog_item_upload_attachment_1, it)
                            }
                            // setShowD gets true only outside record mode.
                            adapterAttachment?.setShowD(!isRecord)
                            ryvAttachment.layoutManager = LinearLayoutManager(c)
                            ryvAttachment.adapter = adapterAttachment
                        }

                        val imgUploadAttachment = helper.getView<ImageView>(R.id.imgUploadAttachment)
                        // Uploading is offered only while answering; the click is delegated to the
                        // hosting activity.
                        imgUploadAttachment.visibility = if (isRecord) View.GONE else View.VISIBLE
                        if (imgUploadAttachment.isVisible) {
                            imgUploadAttachment.setOnClickListener {
                                // The position is captured at bind time; with hasGroup 1 the group
                                // activity also needs the item's groupNotifyPosition, and c must
                                // be that activity type or the cast throws.
                                if (hasGroup == 1) {
                                    (c as ExamGroupListActivity).addAttachment(item.groupNotifyPosition, position, item.parentPosition)
                                } else {
                                    (c as ExamListActivity).addAttachment(position, item.parentPosition)
                                }
                            }
                        }
                    }

                    5 -> { // 排序
                        val ryv = helper.getView<RecyclerView>(R.id.yg_ryv)
                        if (JudgeUtil.valid(item.optionList)) {
                            ryv.visibility = View.VISIBLE
                            CommonUtils.logDebug("COMMON_TAG", "排序题   optionList = ${item.optionList}")
                            // userAnswer lists a sort index per option in option order; "2,,1"
                            // sets the first option to 2, the second to -1 for unanswered and the
                            // third to 1. It must not have more entries than optionList, and
                            // non-blank entries must be integers.
                            if (JudgeUtil.valid(item.userAnswer)) {
                                val split = item.userAnswer?.split(",")
                                split!!.toTypedArray().forEachIndexed { index, p ->
                                    CommonUtils.logDebug("COMMON_TAG", "排序题11   p = $p")
                                    if (JudgeUtil.valid(p)) {
                                        item.optionList!![index].sortIndex = p.toInt()
                                    } else {
                                        item.optionList!![index].sortIndex = -1
                                    }
                                }
                            } else {
                                // Without a saved answer every option starts unsorted at -1,
                                // overwriting any earlier sortIndex on rebind.
                                item.optionList!!.forEach { i ->
                                    i.sortIndex = -1
                                    CommonUtils.logDebug("COMMON_TAG", "排序题22  p = -1")
                                }
                            }

                            val adapterAttachment = if (c != null && item.optionList != null) {
                                ExamItemSortAdapter(c, R.layout.layout_item_exam_sort_item, item.optionList!!)
                            } else null
                            adapterAttachment?.setRecord(isRecord)
                            ryv.layoutManager = LinearLayoutManager(c)
                            ryv.adapter = adapterAttachment
                        } else {
                            ryv.visibility = View.GONE
                        }

                        val tvAnswer = helper.getView<TextImgView1>(R.id.tvAnswer)
                        tvAnswer.visibility = if (answerState > 0) View.VISIBLE else View.GONE
                        if (tvAnswer.isVisible) {
                            val json = item.answers
                            if (JudgeUtil.valid(json)) {
                                // The correct order is stored comma-separated and shown with 、, so
                                // "2,1,3" displays 2、1、3.
                                json?.replace(",", "、")?.let { desc -> tvAnswer.setDescribe(desc) }
                            } else {
                                tvAnswer.setDescribe("")
                            }
                        }
                    }

                    6 -> { // 阅读理解
                        val ryv = helper.getView<RecyclerView>(R.id.yg_ryv)
                        // Every child is stamped with this row's index as parentPosition, which is
                        // what makes the child rows use the child-only result marker and divider
                        // rules above.
                        if (JudgeUtil.valid(item.children)) {
                            ryv.visibility = View.VISIBLE
                            item.children!!.forEach {
                                it.parentPosition = position.toString()
                            }

                            // The children carry their group's row, as ExamGroupAdapter stamps the problems.
                            item.children?.forEach { it.groupNotifyPosition = item.groupNotifyPosition }
                            // The nested adapter gets the read background and the same record,
                            // publication and group settings before it is attached, so children
                            // follow the same answer and analysis rules as the parent list.
                            val adapter = if (c != null) item.children?.let { ExamAdapter(c, it) } else null
                            adapter?.setReadBg(true)
                            adapter?.setRecord(isRecord, resultPubType, resultPubScopeExt, hasGroup)
                            ryv.layoutManager = LinearLayoutManager(c)
                            ryv.adapter = adapter
                        } else {
                            ryv.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a question type to its label text, text colour and background; fill-in and sort share
     * the same colours, and any other type leaves the label unchanged.
     */
    private fun setLabel(type: Int, tvLabel: TextView) {
        when (type) {
            0 -> {
                tvLabel.text = "填空"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_53c59e))
                tvLabel.setBackgroundResource(R.drawable.shape_18_53c59e_10)
            }

            1 -> {
                tvLabel.text = "单选"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_f23206))
                tvLabel.setBackgroundResource(R.drawable.shape_18_f56e3c_10)
            }

            2 -> {
                tvLabel.text = "多选"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_dc8400))
                tvLabel.setBackgroundResource(R.drawable.shape_18_dc8400_10)
            }

            3 -> {
                tvLabel.text = "问答"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_b453c5))
                tvLabel.setBackgroundResource(R.drawable.shape_18_9a51c4_10)
            }

            4 -> {
                tvLabel.text = "判断"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_536ec5))
                tvLabel.setBackgroundResource(R.drawable.shape_18_4f6ccb_10)
            }

            5 -> {
                tvLabel.text = "排序"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_53c59e))
                tvLabel.setBackgroundResource(R.drawable.shape_18_53c59e_10)
            }

            6 -> {
                tvLabel.text = "阅读理解"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_4a00b2))
                tvLabel.setBackgroundResource(R.drawable.shape_18_4a00b2_10)
            }

            7 -> {
                tvLabel.text = "不定项"
                tvLabel.setTextColor(CommonUtils.getColor(R.color.c_4ab200))
                tvLabel.setBackgroundResource(R.drawable.shape_18_4ab200_10)
            }
        }
    }

    /**
     * Zero or negative userScore marks wrong, exactly the full score marks right, anything else
     * marks partial; with score 5, 0 is wrong, 5 is right and 3 or 6 is partial. The comparison is
     * exact float equality.
     */
    private fun setResult(imgLabel: ImageView, score: Float, userScore: Float) {
        if (userScore <= 0) imgLabel.setImageResource(R.mipmap.icon_record_wrong)
        else {
            if (userScore == score) {
                imgLabel.setImageResource(R.mipmap.icon_record_right)
            } else {
                imgLabel.setImageResource(R.mipmap.icon_record_middle)
            }
        }
    }

    /**
     * Same three-way rule as setResult, shown as the right-hand image of a child row's tvSubmit.
     */
    private fun setReadResult(tvSubmit: TextImgView1, score: Float, userScore: Float) {
        if (userScore <= 0) tvSubmit.setRightHead(R.mipmap.icon_record_wrong)
        else {
            if (userScore == score) {
                tvSubmit.setRightHead(R.mipmap.icon_record_right)
            } else {
                tvSubmit.setRightHead(R.mipmap.icon_record_middle)
            }
        }
    }

}
