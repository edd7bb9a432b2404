/*
 * Renders a mixed list of live broadcasts and courses, choosing per row by item.type, where 1
 * means live and any other value is treated as a course. convert fills each recycled row and sets
 * the visibility of every conditional view in both branches, so no state carries over from a
 * previously bound item. The click listener registered at construction maps the tapped item to a
 * HomeLiveData for CommonNetUtils.skipToLive or to a ClassItemData for ClassInfoActivity.skipTo.
 * The context is cast to Activity for image loading and course navigation, so it must be an
 * Activity.
 */
package com.alvatra.master.main.middle.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.exam.ClassInfoActivity
import com.alvatra.master.model.ClassItemData
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.model.StudyItemData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 课程和直播
 */
class StudyCalendarAdapter(
    private var c: Context,
    layoutResId: Int, data: MutableList<StudyItemData>
) : BaseQuickAdapter<StudyItemData, BaseViewHolder>(layoutResId, data) {

    init {
        // position indexes the data list that was passed to the constructor.
        setOnItemClickListener { adapter, view, position ->
            val item = data[position]
            if (item.type == 1) {//直播
                // The item id goes in last, item.name fills both title slots, and the remaining
                // fields take empty strings or zeros.
                val ziXunData = HomeLiveData("", item.jumpUrl, item.coverUrl, item.name, item.name, "", "", 0, 0, 0, item.id)

                CommonNetUtils.skipToLive(c, ziXunData)


            } else {//课程
                val classData = ClassItemData(item.id, item.name, item.startTimeStr, item.endTimeStr, item.coverUrl, item.status, 2)

                // Throws ClassCastException if c is not an Activity.
                ClassInfoActivity.skipTo(c as Activity, classData)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: StudyItemData) {
        // Loads the cover with rounded corners and uses R.mipmap.bg_common_qx_1 as the fallback
        // image.
        GlideUtil.loadCornersIms(
            c as Activity, item.coverUrl,
            helper.getView(R.id.img_living) as ImageView, R.mipmap.bg_common_qx_1
        )


        helper.setText(R.id.tvTitle, item.name)
        if (item.type == 1) {//直播
            // In this holder, setGone(id, true) shows a view and false hides it, so tvDate stays
            // hidden for both types.
            helper.setGone(R.id.tvDate, false)
            helper.setGone(R.id.tvTimeS, false)
            helper.setGone(R.id.tvTimeE, false)
            helper.setGone(R.id.ivStatus, true)
            helper.setImageResource(R.id.ivStatus, CommonWay.getLiveState(item.status))
            helper.setText(R.id.tvMore, "观看")

            helper.setText(R.id.tv_label, "直播")
            helper.setGone(R.id.tv_state, true)
            helper.setText(R.id.tv_state, "未观看")
        } else {
            helper.setGone(R.id.tvDate, false)

            helper.setText(R.id.tvTimeS, "开始时间: ${item.startTimeStr}")
            helper.setText(R.id.tvTimeE, "结束时间: ${item.endTimeStr}")
            helper.setGone(R.id.tvTimeS, true)
            helper.setGone(R.id.tvTimeE, true)

            helper.setGone(R.id.ivStatus, false)
            helper.setText(R.id.tvMore, "查看")

            helper.setText(R.id.tv_label, "课程")
            helper.setGone(R.id.tv_state, false)
        }
        // The divider shows on every row except the last: with 5 items, position 4 equals 5 - 1,
        // which hides it.
        helper.setGone(R.id.v_line1, data.size - 1 != helper.position)
    }
}
