/*
 * Shows rule categories in one of two modes chosen by type: a single rule text, or a nested list
 * of rule strings built inside each row. The mode is read at bind time, so setType must be called
 * before rows are bound, or the adapter must be notified afterwards.
 */
package com.alvatra.master.qinglan.me.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.RuleItem

/**
 * 积分规则
 */
class IntegralRuleAdapter(private var c: Context, layoutResId: Int, data: List<RuleItem>) :
    BaseQuickAdapter<RuleItem, BaseViewHolder>(layoutResId, data) {

    // 1: show the rule text, otherwise show the rule list
    private var type = 0
    /**
     * Changing the mode does not redraw rows that are already bound.
     */
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: RuleItem) {
        helper.setText(R.id.tvTitle, item.typeName)
        val tvTips = helper.getView<TextView>(R.id.tvTips)
        val ry = helper.getView<RecyclerView>(R.id.ry)
        tvTips.visibility = if (type == 1) View.VISIBLE else View.GONE
        ry.visibility = if (type == 1) View.GONE else View.VISIBLE
        // In list mode every bind creates a new layout manager and a new nested adapter for that
        // row's pointRuleList.
        if (ry.visibility == View.VISIBLE) {
            val manager = LinearLayoutManager(c)
            val adapter = Adapter(R.layout.layout_item_integral_rule_item_ql, item.pointRuleList)
            ry.layoutManager = manager
            ry.adapter = adapter
            ry.itemAnimator = null
        } else {
            // In text mode the nested list stays hidden and only creditRule is shown.
            tvTips.text = item.creditRule
        }
    }

    /**
     * Binds each rule string to tvTitle; nulls in the list are passed through to setText.
     */
    private class Adapter(layoutResId: Int, data: List<String?>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.tvTitle, item)
        }
    }
}
