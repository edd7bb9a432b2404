/*
 * Lists class notices, each with its title, a yyyy.MM.dd creation date and a rotating icon.
 * Tapping a row opens ClassNoticeActivity with that title, date and content.
 */
package com.alvatra.master.qinglan.exam.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.exam.ClassNoticeActivity
import com.alvatra.master.model.NoticeItem
import com.sellario.library.utils.TimeUtils

class ClassNoticeQlAdapter(private val context: Context, layoutResId: Int, data: List<NoticeItem>) :
    BaseQuickAdapter<NoticeItem, BaseViewHolder>(layoutResId, data) {

    init {
        // Looks the tapped item up by position in the list passed to the constructor, and casts
        // the context to Activity for the launch.
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            ClassNoticeActivity.skipTo(context as Activity, item.noticeTitle, TimeUtils.timestampFormatString(item.createTime, "yyyy.MM.dd"), item.noticeContent)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NoticeItem) {
        helper.setText(R.id.text_living, item.noticeTitle)
        helper.setText(R.id.tv_time, TimeUtils.timestampFormatString(item.createTime, "yyyy.MM.dd"))
        // Icons cycle by position modulo 3: 0 uses icon_class_notice, 1 uses icon_class_notice_1,
        // 2 uses icon_class_notice_2, and 3 starts over.
        helper.setImageResource(R.id.img_living, if (helper.position % 3 == 1) R.mipmap.icon_class_notice_1 else if (helper.position % 3 == 2) R.mipmap.icon_class_notice_2 else R.mipmap.icon_class_notice)
    }
}
