/*
 * Shows text options for a picker. The row at selectedPosition gets the theme colour and every
 * other row gets c_99.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R

class PickerAdapter(private val c: Context, layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * This starts at 0, so the first row is highlighted until setSelectedPosition is called; a
     * position outside the list highlights no row.
     */
    private var selectedPosition = 0
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_picker_name, item)
        helper.setTextColor(R.id.tv_picker_name,
                ContextCompat.getColor(c, if (helper.adapterPosition == selectedPosition) R.color.c_theme_common else R.color.c_99))
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Every row is rebound because the previously highlighted row is not tracked separately.
        notifyDataSetChanged()
    }

    init {
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int -> data[position] }
    }
}
