/*
 * Lists short videos with title, intro and a cover image. A tap opens ShortVideoListActivity with
 * the tapped item and all items after it, plus the page last passed to setCurrentPage, so the
 * caller should update that page as it loads more data.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.course.ShortVideoListActivity
import com.alvatra.master.model.HomeShortTextData
import com.alvatra.master.util.ImageUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class HomeAdapter(
    private var c: Context,
    layoutResId: Int,
    data: ArrayList<HomeShortTextData>
) :
    BaseQuickAdapter<HomeShortTextData, BaseViewHolder>(layoutResId, data) {

    /**
     * Stays 1 until setCurrentPage is called.
     */
    private var mPage = 1

    init {
        onItemClickListener =
            OnItemClickListener { _, _, position ->
                // 跳转当前页面到列表详情页面
                if (position < data.size) {
                    val list = ArrayList<HomeShortTextData>()
                    // `data` is the constructor parameter here, so the slice comes from the list
                    // given at construction; tapping position 3 of 10 items passes indices 3 to 9.
                    list.addAll(data.subList(position, data.size))
                    ShortVideoListActivity.skipTo(c as Activity, list, mPage)
                }
            }
    }

    fun setCurrentPage(page: Int) {
        mPage = page
    }

    override fun convert(
        helper: BaseViewHolder,
        item: HomeShortTextData
    ) {
        helper.setText(R.id.tv_title, item.videoName)
        helper.setText(R.id.tv_brief, item.videoBriefIntro)

        val ivm = helper.getView<ImageView>(R.id.img_thumb)
        // The tag records which URL this recycled view now expects, so a bitmap that arrives late
        // for an earlier item is dropped below.
        ivm.setTag(R.id.img_thumb, item.imageUrl)

        // 设置封面图片的属性
        if (JudgeUtil.valid(item.imageUrl)) {
            Glide.with(c as Activity).asBitmap().load(item.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (ivm.getTag(R.id.img_thumb) != item.imageUrl) return
                        // Lets the view resize to the bitmap's aspect ratio.
                        ivm.adjustViewBounds = true
                        GlideUtil.loadLocal(c as Activity, ivm, resource)
                    }
                })
        } else {
            // The tag was still updated above, so a pending load for the previous URL cannot
            // replace this placeholder.
            GlideUtil.loadLocal(c as Activity, ivm, ImageUtil.getBitmap(R.mipmap.bg_common_qx_2))
        }
    }
}
