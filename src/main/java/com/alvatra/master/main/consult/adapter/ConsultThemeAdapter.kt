/*
 * Binds topic rows with a title and intro text, and draws a divider under every row except the
 * last.
 */
package com.alvatra.master.main.consult.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ExpertIntrosData

/**
 * description：咨询主题适配器
 */
class ConsultThemeAdapter(c: Context, layoutResId: Int, data: MutableList<ExpertIntrosData>) :
        BaseQuickAdapter<ExpertIntrosData, BaseViewHolder>(layoutResId, data) {

    private var c: Context = c

    override fun convert(helper: BaseViewHolder, item: ExpertIntrosData) {
        helper.setText(R.id.tvConsultName, item.title)
        helper.setText(R.id.tvConsultContent, item.intro)
        // With 3 items, positions 0 and 1 show v_line1 and position 2 hides it.
        helper.setGone(R.id.v_line1,data.size - 1 != helper.position)
    }
}
