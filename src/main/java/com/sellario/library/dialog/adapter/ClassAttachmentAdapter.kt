/*
 * Lists class attachments with a name, a dotted extension label, a type icon and a checkbox.
 * Selection lives in each item's isChecked field: convert reads it, the listener in init flips it
 * for one row, and selectedAll sets it for every row. Rows whose localPath passes JudgeUtil.valid
 * hide the checkbox.
 */
package com.sellario.library.dialog.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class ClassAttachmentAdapter(private val c: Context, layoutResId: Int, data: List<ClassAttachmentData>) : BaseQuickAdapter<ClassAttachmentData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ClassAttachmentData) {
        helper.addOnClickListener(R.id.checkBox)
        GlideUtil.setTouchDelegate(helper.getView(R.id.checkBox), 60)
        helper.setText(R.id.tvName, item.name)
        // A type of pdf shows as .pdf.
        helper.setText(R.id.tvType, "." + item.type)
        helper.setImageResource(R.id.img, CommonUtils.getClassAttachment(item.type))
        helper.setChecked(R.id.checkBox, item.isChecked)
        helper.setGone(R.id.checkBox, !JudgeUtil.valid(item.localPath))
    }

    /**
     * With no argument this clears every selection. Passing true checks every item, including
     * those whose checkbox is hidden, and then redraws all rows.
     */
    fun selectedAll(isCheck: Boolean = false) {
        data.forEach {
            it.isChecked = isCheck
        }
        this.notifyDataSetChanged()
    }

    init {
        // Items that already have a local file cannot be toggled
        setOnItemChildClickListener { adapter, view, position ->
            val item = data[position]
            when (view.id) {
                R.id.checkBox -> if (!JudgeUtil.valid(item.localPath)) {
                    // The flag is flipped on the model so it survives rebinding, and then only
                    // this row is redrawn.
                    data[position].isChecked = !data[position].isChecked
                    notifyItemChanged(position)
                }
            }
        }
    }
}
