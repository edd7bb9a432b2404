/*
 * Shows each rank label as a TextView holding the label name, with its selected state set from
 * item.isSelect so that state-based drawables or colours in the layout follow the chosen label.
 */
package com.alvatra.master.qinglan.rank.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.RankLabelData

class RankLabelAdapter(
    private var c: Context,
    layoutResId: Int,
    data: MutableList<RankLabelData>
) : BaseQuickAdapter<RankLabelData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: RankLabelData) {
        val tvContent = helper.getView<TextView>(R.id.tvTitle)
        tvContent.text = item.name
        // The selected state is only read here, so a change to isSelect appears after the row is
        // bound again.
        tvContent.isSelected = item.isSelect
    }
}
