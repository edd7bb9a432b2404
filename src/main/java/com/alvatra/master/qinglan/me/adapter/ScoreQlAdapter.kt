/*
 * Binds score records to rows: content text, the credit change, and createTime formatted as
 * year-month-day by TimeUtils. The change gets a "+" only when positive and always ends in 分, so 5
 * becomes "+5分", -3 becomes "-3分" and 0 becomes "0分".
 */
package com.alvatra.master.qinglan.me.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ScoreItem
import com.sellario.library.utils.TimeUtils

class ScoreQlAdapter(private var c: Context, layoutResId: Int, data: MutableList<ScoreItem>) : BaseQuickAdapter<ScoreItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ScoreItem) {
        helper.setText(R.id.tvContent, item.content)
        helper.setText(R.id.tvChange, if (item.creditChange > 0) ("+" + item.creditChange + "分") else (item.creditChange.toString() + "分"))
        helper.setText(R.id.createTime, TimeUtils.timestampFormatString(item.createTime, "yyyy年MM月dd日"))
    }

}
