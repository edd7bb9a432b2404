/*
 * Lists integer quantities, each shown with the suffix 份, and gives the row at selectedPosition a
 * highlighted background. setSelectedPosition records the choice and redraws every row.
 */
package com.alvatra.master.main.common.pay

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R

class PayLotAdapter(private val context: Context, resId: Int, data: List<Int>)
    : BaseQuickAdapter<Int, BaseViewHolder>(resId, data){
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Int) {
        val tvNum = helper.getView<TextView>(
            R.id.tv_num
        )
        tvNum.text = item.toString()+"份"
        tvNum.setBackgroundResource(
            if (helper.adapterPosition == selectedPosition) R.drawable.shape_f6a276_20 else R.drawable.shape_f7_20
        )
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition

        // A full refresh also redraws the row that was highlighted before, which returns it to the
        // plain background.
        notifyDataSetChanged()
    }
}
