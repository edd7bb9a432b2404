/*
 * Shows each share target as a name and an icon, both read straight from its ShareData item, and
 * sets up no click handling of its own.
 */
package com.sellario.library.dialog.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ShareData

class ShareAdapter(private val c: Context, layoutResId: Int, data: List<ShareData>) : BaseQuickAdapter<ShareData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ShareData) {
        helper.setText(R.id.tvName, item.shareName)
        helper.setImageResource(R.id.img, item.shareIcon)
    }
}
