/*
 * Lists class notices by title and time, and a tap opens ClassNoticeActivity with that notice's
 * title, time and description, which needs c to be an Activity.
 */
package com.alvatra.master.main.exam.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.exam.ClassNoticeActivity
import com.sellario.library.model.CommonSimpleData

/**
 * 班级公告
 */
class ClassNoticeAdapter(private val c: Context, layoutResId: Int, data: MutableList<CommonSimpleData>) :
        BaseQuickAdapter<CommonSimpleData, BaseViewHolder>(layoutResId, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val classNotice = data[position]

            ClassNoticeActivity.skipTo(c as Activity,classNotice.title,classNotice.time,classNotice.describe)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommonSimpleData) {
        helper.setText(R.id.tvTitle,item.title)
        helper.setText(R.id.tvTime,item.time)

        // Icons cycle in threes by adapter position: 0 gives icon_class_notice, 1 gives
        // icon_class_notice_1, 2 gives icon_class_notice_2, and 3 starts again at
        // icon_class_notice.
        helper.setImageResource(R.id.img_living,if(helper.position %3 == 1) R.mipmap.icon_class_notice_1 else if(helper.position %3 == 2) R.mipmap.icon_class_notice_2 else R.mipmap.icon_class_notice)

        helper.setGone(R.id.v_line1,data.size - 1 != helper.position)
    }
}
