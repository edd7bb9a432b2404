/*
 * Binds ActivityMemberData rows: a rounded avatar with a default head icon, the nickname, and a
 * department label that is shown only when deptName passes JudgeUtil.valid.
 */
package com.alvatra.master.qinglan.activity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ActivityMemberData
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class ActivityMemberAdapter(private var c: Context, layoutResId: Int, data: List<ActivityMemberData>) : BaseQuickAdapter<ActivityMemberData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ActivityMemberData) {
        // The context must be an Activity here, or the cast throws ClassCastException.
        GlideUtil.loadCornersIms(c as Activity, item.userHeadUrl, helper.getView<ImageView>(R.id.img_living), R.mipmap.icon_head_default_middle)
        helper.setText(R.id.tvTitle, item.nickName)
        val tv = helper.getView<TextView>(R.id.tvType)
        if (JudgeUtil.valid(item.deptName)) {
            tv.setVisibility(View.VISIBLE)
        } else {
            tv.setVisibility(View.GONE)
        }
        // This re-reads the visibility set just above, so the text is written exactly when
        // deptName is valid.
        if (tv.getVisibility() == View.VISIBLE) {
            tv.setText(item.deptName.toString())
        }

        // Hides the divider under the last row only, the same way as in ActivityListAdapter.
        helper.setGone(R.id.v_line1, data.size - 1 != helper.layoutPosition)
    }
}
