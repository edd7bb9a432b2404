/*
 * Shows each HomeColumnData as its horizontal cover image, and on tap opens the item's column
 * through CommonSkip.skipToColumn with its channelId.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.util.CommonSkip
import com.sellario.library.view.bitmap.GlideUtil

class HomeColumnAdapter(
    private val c: Context,
    layoutResId: Int, data: List<HomeColumnData>
) :
    BaseQuickAdapter<HomeColumnData, BaseViewHolder>(layoutResId, data) {

    init {
        onItemClickListener = OnItemClickListener { _, _, position ->
            val item = data[position]
            CommonSkip.skipToColumn(c as Activity, item.channelId)
        }
    }

    protected override fun convert(helper: BaseViewHolder, item: HomeColumnData) {
        // Passes R.mipmap.bg_default_column_1 where the other adapters pass 0; as in the click
        // handler, c must be an Activity or the cast throws.
        GlideUtil.loadCornersIms(
            c as Activity,
            item.horizontalCoverUrl, helper.getView(R.id.img), R.mipmap.bg_default_column_1
        )
    }
}
