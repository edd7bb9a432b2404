/*
 * Renders point history rows as a description, a signed point change and a date built from a
 * timestamp.
 */
package com.alvatra.master.qinglan.me.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.IntegralItem
import com.sellario.library.utils.TimeUtils

/**
 * 积分记录
 */
class IntegralQlAdapter(private var c: Context, layoutResId: Int, data: List<IntegralItem>) :
    BaseQuickAdapter<IntegralItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: IntegralItem) {
        helper.setText(R.id.tvTitle, item.content)
        helper.setText(
            R.id.tvChange,
            "${if (item.pointChange > 0) "+" else ""}${item.pointChange}分"
        )
        helper.setText(
            R.id.tvDate,
            TimeUtils.timestampFormatString(item.createTime, "yyyy年MM月dd日")
        )
    }
}
