/*
 * Shows exam cards from ExamItem1Data and opens an exam when its row is tapped. The constructor
 * installs the click listener once, and it reads the tapped item from the same data list the base
 * adapter binds. convert fills in the cover, title, times and two indicators for each row.
 */
package com.alvatra.master.main.exam.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ExamItem1Data
import com.alvatra.master.util.CommonSkip
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

class ExamListAdapter : BaseQuickAdapter<ExamItem1Data, BaseViewHolder> {
    private var c: Context

    constructor(c: Context, layoutResId: Int, data: MutableList<ExamItem1Data>) : super(layoutResId, data) {
        this.c = c

        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val examData = data.get(position)
            // Only a shelfStatus of 2 lets the exam open; any other value shows a toast instead.
            if (examData.shelfStatus != 2) {
                MyToast.showText("考试已下架")
            } else {
                CommonSkip.skipToExam(c, examData.examId, "", 3)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExamItem1Data) {
        // The cast needs c to be an Activity.
        GlideUtil.loadCornersIms(c as Activity?, item.coverUrl, helper.getView<ImageView>(R.id.img_living), R.mipmap.bg_common_qx_1)

        helper.setText(R.id.tvTitle, item.examName)
        helper.setText(R.id.tvTimeS, "开始时间: " + item.startTimeStr)
        helper.setText(R.id.tvTimeE, "结束时间: " + item.endTimeStr)
        helper.setGone(R.id.imgS, item.examStatus == 2)
        // The flag is true for every row except the last; with 4 items, it is true for rows 0 to
        // 2.
        helper.setGone(R.id.v_line1, data.size - 1 != helper.position)
    }
}
