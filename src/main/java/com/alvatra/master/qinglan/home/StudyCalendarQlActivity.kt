/*
 * Shows a month calendar that marks the days having study entries and lists the tasks of the
 * selected day below it. getData fetches every entry into allList. getCurrentMonthData filters
 * allList into monthList by the text in targetMonth and sets scheme marks on the calendar. setData
 * then copies the selected day's tasks from monthList into mList, which the adapter reads.
 * Calendar selections and the arrow and today buttons update targetMonth, selectDay and
 * selectDayStr before calling those steps.
 */
package com.alvatra.master.qinglan.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.model.HomeStudyCalendarData
import com.alvatra.master.qinglan.home.adapter.StudyCalendarQlAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.util.CommonWay
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.StudyCalendarItem
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_study_calendar_ql.*

class StudyCalendarQlActivity : BaseActivity(),
    ClickFastAction,
    CalendarView.OnCalendarSelectListener {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, StudyCalendarQlActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // targetMonth is the year-month text, joined with "-" and run through CommonWay.repairZero; it
    // is matched against entry dates with contains. targetMonthNew holds the month last filtered,
    // so a selection within the same month skips refiltering.
    private var targetMonth = ""
    private var targetMonthNew = ""
    // selectDay must equal an entry's date string exactly for its tasks to appear. selectDayStr is
    // only the heading text shown above the list.
    private var selectDay = ""
    private var selectDayStr = ""

    private val mAdapter by lazy {
        StudyCalendarQlAdapter(
            this,
            R.layout.layout_item_study_calendar_ql,
            mList
        )
    }
    private val mList = ArrayList<StudyCalendarItem>()

    // allList holds everything from the last successful fetch. monthList is the subset whose date
    // contains targetMonth.
    private val allList = ArrayList<HomeStudyCalendarData>()
    private val monthList = ArrayList<HomeStudyCalendarData>()

    override fun getLayoutId() = R.layout.activity_study_calendar_ql

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val manager = LinearLayoutManager(this)
        yg_ryv.layoutManager = manager
        yg_ryv.adapter = mAdapter

        yg_ryv.itemAnimator = null

        GlideUtil.setTouchDelegate(imgLeft, 50)
        GlideUtil.setTouchDelegate(imgRight, 50)

        mCalendarView.setOnCalendarSelectListener(this)

        setOnClickListener(imgLeft, imgRight, tvDay)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // All state is seeded from the calendar's current day before fetching, so the first
        // setData after loading shows that day's tasks.
        tvYear.text =
            "${mCalendarView.curYear}年${mCalendarView.curMonth}月"

        selectDay =
            "${mCalendarView.curYear}-${CommonWay.repairZero(mCalendarView.curMonth)}-${CommonWay.repairZero(
                mCalendarView.curDay
            )}"
        selectDayStr = "${mCalendarView.curMonth}月${mCalendarView.curDay}日"
        targetMonth =
            "${CommonWay.repairZero(mCalendarView.curYear)}-${CommonWay.repairZero(mCalendarView.curMonth)}"
        targetMonthNew = targetMonth

        getData()
    }

    private fun getData() {
        NetUtils.studyCalendar(object : ModelListener<List<HomeStudyCalendarData>>() {
            override fun onSuccess(t: List<HomeStudyCalendarData>?) {
                // Clearing first makes a repeated fetch replace the old entries, and a null result
                // leaves allList empty. A failure only shows a toast and keeps the existing lists.
                allList.clear()
                t?.let { allList.addAll(it) }

                getCurrentMonthData()
            }

            override fun onFailure(errCode: Int, error: String?) {
                error?.let { toast(it) }
            }
        })
    }

    // filterMonth rebuilds monthList and the calendar marks. changData rebuilds the task list for
    // selectDay.
    private fun getCurrentMonthData(filterMonth: Boolean = true, changData: Boolean = true) {
        if (filterMonth) {
            val map = HashMap<String, Calendar>()

            monthList.clear()
            for (homeData in allList) {
                if (JudgeUtil.valid(homeData.date) && homeData.date!!.contains(targetMonth)) {
                    monthList.add(homeData)

                    // The date is split on "-", and only three-part dates get a mark. Entries with
                    // other shapes still stay in monthList.
                    val split = homeData.date!!.split("-")
                    if (split.size == 3) {
                        // The map key is the Calendar's toString(), so entries that produce the
                        // same text collapse into a single mark.
                        map[getSchemeCalendar(
                            split[0].toInt(), split[1].toInt(), split[2].toInt(),
                            ContextCompat.getColor(this, R.color.c_ea5419), ""
                        )
                            .toString()] = getSchemeCalendar(
                            split[0].toInt(), split[1].toInt(), split[2].toInt(),
                            ContextCompat.getColor(this, R.color.c_ea5419), ""
                        )
                    }
                }
            }

            // When no date in the month matched, setSchemeDate is not called at all.
            if (!map.isEmpty()) {
                mCalendarView.setSchemeDate(map)
            }
        }
        if (changData)
            setData()
    }

    private fun setData() {
        mList.clear()
        for (homeData in monthList) {
            // Only the first monthList entry with a matching date is used; the break skips any
            // later duplicates.
            if (homeData.date == selectDay) {
                homeData.taskList?.let { mList.addAll(it) }
                break
            }
        }

        // The content block is hidden when the day has no tasks, and the title is only updated
        // when the block is visible.
        clContent.visibility = if (mList.size > 0) View.VISIBLE else View.GONE

        if (clContent.visibility == View.VISIBLE) {
            tvTitle.text = selectDayStr
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    // The month is refiltered only when targetMonth differs from the last filtered month, with
    // changData false. The task list is rebuilt only when isClick is true, after selectDay is
    // updated.
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        tvYear.text = "${calendar.year}年${calendar.month}月"
        targetMonth = "${CommonWay.repairZero(calendar.year)}-${CommonWay.repairZero(calendar.month)}"
        if (targetMonth != targetMonthNew) {
            targetMonthNew = targetMonth
            getCurrentMonthData(true, false)
        }
        if (isClick) {
            selectDay =
                "${calendar.year}-${CommonWay.repairZero(calendar.month)}-${CommonWay.repairZero(calendar.day)}"
            selectDayStr = "${calendar.month}月${calendar.day}日"
            setData()
        }
    }

    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // The only caller passes an empty text, so each mark carries only the colour c_ea5419.
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun onClick(v: View) {
        when (v) {
            imgLeft -> {
                mCalendarView.scrollToPre(true)
            }
            imgRight -> {
                mCalendarView.scrollToNext(true)
            }
            tvDay -> {
                // The same current-day values as in initData are reassigned here before the month
                // and day are refreshed.
                mCalendarView.scrollToCurrent(true)

                tvYear.text =
                    "${mCalendarView.curYear}年${mCalendarView.curMonth}月"

                selectDay =
                    "${mCalendarView.curYear}-${CommonWay.repairZero(mCalendarView.curMonth)}-${CommonWay.repairZero(
                        mCalendarView.curDay
                    )}"
                selectDayStr = "${mCalendarView.curMonth}月${mCalendarView.curDay}日"
                targetMonth =
                    "${CommonWay.repairZero(mCalendarView.curYear)}-${CommonWay.repairZero(mCalendarView.curMonth)}"

                // This passes filterMonth as true only when targetMonth equals targetMonthNew. The
                // task list is always rebuilt. targetMonthNew is updated afterwards.
                getCurrentMonthData(targetMonthNew == targetMonth, true)

                targetMonthNew = targetMonth
            }
        }
    }
}
