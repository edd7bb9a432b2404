/*
 * Shows a month calendar that marks days having study records, and lists the records of the
 * selected day below it. initData builds the keys for today and its month, then calls getData.
 * getData fetches that month's records into list, marks each day on the calendar, and on a first
 * load fills mList through setData. onCalendarSelect fetches again only when the shown month
 * changes, and refreshes the day list only when the selection came from a click. The arrows page
 * the calendar, and tvDay jumps back to today and resets every key.
 */
package com.alvatra.master.main.middle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.main.middle.adapter.StudyCalendarAdapter
import com.alvatra.master.model.StudyCalendarData
import com.alvatra.master.model.StudyItemData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_study_calendar.*

/**
 * @description 学习日历
 */
class StudyCalendarActivity: BaseActivity(), ClickFastAction, CalendarView.OnCalendarSelectListener {

    // Month sent to the server. targetMonthNew keeps the last month fetched, so onCalendarSelect
    // can skip a fetch when the month is unchanged.
    private var targetMonth = ""
    private var targetMonthNew = ""

    // Matched with equality against each record's dayStr in setData, so both must be built the
    // same way.
    private var selectDay = ""

    private var selectDayStr = ""

    // Lazy so mList is already set up when the adapter is first used; the adapter keeps that same
    // list, which setData mutates in place.
    private val mAdapter: StudyCalendarAdapter by lazy {
        StudyCalendarAdapter(this, R.layout.layout_item_study_calendar, mList)
    }

    private val list = mutableListOf<StudyCalendarData>()
    private val mList = mutableListOf<StudyItemData>()

    override fun getLayoutId(): Int {
        return R.layout.activity_study_calendar
    }

    override fun initView() {
        yg_ryv.layoutManager = LinearLayoutManager(this)
        yg_ryv.adapter = mAdapter
        yg_ryv.itemAnimator = null
        GlideUtil.setTouchDelegate(imgLeft, 50)
        GlideUtil.setTouchDelegate(imgRight, 50)
        mCalendarView.setOnCalendarSelectListener(this)
        setOnClickListener(imgLeft, imgRight, tvDay)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvYear.text = "${mCalendarView.curYear}年${mCalendarView.curMonth}月"
        selectDay = "${mCalendarView.curYear}-${CommonWay.repairZero(mCalendarView.curMonth)}-${CommonWay.repairZero(mCalendarView.curDay)}"
        selectDayStr = "${mCalendarView.curMonth}月${mCalendarView.curDay}日"
        targetMonth = "${CommonWay.repairZero(mCalendarView.curYear)}-${CommonWay.repairZero(mCalendarView.curMonth)}"
        targetMonthNew = targetMonth
        getData()
    }

    private fun getData(isFirst: Boolean = true){
        CommonNetUtils.studyCalendar(targetMonth, object : ModelListener<List<StudyCalendarData>>() {

            override fun onSuccess(t: List<StudyCalendarData>?) {
                val map = HashMap<String, Calendar>()
                // Cleared before refilling, so a null or empty response leaves no records and
                // setData then hides the content. A failure leaves list untouched.
                list.clear()
                if (JudgeUtil.valid(t)) {
                    list.addAll(t!!)
                    for (data in t){
                        if (JudgeUtil.valid(data.dayStr)){
                            // Only dayStr values that split on "-" into exactly three parts get a
                            // mark. A part that is not a number makes toInt throw.
                            val ss = data.dayStr!!.split("-").toTypedArray()
                            if (ss.size == 3){
                                // The key is the string form of a Calendar for the same date as
                                // the value, so records repeated for one date give a single mark.
                                map[getSchemeCalendar(ss[0].toInt(), ss[1].toInt(), ss[2].toInt(),
                                    ContextCompat.getColor(this@StudyCalendarActivity, R.color.c_ea5419), "").toString()] = getSchemeCalendar(ss[0].toInt(), ss[1].toInt(), ss[2].toInt(),
                                    ContextCompat.getColor(this@StudyCalendarActivity, R.color.c_ea5419), "")
                            }
                        }
                    }
                    // Called only when a mark exists, so a month with no records does not replace
                    // the marks set before.
                    if (map.isNotEmpty()) mCalendarView.setSchemeDate(map)
                }
                // Month changes reached without a click pass false, so they only refresh the marks
                // and keep the current day list.
                if (isFirst) setData()
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    private fun setData(){
        mList.clear()
        for (data in list){
            // Only the first record for the day is used, because the loop breaks on it.
            if (data.dayStr == selectDay){
                mList.addAll(data.contentList)
                break
            }
        }
        // The title is set only when there is content to show.
        clContent.visibility = if (mList.size > 0) View.VISIBLE else View.GONE
        if (clContent.visibility == View.VISIBLE) tvTitle.text = selectDayStr
        mAdapter.notifyDataSetChanged()
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    override fun onClick(v: View) {
        when (v) {
            imgLeft -> mCalendarView.scrollToPre(true)

            imgRight -> mCalendarView.scrollToNext(true)

            // Repeats the setup in initData, so that jumping to today always fetches again.
            tvDay -> {
                mCalendarView.scrollToCurrent(true)
                tvYear.text = "${mCalendarView.curYear}年${mCalendarView.curMonth}月"
                selectDay = "${mCalendarView.curYear}-${CommonWay.repairZero(mCalendarView.curMonth)}-${CommonWay.repairZero(mCalendarView.curDay)}"
                selectDayStr = "${mCalendarView.curMonth}月${mCalendarView.curDay}日"
                targetMonth = "${CommonWay.repairZero(mCalendarView.curYear)}-${CommonWay.repairZero(mCalendarView.curMonth)}"
                targetMonthNew = targetMonth
                getData()
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    // Paging from 2024-03 to 2024-04 gives a new targetMonth, so getData runs. A non-click
    // selection stops there. A click also runs setData at once on the old list, and again once the
    // response arrives.
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        tvYear.text = "${calendar.year}年${calendar.month}月"
        targetMonth = "${CommonWay.repairZero(calendar.year)}-${CommonWay.repairZero(calendar.month)}"
        if (targetMonth != targetMonthNew){
            targetMonthNew = targetMonth
            getData(isClick)
        }
        if (isClick) {
            selectDay = "${calendar.year}-${CommonWay.repairZero(calendar.month)}-${CommonWay.repairZero(calendar.day)}"
            selectDayStr = "${calendar.month}月${calendar.day}日"
            setData()
        }
    }

    companion object {
        /**
         * Opens the screen with no extras, because all state comes from the calendar's current
         * date.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    StudyCalendarActivity::class.java
                )
            )
        }
    }
}
