/*
 * Lists a user's exam records and decides for each row whether a detail entry is offered. setData
 * must run before rows are bound, because both convert and the child-click listener read the exam
 * id, paper id, publication settings, end time and hasGroup that it stores. With the default
 * values, resultPubType is 0 and no detail is shown. Tapping tvDetail, which convert registers,
 * opens the grouped or the plain question list with the record's userPaperId.
 */
package com.alvatra.master.main.exam.adapter

import android.app.Activity
import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.exam.ExamGroupListActivity
import com.alvatra.master.main.exam.ExamListActivity
import com.alvatra.master.model.ExamRecordItem
import com.alvatra.master.util.CommonWay
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.MySettingTextView
import com.sellario.library.view.TextImgView

class RecordAdapter : BaseQuickAdapter<ExamRecordItem, BaseViewHolder> {

    private var c: Context
    private var examId = ""
    private var paperId = ""
    private var resultPubType = 0
    private var resultPubScopeExt = ""

    private var endT: Long = 0

    private var hasGroup: Int = 0


    constructor(c: Context, layoutResId: Int, data: MutableList<ExamRecordItem>) : super(layoutResId, data) {
        this.c = c


        onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

            val examRecordItem = data.get(position);

            // A hasGroup of 1 selects the grouped activity; any other value selects
            // ExamListActivity. Both receive the same arguments.
            if (hasGroup == 1) {
                ExamGroupListActivity.skipTo(c as Activity, examId, paperId, examRecordItem.userPaperId, 0, 0, 0, "", "", "", true, resultPubType, resultPubScopeExt)
            } else {
                ExamListActivity.skipTo(c as Activity, examId, paperId, examRecordItem.userPaperId, 0, 0, 0, "", "", "", true, resultPubType, resultPubScopeExt)
            }
        }
    }

    fun setData(examId: String, paperId: String, resultPubType: Int, resultPubScopeExt: String, endTime: Long, hasGroup: Int) {
        this.examId = examId
        this.paperId = paperId
        this.resultPubType = resultPubType
        this.resultPubScopeExt = resultPubScopeExt

        this.endT = endTime
        this.hasGroup = hasGroup
        CommonUtils.logDebug("COMMON_TAG", "考试记录 resultPubType: " + resultPubType + "   resultPubScopeExt: " + resultPubScopeExt)
    }

    override fun convert(helper: BaseViewHolder, item: ExamRecordItem) {

        helper.addOnClickListener(R.id.tvDetail)
        // The view with id ssubmitTime receives beginTime and submitTime receives endTime. When
        // formatting returns null, the describe text is not set.
        val submitTime: MySettingTextView = helper.getView(R.id.ssubmitTime)!!
        val beginT = TimeUtils.timestampFormatString(item.beginTime, "yyyy.MM.dd  HH:mm")
        if (beginT != null)
            submitTime.setDescribe(beginT)

        val startTime: MySettingTextView = helper.getView(R.id.submitTime)!!
        val endT = TimeUtils.timestampFormatString(item.endTime, "yyyy.MM.dd  HH:mm")
        if (endT != null)
            startTime.setDescribe(endT)

        val grade: MySettingTextView = helper.getView(R.id.grade)!!
        val count: TextImgView = helper.getView(R.id.tvSubmitCount)!!

        var showDetail = false

        val passFlag = item.passFlag

        // Whether the detail entry is shown depends on how results are published
        if (resultPubType != 0) {
            // Type 2 allows detail only when passFlag is 1 and the record is not both in state 2
            // and needing review. Type 3 allows it only once the current time passes the stored
            // end time, so an endT of 0 lets it show at once. Any other nonzero type always allows
            // it.
            when (resultPubType) {
                2 -> {
                    if (item.needReview != 1 || item.state != 2) {
                        if (passFlag == 1) {
                            showDetail = true
                        }
                    }
                }
                3 -> {
                    // The this. prefix is needed because the local endT above shadows the field.
                    if (System.currentTimeMillis() > this.endT) {
                        showDetail = true
                    }
                }
                else -> {
                    showDetail = true
                }
            }
        }

        // A record with state 2 and needReview 1 never shows detail, whatever the publication
        // type.
        if (item.state == 2 && item.needReview == 1) {
            showDetail = false
        }
        CommonWay.setExamStateNew(grade, count, resultPubType, resultPubScopeExt, item.passFlag, item.convertScore, item.state, item.needReview)

        count.setLine(showDetail)
        helper.setGone(R.id.tvDetail, showDetail)
        helper.setGone(R.id.v_line1, showDetail)
    }
}
