/*
 * Binds credential rows, each with its name, issue date string and a cover image, and opens
 * CredentialInfoActivity for the tapped item. The context is cast to Activity both on click and on
 * bind, so it must be one.
 */
package com.alvatra.master.main.me.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.me.CredentialInfoActivity
import com.alvatra.master.model.CredentialItem
import com.sellario.library.view.bitmap.GlideUtil

class CredentialAdapter(private val c: Context, layoutResId: Int, data: List<CredentialItem>) :
    BaseQuickAdapter<CredentialItem, BaseViewHolder>(layoutResId, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val item=data[position]
            CredentialInfoActivity.skipTo(c as Activity,item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CredentialItem) {
        helper.setText(R.id.tvTitle,item.credentialName)
        helper.setText(R.id.tvDate,item.issueTimeStr)
        GlideUtil.loadCornersIms(c as Activity,item.coverUrl,helper.getView(R.id.img),R.mipmap.bg_common_qx_1)
    }

}
