/*
 * Binds HomeQlSpecialData into cards with cover, circle name, publisher, date, and comment and
 * view counts. Fixed suffixes are appended to the counts. A flag set through setShow, true by
 * default, is read on every bind to decide whether the detail views are hidden.
 */
package com.alvatra.master.qinglan.home.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlSpecialData
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil

class HomeSpecialAdapter(c: Context, layoutResId: Int, data: MutableList<HomeQlSpecialData>) : BaseQuickAdapter<HomeQlSpecialData, BaseViewHolder>(layoutResId, data) {

    private val c: Context = c
    private var isShow: Boolean = true


    /**
     * No notify call follows, so cards already on screen change only when they are bound again.
     */
    fun setShow(isShow: Boolean) {
        this.isShow = isShow
    }

    override fun convert(helper: BaseViewHolder, item: HomeQlSpecialData) {
        // c must be an Activity because of this cast. Any other Context type throws.
        GlideUtil.loadCornersIms(c as Activity, item.coverUrl, helper.getView<ImageView>(R.id.imgCover), R.color.color_F4F5FA)
        helper.setText(R.id.tvCircleName, item.circleName)
        helper.setText(R.id.tvTitle, item.publisher)
        helper.setText(R.id.tvTime, TimeUtils.timestampFormatString(item.updateTime, "yyyy-MM-dd"))
        // A commentCount of 12 shows "12评论". pageView is formatted the same way with "浏览".
        helper.setText(R.id.tvReview, item.commentCount.toString() + "评论")
        helper.setText(R.id.tvBrowse, item.pageView.toString() + "浏览")


        // When the flag is false, setGone with false hides all six views. When it is true, nothing
        // is made visible again, so the views keep the visibility the layout gives them.
        if (!isShow) {
            helper.setGone(R.id.imgHead, false)
            helper.setGone(R.id.tvTitle, false)
            helper.setGone(R.id.tvContent, false)
            helper.setGone(R.id.tvTime, false)
            helper.setGone(R.id.tvReview, false)
            helper.setGone(R.id.tvBrowse, false)
        }
    }

}
