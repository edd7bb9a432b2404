/*
 * Binds attachment rows that show a name, type label, type logo and download-state icon; taps on
 * the icon go to the item-child click listener.
 */
package com.alvatra.master.main.exam.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil

class WorkAttachmentAdapter : BaseQuickAdapter<ClassAttachmentData, BaseViewHolder> {

    private var c: Context

    constructor(c: Context, layoutResId: Int, data: MutableList<ClassAttachmentData>) : super(layoutResId, data) {
        this.c = c
    }

    override fun convert(helper: BaseViewHolder, item: ClassAttachmentData) {
        helper.addOnClickListener(R.id.imgState)
        // Which icon is used depends on whether JudgeUtil.valid accepts localPath.
        helper.setImageResource(R.id.imgState, if (JudgeUtil.valid(item.localPath)) R.mipmap.icon_xiazai_1 else R.mipmap.icon_xiazai)

        helper.setText(R.id.tvTitle, item.name)
        // b is true when type is null or when name ends with type, and false when name is null.
        // For name "notes.pdf" and type "pdf", b is true. The type label's visibility follows !b.
        val b = item.type?.let { item.name?.endsWith(it) ?: false } ?: true
        helper.setGone(R.id.tvType, !b!!)
        helper.setText(R.id.tvType, "." + item.type)

        helper.setImageResource(R.id.imgLogo, CommonUtils.getClassAttachment(item.type))
    }

}
