/*
 * Binds each followed association row to its avatar and its circle name. The context passed in
 * must be an Activity, because convert casts it before loading the image.
 */
package com.alvatra.master.qinglan.me.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.AttentionAssociationData
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 我关注的协会
 */
class AttentionAdapter(
    private var c: Context, layoutResId: Int, data: List<AttentionAssociationData>
) : BaseQuickAdapter<AttentionAssociationData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AttentionAssociationData) {
        // The cast fails at bind time if the adapter was built with a non-Activity context; the
        // default head icon is passed as the fallback image.
        GlideUtil.loadCornersIms(
            c as Activity,
            item.userHeadUrl,
            helper.getView<ImageView>(R.id.img_living),
            R.mipmap.icon_head_default_middle
        )
        helper.setText(R.id.tvName, item.circleName)
    }
}
