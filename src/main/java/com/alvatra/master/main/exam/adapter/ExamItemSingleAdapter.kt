/*
 * Single-choice option list in which a tap on a row or on its checkbox marks that option and
 * clears all others. After a tap, exactly one option has selectOption and select set to 1. In
 * record mode taps are ignored and the checkboxes are disabled.
 */
package com.alvatra.master.main.exam.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ExamItemData

class ExamItemSingleAdapter(private val c: Context, layoutResId: Int, data: MutableList<ExamItemData>) :
        BaseQuickAdapter<ExamItemData, BaseViewHolder>(layoutResId, data) {

    private var isRecord = false

    fun setRecord(isRecord: Boolean){
        this.isRecord = isRecord
    }

    init {
        setOnItemClickListener { _, _, position ->
            if(!isRecord) {
                // Every option is rewritten; tapping position 2 of four options gives 0, 0, 1, 0.
                // Tapping the chosen option again keeps it chosen, so a choice can only be moved,
                // never cleared.
                for (i in 0 until data.size) {
                    data[i].selectOption = if (i == position) 1 else 0
                    data[i].select = if (i == position) 1 else 0
                }
                // A full refresh is used because any row's check state may have changed.
                notifyDataSetChanged()
            }
        }
        setOnItemChildClickListener { _, view, position ->
            if (!isRecord && view.id == R.id.checkBox) {
                for (i in 0 until data.size) {
                    data[i].selectOption = if (i == position) 1 else 0
                    data[i].select = if (i == position) 1 else 0
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExamItemData) {
        // Registering the checkbox routes its clicks to the child listener above.
        helper.addOnClickListener(R.id.checkBox)
        helper.setText(R.id.tvSingleContent,item.content)

        val checkBox = helper.getView<AppCompatCheckBox>(R.id.checkBox)
        checkBox.isChecked = item.selectOption == 1 || item.select == 1
        if(isRecord){
            checkBox.isClickable = false
            checkBox.isEnabled = false
        }
    }
}
