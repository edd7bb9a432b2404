/*
 * Shows each HomeDiamondData as an icon and title; a tap copies the item into a BannerGuideData
 * and hands it to BannerSkip for navigation. isDraw is fixed at construction and decides for all
 * rows whether icons come from local resources or from URLs.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.BannerGuideData
import com.alvatra.master.model.HomeDiamondData
import com.alvatra.master.util.BannerSkip
import com.sellario.library.view.bitmap.GlideUtil

class DiamondAdapter(
    private val c: Context,
    layoutResId: Int,
    data: List<HomeDiamondData>,
    //是否使用本地图片资源
    private val isDraw: Boolean = false
) : BaseQuickAdapter<HomeDiamondData, BaseViewHolder>(layoutResId, data) {

    init {
        onItemClickListener = OnItemClickListener { _, _, position ->
            // 跳转 根据type 跳转到对应界面
            val item = data[position]
            // Arguments are positional, so their order must match BannerGuideData's constructor.
            val bgd = BannerGuideData(
                item.imgUrl,
                item.name, item.jumpUrl, item.jumpType,
                item.img, item.jumpParam
            )
            BannerSkip.skipTo(c, bgd)
        }
    }

    protected override fun convert(helper: BaseViewHolder, item: HomeDiamondData) {
        // In local mode item.img is taken as a drawable resource id; in URL mode c must be an
        // Activity or the cast throws.
        if (isDraw) {
            helper.setImageResource(R.id.img_thumb, item.img)
        } else {
            GlideUtil.loadCornersIms(
                c as Activity,
                item.imgUrl,
                helper.getView(R.id.img_thumb),
                0
            )
        }

        helper.setText(R.id.tv_title, item.name)
    }
}
