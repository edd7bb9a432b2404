/*
 * Fills each certificate row with its name, its issue date as given and its picture. The picture
 * loads with a plain colour resource as the fallback, and the context must be an Activity for the
 * cast.
 */
package com.alvatra.master.qinglan.me.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.CredentialQlItem
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 我的证书
 */
class CredentialQlAdapter(
    private var c: Context,
    layoutResId: Int,
    data: List<CredentialQlItem>
) : BaseQuickAdapter<CredentialQlItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(
        helper: BaseViewHolder,
        item: CredentialQlItem
    ) {
        helper.setText(R.id.tvTitle, item.certificateName)
        // issueDate is shown unformatted, exactly as the model supplies it.
        helper.setText(R.id.tvDate, item.issueDate)
        GlideUtil.loadCornersIms(
            c as Activity, item.certificateUrl,
            helper.getView<ImageView>(R.id.img),
            R.color.color_F4F5FA
        )
    }
}
