/*
 * Lists attachments waiting to upload, each with a name, a type icon and an optional delete
 * button. When deletion is shown, tapping delete removes that item from the backing list and
 * reports the new item count through onClick. Callers can set onClick directly or through
 * setChange.
 */
package com.sellario.library.dialog.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.utils.CommonUtils

class AttachmentUploadAdapter(private val c: Context, layoutResId: Int, data: MutableList<AttachmentUploadData>) : BaseQuickAdapter<AttachmentUploadData, BaseViewHolder>(layoutResId, data) {
    /**
     * Receives the count left after a deletion, so deleting one of three items passes 2.
     */
    var onClick: ((Int) -> Unit)? = null
    private var isShowDel = true
    /**
     * Only rows bound after this call pick up the new value, since nothing here asks the list to
     * redraw.
     */
    fun setShowD(isShowDel: Boolean) {
        this.isShowDel = isShowDel
    }

    override fun convert(helper: BaseViewHolder, item: AttachmentUploadData) {
        if (isShowDel) {
            // Only rows bound while deletion is shown send taps to the listener in init.
            helper.addOnClickListener(R.id.imgDelete)
        }
        helper.setGone(R.id.imgDelete, isShowDel)
        helper.setText(R.id.tvName, item.name)
        // The type label is always hidden, so only the icon shows the type.
        helper.setGone(R.id.tvType, false)
        helper.setImageResource(R.id.img, CommonUtils.getClassAttachment(item.type))
    }

    fun setChange(onClick: (Int) -> Unit) {
        this.onClick = onClick
    }

    init {
        // Deleting an item reports the remaining count to the listener
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgDelete) {
                data.removeAt(position)
                adapter.notifyItemRemoved(position)
                onClick?.invoke(data.size)
            }
        }
    }
}
