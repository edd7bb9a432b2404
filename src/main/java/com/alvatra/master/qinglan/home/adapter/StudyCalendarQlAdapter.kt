/*
 * Shows each study-calendar entry as a row with its title, date range, a finish-status text and a
 * coloured type label. The row content is chosen by `taskType`: "course", "exam", "assignment" and
 * "activity" each set a label text, a background colour and a text-colour resource. "activity"
 * also swaps the status wording. Any other type leaves the label empty. The item-click handler
 * registered in `init` switches on the same type strings.
 */
package com.alvatra.master.qinglan.home.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.sellario.library.model.StudyCalendarItem
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.TimeUtils

/**
 * `c` is kept only to read the label corner-radius dimension in `convert`; the list is handed to
 * `BaseQuickAdapter`, which owns it from here on.
 */
class StudyCalendarQlAdapter(private val c: Context,layoutResId: Int, data: MutableList<StudyCalendarItem>)
    : BaseQuickAdapter<StudyCalendarItem, BaseViewHolder>(layoutResId,data) {
    init {
        setOnItemClickListener { _, _, position ->
            when(data[position].taskType){
                "subject" ->
                {

                }
                "courseware" ->
                {

                }
                "activity" ->
                {

                }
                "course" ->
                {

                }
                "exam" ->
                {

                }
                "assignment" ->
                {

                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: StudyCalendarItem) {
        helper.setText(R.id.tvTitle,item.taskName)
        // Both timestamps go through `TimeUtils` with the same "yyyy.MM.dd" pattern and are joined
        // by " - ", so the row always shows a start and an end date.
        helper.setText(R.id.tvTime,"${TimeUtils.timestampFormatString(item.startTime,"yyyy.MM.dd")} - ${TimeUtils.timestampFormatString(item.endTime,"yyyy.MM.dd")}")
        // This is a `var` because the "activity" branch below replaces it. `finishStatus == 1`
        // gives "去完成" and any other value gives "已完成".
        var statusStr = if(item.finishStatus == 1) "去完成" else "已完成"
        val statusColor = helper.getView<TextView>(R.id.tvStatus)
        statusColor.setTextColor(CommonUtils.getColor(if(item.finishStatus == 1) R.color.c_33 else R.color.c_059f65))
        // These defaults survive for "subject", "courseware" and any unmatched type: empty label
        // text, colour 0 and no text-colour resource.
        var labelStr = ""
        var labelBgColor = 0
        var labelTextColor = 0
        when(item.taskType){
            "subject" ->
            {

            }
            "courseware" ->
            {

            }
            "course" ->
            {
                labelStr = "课程"
                labelBgColor = CommonUtils.getColor(R.color.c_bg_label_course_ql)
                // `labelTextColor` holds a colour resource id, not a resolved colour. It is
                // resolved only at the end, and 0 there means "not set".
                labelTextColor = R.color.c_label_course_ql
            }
            "exam" ->
            {
                labelStr = "考试"
                labelBgColor = CommonUtils.getColor(R.color.c_bg_label_exam_ql)
                labelTextColor = R.color.c_label_exam_ql
            }
            "assignment" ->
            {
                labelStr = "作业"
                labelBgColor = CommonUtils.getColor(R.color.c_bg_label_work_ql)
                labelTextColor = R.color.c_label_work_ql
            }
            "activity" ->
            {
                // Only activities change the wording (sign-in instead of complete). The text
                // colour already chosen above from `finishStatus` is kept.
                statusStr = if(item.finishStatus == 1) "去签到" else "已签到"
                labelStr = "面授"
                labelBgColor = CommonUtils.getColor(R.color.c_bg_label_face_ql)
                labelTextColor = R.color.c_label_face_ql
            }
        }
        statusColor.text = statusStr

        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        // `mutate()` gives this view its own drawable state, so recoloring one row's label does
        // not change other views that share the same background. The cast requires the layout's
        // label background to be a `GradientDrawable`.
        val drawable: GradientDrawable = tvLabel.background.mutate() as GradientDrawable
        // A colour of 0 is fully transparent ARGB, so types without a label get no visible badge
        // background.
        drawable.setColor(labelBgColor)
        c.resources?.getDimension(R.dimen.d_10)?.let { drawable.cornerRadius = it }
        tvLabel.background = drawable
        tvLabel.text = labelStr
        // When no text-colour resource was picked, the `TextView` keeps whatever text colour it
        // already has.
        if (labelTextColor != 0) tvLabel.setTextColor(CommonUtils.getColor(labelTextColor))
    }

}
