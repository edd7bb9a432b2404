/*
 * Colors each CourseShareData row's clContent background by the item's type. Types 1 to 4 each map
 * to one color resource, and the colors are read through CommonUtils.getColor.
 */
package com.alvatra.master.main.course.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.CourseShareData
import com.alvatra.master.view.gallery.CardAdapterHelper
import com.sellario.library.utils.CommonUtils

class CourseShareAdapter(private var c: Context, layoutResId: Int, data: List<CourseShareData>) :
    BaseQuickAdapter<CourseShareData, BaseViewHolder>(layoutResId, data) {

    private val mCardAdapterHelper = CardAdapterHelper()

    override fun convert(helper: BaseViewHolder, item: CourseShareData) {
        // For any type other than 1 to 4, no background is set here.
        when (item.type) {
            1 -> helper.setBackgroundColor(R.id.clContent, CommonUtils.getColor(R.color.dkplayer_theme_color_translucent))
            2 -> helper.setBackgroundColor(R.id.clContent, CommonUtils.getColor(R.color.c_ea5419))
            3 -> helper.setBackgroundColor(R.id.clContent, CommonUtils.getColor(R.color.c_33))
            4 -> helper.setBackgroundColor(R.id.clContent, CommonUtils.getColor(R.color.c_53c59e))
        }
    }
}
