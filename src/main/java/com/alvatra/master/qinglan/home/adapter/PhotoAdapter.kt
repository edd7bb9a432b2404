/*
 * Shows image URLs as rounded thumbnails; HomeHotAdapter builds one of these per post for its
 * nested grid. Tapping an item only writes the whole list to the debug log.
 */
package com.alvatra.master.qinglan.home.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.bitmap.GlideUtil

class PhotoAdapter(c: Context, layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var c: Context = c

    init {
        setOnItemClickListener { adapter, view, position ->
            CommonUtils.logDebug("COMMON_TAG","相册数据 = ${data}")
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val imgCover = helper.getView<ImageView>(R.id.imgCover)
        // The Activity for Glide comes from the ImageView's own context through
        // GlideUtil.contextGetActivity, not from the stored c.
        GlideUtil.loadCornersIms(GlideUtil.contextGetActivity(imgCover.context), item, imgCover, R.color.color_F4F5FA)
    }
}
