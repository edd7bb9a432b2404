/*
 * Multiple-choice option list in which a tap on a row or on its checkbox flips only that option.
 * Both selectOption and select are toggled, and a box shows as checked if either one is 1. In
 * record mode taps are ignored and the checkboxes are disabled.
 */
package com.alvatra.master.main.exam.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ExamItemData

class ExamItemDuoAdapter(private val c: Context, layoutResId: Int, data: MutableList<ExamItemData>) :
        BaseQuickAdapter<ExamItemData, BaseViewHolder>(layoutResId, data) {

    private var isRecord = false

    fun setRecord(isRecord: Boolean){
        this.isRecord = isRecord
    }

    init {
        setOnItemClickListener { _, _, position ->
            if(!isRecord) {
                // selectOption flips between 0 and 1, while select becomes 0 for any nonzero value
                // and 1 for 0; for example, select 2 turns into 0.
                data[position].selectOption = if (data[position].selectOption == 0) 1 else 0
                data[position].select = if (data[position].select != 0) 0 else 1
                notifyItemChanged(position)
            }
        }
        // This child listener handles taps on the checkbox itself, registered through
        // addOnClickListener in convert, since the clickable checkbox takes the touch instead of
        // the row.
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.checkBox && !isRecord) {
                data[position].selectOption = if (data[position].selectOption == 0) 1 else 0
                data[position].select = if (data[position].select != 0) 0 else 1
                notifyItemChanged(position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExamItemData) {
        helper.addOnClickListener(R.id.checkBox)

        helper.setText(R.id.tvSingleContent,item.content)

        val checkBox = helper.getView<AppCompatCheckBox>(R.id.checkBox)
        checkBox.isChecked = item.selectOption == 1 || item.select == 1
        // Record mode shows earlier answers read-only by locking the checkbox.
        if(isRecord){
            checkBox.isClickable = false
            checkBox.isEnabled = false
        }
    }
}
