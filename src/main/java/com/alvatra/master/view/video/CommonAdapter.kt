/*
 * Puts each string into the tv_text view of its row, colors the row at the selected index c_ea5419
 * and every other row white, and repaints all rows when the selection changes.
 */
package com.alvatra.master.view.video

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R

class CommonAdapter(c: Context,
                    layoutResId: Int, data: List<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = 0

    private var c: Context? = c

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_text, item)
        helper.setTextColor(R.id.tv_text, ContextCompat.getColor(c!!, if (helper.adapterPosition == selectedPosition) R.color.c_ea5419 else R.color.white))
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }
}
