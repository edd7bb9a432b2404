/*
 * Binds each HomeDateData into one calendar cell, showing its week, day and describe text, and
 * sets the highlight and the dot from two literal string checks. Each bind depends only on the
 * item passed in.
 */
package com.alvatra.master.qinglan.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.sellario.library.model.HomeDateData

class HomeCalendarAdapter(c: Context, layoutResId: Int, data: MutableList<HomeDateData>) : BaseQuickAdapter<HomeDateData, BaseViewHolder>(layoutResId, data) {

    private val c: Context = c

    override fun convert(helper: BaseViewHolder, item: HomeDateData) {
        val cLayoutCalendar = helper.getView<ConstraintLayout>(R.id.cLayoutCalendar)
        val tvWeek = helper.getView<TextView>(R.id.tvWeek)
        val tvDay = helper.getView<TextView>(R.id.tvDay)
        val tvDescribe = helper.getView<TextView>(R.id.tvDescribe)
        val vDot = helper.getView<View>(R.id.vDot)
        // Only a day value exactly equal to "今" marks the cell selected. The same flag goes to the
        // container, the three texts and the dot, so their selected-state drawables switch
        // together.
        val b = item.day == "今"
        cLayoutCalendar.isSelected = b
        tvWeek.isSelected = b
        tvDay.isSelected = b
        tvDescribe.isSelected = b
        vDot.isSelected = b
        // The dot is made INVISIBLE rather than GONE when describe is "无", so it keeps its space
        // and every cell lays out the same.
        vDot.visibility = if (item.describe == "无") View.INVISIBLE else View.VISIBLE
        tvWeek.text = item.week
        tvDay.text = item.day
        tvDescribe.text = item.describe
    }

}
