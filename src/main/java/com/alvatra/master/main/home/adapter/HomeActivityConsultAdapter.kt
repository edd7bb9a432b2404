/*
 * Binds notice cards with a cover, a title and a formatted release time, and tapping a card opens
 * the notice detail by noticeId. In home mode, which is the default, rows alternate between two
 * background and text color pairs by position; setIsHome(false) keeps the layout's own styling.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.qinglan.CommonNewSkip
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil

class HomeActivityConsultAdapter(private var c: Context,
                                 layoutResId: Int, data: MutableList<HomeNoticeData>): BaseQuickAdapter<HomeNoticeData, BaseViewHolder>(layoutResId, data) {
    /**
     * Applies to the whole adapter and is read on each bind, so it should be set before rows are
     * bound.
     */
    private var isHome = true

    init {
        setOnItemClickListener { adapter, view, position ->
            val itemData = data[position]
            CommonNewSkip.skipToNoticeDetail(c, itemData.noticeId)
        }
    }

    fun setIsHome(isHome: Boolean) {
        this.isHome = isHome
    }

    override fun convert(helper: BaseViewHolder, item: HomeNoticeData) {
        val tvActivityTitle = helper.getView<TextView>(R.id.tvActivityTitle)
        val tvActivityTime = helper.getView<TextView>(R.id.tvActivityTime)
        if (isHome) {
            // Even positions (0, 2, …) get bg_1 with c_193b80 text, and odd ones get bg_2 with
            // c_5c2812 for both the title and the time.
            val j = helper.position % 2
            helper.getView<ConstraintLayout>(R.id.vBg).background = CommonUtils.getDrawable(if (j == 0)  R.drawable.shape_activity_consult_bg_1 else  R.drawable.shape_activity_consult_bg_2)
            tvActivityTitle.setTextColor(CommonUtils.getColor(if (j == 0) R.color.c_193b80 else R.color.c_5c2812))
            tvActivityTime.setTextColor(CommonUtils.getColor(if (j != 0) R.color.c_5c2812 else R.color.c_193b80))
        }

        // The cast needs c to be an Activity (or null), otherwise it throws ClassCastException.
        GlideUtil.loadCornersIms(c as Activity?, item.imageUrl, helper.getView(R.id.imgCover), 0)
        tvActivityTitle.text = item.title
        // releaseTime is formatted with the yyyy/MM/dd HH:mm:ss pattern.
        tvActivityTime.text = TimeUtils.timestampFormatString(item.releaseTime, "yyyy/MM/dd HH:mm:ss")
    }
}
