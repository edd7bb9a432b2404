/*
 * Shows a month calendar for one class, marks the days that have tasks, and lists the grouped
 * tasks of the selected day. The course ID and the drag and copy flags come from the intent
 * written by skipTo. initData then sets targetTime to today and fires two independent requests:
 * getData for the day marks and getListData for the list. targetTime and type are the shared
 * filter state: the tabs change type, calendar clicks and the today button change targetTime, and
 * each change refetches the list into mList, which the expandable adapter shows.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ClassAdapter
import com.alvatra.master.model.ClassCalendarMarkData
import com.alvatra.master.model.ClassChildData
import com.alvatra.master.model.ClassGroupData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.code.ClassType
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.tab.MyTabLayout
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

//班课日历
class ClassCalendarActivity : BaseActivity(), ClickFastAction,
    CalendarView.OnCalendarSelectListener {
    companion object {
        /**
         * The extra keys "id", "one" and "two" must match the ones read in initView; courseId
         * defaults to an empty string, not null.
         */
        fun skipTo(
            activity: Activity,
            courseId: String? = "",
            //拖拽
            isDrag: Boolean = false,
            //复制
            isCopy: Boolean = false
        ) {
            val intent = Intent(activity, ClassCalendarActivity::class.java)
            intent.putExtra("id", courseId)
            intent.putExtra("one", isDrag)
            intent.putExtra("two", isCopy)
            activity.startActivity(intent)
        }
    }

    //拖拽
    private var isDrag = false

    //复制
    private var isCopy = false

    //课程ID
    private var courseId: String? = ""

    //任务类型
    private var type = -1
    /**
     * Selected day as year, month and day joined by hyphens, sent with type to classStageList; it
     * stays empty until initData sets it.
     */
    private var targetTime = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_class_calendar
    }

    /**
     * Tab titles in order all, unfinished, finished; the tab position is mapped to type in the
     * listener set in initView.
     */
    private val labelList = ArrayList<LabelData>()
    /**
     * Builds a bare Calendar that carries a mark colour and text; getData calls it twice per day,
     * once for the map key and once for the value.
     */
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
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun initView() {
        // Read before any request is made, since getData and getListData both send courseId.
        courseId = intent.getStringExtra("id")
        isDrag = intent.getBooleanExtra("one", false)
        isCopy = intent.getBooleanExtra("two", false)
        labelList.clear()
        labelList.add(LabelData("0", "全部", "", "", 0))
        labelList.add(LabelData("0", "未完成", "", "", 0))
        labelList.add(LabelData("0", "已完成", "", "", 0))
        findViewById<MyTabLayout>(R.id.mTabView).setData(
            R.layout.layout_tab_layout_view_img_normal_top,
            labelList
        )
        GlideUtil.setTouchDelegate(findViewById<ImageView>(R.id.imgLeft), 50)
        GlideUtil.setTouchDelegate(findViewById<ImageView>(R.id.imgRight), 50)
        findViewById<CalendarView>(R.id.mCalendarView).setOnCalendarSelectListener(this)
        // First use of mAdapter, which builds the lazy ClassAdapter over mList.
        mAdapter.setEnableAnimation(false)
        findViewById<ExpandableRecyclerView>(R.id.recyclerView).setAdapter(mAdapter)
        // Items are cast to ClassChildData. dataType 0 opens a notice dialog with the time range
        // and address, course items pass the drag and copy flags on, exam and work items pass
        // their overtime and advance flags, and any other dataType does nothing.
        mAdapter.setOnClick { position, list ->
            val data = list[position] as ClassChildData
            when (data.dataType) {
                //自定义消息
                0 -> {
                    DialogUtils.classNotificationDialog(
                        this,
                        data.contentName,
                        data.startTimeStr + " - " + data.endTimeStr,
                        data.offlineCourseAddress
                    )
                }
                //课程
                ClassType.CLASS_COURSE -> CommonSkip.skipToCourseInfo(
                    this,
                    data.dataId, courseId, "", data.phaseId, data.phaseContentId, isDrag, isCopy
                )
                //考试
                ClassType.CLASS_EXAM -> CommonSkip.skipToExam(
                    this,
                    courseId, data.dataId,
                    2, data.phaseId, data.phaseContentId,
                    data.canOvertime, data.canAdvance
                )
                //作业
                ClassType.CLASS_WORK -> CommonSkip.skipToWorkContent(
                    this, courseId,
                    data.dataId, 2, data.phaseId, data.phaseContentId,
                    data.canOvertime, data.canAdvance
                )
            }
        }
        setOnClickListener(
            findViewById<ImageView>(R.id.imgLeft), findViewById<ImageView>(R.id.imgRight),
            findViewById<AppCompatTextView>(R.id.tvDay)
        )
        // Tab 0 sends type -1, tab 1 sends 1 and any later tab sends 2, so picking the finished
        // tab at position 2 refetches with type 2 for the same targetTime.
        findViewById<MyTabLayout>(R.id.mTabView).setSelectedPosition {
            type = when (it) {
                0 -> -1
                1 -> 1
                else -> 2
            }
            getListData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<AppCompatTextView>(R.id.tvYear).text =
            findViewById<CalendarView>(R.id.mCalendarView).curYear.toString() + "年" +
                    findViewById<CalendarView>(R.id.mCalendarView).curMonth.toString() + "月"
        // Starts the list on today's date, matching the calendar's first position, before the
        // first getListData.
        targetTime =
            findViewById<CalendarView>(R.id.mCalendarView).curYear.toString() + "-" +
                    CommonWay.repairZero(findViewById<CalendarView>(R.id.mCalendarView).curMonth) + "-" +
                    CommonWay.repairZero(findViewById<CalendarView>(R.id.mCalendarView).curDay)
        getData()
        getListData()
    }

    override fun onClick(v: View) {
        when (v) {
            // The arrows only page the calendar and leave targetTime as it is, so the list keeps
            // showing the last chosen day.
            findViewById<ImageView>(R.id.imgLeft) -> findViewById<CalendarView>(R.id.mCalendarView).scrollToPre(
                true
            )
            findViewById<ImageView>(R.id.imgRight) -> findViewById<CalendarView>(R.id.mCalendarView).scrollToNext(
                true
            )
            findViewById<AppCompatTextView>(R.id.tvDay) -> {
                // Today button: resets targetTime to the current date, scrolls back to it and
                // reloads the list.
                targetTime =
                    findViewById<CalendarView>(R.id.mCalendarView).curYear.toString() + "-" +
                            CommonWay.repairZero(findViewById<CalendarView>(R.id.mCalendarView).curMonth) + "-" +
                            CommonWay.repairZero(findViewById<CalendarView>(R.id.mCalendarView).curDay)
                findViewById<CalendarView>(R.id.mCalendarView).scrollToCurrent(true)
                getListData()
            }
        }
    }

    //日历数据
    private fun getData() {
        CommonNetUtils.classMarkCalendar(courseId, object : ModelListener<List<ClassCalendarMarkData>?>() {
            override fun onSuccess(t: List<ClassCalendarMarkData>?) {
                val map: MutableMap<String, Calendar> = HashMap()
                // A null or invalid response returns before the calendar is touched.
                if (!JudgeUtil.valid(t)) return
                for (item in t!!) {
                    if (!JudgeUtil.valid(item.dayStr)) continue
                    // Only day strings that split into exactly three hyphen-separated parts are
                    // used, read as year, month and day.
                    val arr = item.dayStr?.split("-")!!.toTypedArray()
                    if (arr.size != 3) continue
                    // Keyed by the Calendar's string form, so two items on the same day keep only
                    // the later item's colour; status 3 picks c_01c37a and any other status picks
                    // c_ea5419.
                    map[getSchemeCalendar(
                        arr[0].toInt(),
                        arr[1].toInt(),
                        arr[2].toInt(),
                        ContextCompat.getColor(
                            this@ClassCalendarActivity,
                            if (item.status == 3) R.color.c_01c37a else R.color.c_ea5419
                        ),
                        ""
                    ).toString()] = getSchemeCalendar(
                        arr[0].toInt(),
                        arr[1].toInt(),
                        arr[2].toInt(),
                        ContextCompat.getColor(
                            this@ClassCalendarActivity,
                            if (item.status == 3) R.color.c_01c37a else R.color.c_ea5419
                        ),
                        ""
                    )
                }
                // When no item yields a valid day, setSchemeDate is skipped and the calendar keeps
                // whatever marks it already had.
                if (!map.isEmpty())
                    this@ClassCalendarActivity.findViewById<CalendarView>(R.id.mCalendarView)
                        .setSchemeDate(
                            map
                        )
            }

            // A failed request leaves the calendar without new marks and shows no message.
            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    /**
     * Backing list shared with the adapter; getListData clears and refills it in place.
     */
    private val mList: MutableList<ClassGroupData> = ArrayList()
    private val mAdapter: ClassAdapter by lazy {
        ClassAdapter(
            this,
            mList
        )
    }

    private fun getListData() {
        CommonNetUtils.classStageList(
            courseId,
            type,
            targetTime,
            object : ModelListener<List<ClassGroupData>?>() {
                override fun onSuccess(t: List<ClassGroupData>?) {
                    // Replaces the previous day's entries; a null body leaves the list empty.
                    mList.clear()
                    t?.let { mList.addAll(it) }
                    setView()
                }

                override fun onFailure(errCode: Int, error: String?) {
                    // Clearing on failure stops entries from an earlier day or filter from staying
                    // on screen.
                    mList.clear()
                    setView()
                }
            })
    }


    /**
     * Redraws the whole list and expands every group, so each refresh shows all children open.
     */
    private fun setView() {
        mAdapter.notifyDataSetChanged()
        mAdapter.expandAllGroup()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * The header follows every selection, paging included, but only user clicks (isClick true)
     * change targetTime and refetch the list.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        findViewById<AppCompatTextView>(R.id.tvYear).text =
            calendar.year.toString() + "年" +
                    calendar.month.toString() + "月"
        if (isClick) {
            targetTime =
                calendar.year.toString() + "-" +
                        CommonWay.repairZero(calendar.month) + "-" +
                        CommonWay.repairZero(calendar.day)
            getListData()
        }
    }
}
