/*
 * Fills each comment row with the author's avatar, nickname, text and time. It also registers a
 * click on imgDel and shows the divider on every row except the last.
 */
package com.alvatra.master.main.course.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.CourseCommentItem
import com.sellario.library.view.bitmap.GlideUtil

class CourseCommentAdapter(private var c: Context, layoutResId: Int, data: List<CourseCommentItem>) :
    BaseQuickAdapter<CourseCommentItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CourseCommentItem) {
        helper.addOnClickListener(R.id.imgDel)
        // c is cast to Activity, so the adapter must be built with an Activity context.
        GlideUtil.loadCornersIms(
            c as Activity, item.userHeadUrl,
            helper.getView(R.id.img_living), R.mipmap.icon_head_default_middle
        )
        helper.setText(R.id.tvName, item.userNickname)
        helper.setText(R.id.tvContent, item.commentContent)
        helper.setText(R.id.tvDate, item.createTime)

        helper.setGone(R.id.imgDel, false)
        // The divider shows only when the row is not the last, e.g. with 5 comments rows 0 to 3
        // show it and row 4 hides it.
        helper.setGone(R.id.v_line1, data.size - 1 != helper.position)
    }
}
