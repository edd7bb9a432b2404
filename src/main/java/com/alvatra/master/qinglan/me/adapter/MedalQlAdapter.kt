/*
 * Fills medal rows with the name, the date it was earned and the medal picture. The picture loads
 * with a colour resource as the fallback through an Activity cast of the context.
 */
package com.alvatra.master.qinglan.me.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.MedalQlItem
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 我的勋章
 */
class MedalQlAdapter(private var c: Context, layoutResId: Int, data: List<MedalQlItem>) :
    BaseQuickAdapter<MedalQlItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MedalQlItem) {
        helper.setText(R.id.tvTitle, item.medalName)
        helper.setText(
            R.id.tvDate,
            if (JudgeUtil.valid(item.issueDate)) "${item.issueDate} 获得" else item.issueDate
        )
        GlideUtil.loadCornersIms(
            c as Activity, item.medalPicture,
            helper.getView<ImageView>(R.id.img),
            R.color.color_F4F5FA
        )
    }
}
