/*
 * Shows price ranges as selectable pills. Each item's start and end become a label, and isChecked
 * picks the pill background.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ConsultPriceData

class ConsultPriceAdapter(private val c: Context, layoutResId: Int, data: List<ConsultPriceData>) : BaseQuickAdapter<ConsultPriceData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ConsultPriceData) {
        val tvName = helper.getView<TextView>(R.id.tvName)
        // -1 marks an open bound of the price range
        if (item.start == -1 && item.end == -1) {
            tvName.text = "不限"
        } else if (item.start == -1 && item.end > -1) {
            // Only the upper bound is set, so end 100 shows as 100以下.
            tvName.text = item.end.toString() + "以下"
        } else if (item.start > -1 && item.end == -1) {
            // Only the lower bound is set, so start 50 shows as 50以上.
            tvName.text = item.start.toString() + "以上"
        } else {
            // Both bounds are set, so start 50 and end 200 show as 50-200.
            tvName.text = item.start.toString() + "-" + item.end.toString()
        }
        // The highlight comes from the model, so a caller must change isChecked and notify before
        // the pill changes.
        tvName.setBackgroundResource(if (item.isChecked) R.drawable.shape_f6a276_20 else R.drawable.shape_f7_20)
    }
}
