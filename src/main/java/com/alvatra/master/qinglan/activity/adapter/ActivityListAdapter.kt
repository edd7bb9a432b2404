/*
 * Binds ActivityItemData rows into a list: each row shows a rounded cover image, the name, a
 * month.day start-to-end range and the participant count, plus a badge and a divider toggled per
 * row. Tapping a row opens the detail screen for that item's activityId through CommonNewSkip.
 */
package com.alvatra.master.qinglan.activity.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ActivityItemData
import com.alvatra.master.qinglan.CommonNewSkip
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil

class ActivityListAdapter(private var c: Context, layoutResId: Int, data: List<ActivityItemData>) :
        BaseQuickAdapter<ActivityItemData, BaseViewHolder>(layoutResId, data) {

    init {

        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val activityItemData = data[position]
            CommonNewSkip.skipToActivityInfo(c, activityItemData.activityId)

        }
    }

    override fun convert(helper: BaseViewHolder, item: ActivityItemData) {
        // The context must be an Activity here, or the cast throws ClassCastException.
        GlideUtil.loadCornersIms(c as Activity, item.coverUrl, helper.getView<ImageView>(R.id.img_living), R.mipmap.bg_common_qx_1)
        helper.setText(R.id.tv_name, item.activityName)
        helper.setText(R.id.tvTimeS, "时间: " + TimeUtils.timestampFormatString(item.startTime, "MM.dd") + "-" + TimeUtils.timestampFormatString(item.endTime, "MM.dd"))
        helper.setText(R.id.tvTimeE, "参与人数: " + item.userCount)

        // The imgEnd badge is shown only when state equals 2 and hidden for every other value.
        helper.setGone(R.id.imgEnd, item.state == 2)
        // The divider shows on every row but the last: with 3 items, position 2 gives 2 != 2,
        // false, so it is hidden.
        helper.setGone(R.id.v_line1, data.size - 1 != helper.layoutPosition)

    }
}
