/*
 * Shows a bottom birthday picker with year, month and day wheels, keeping all its state in one
 * shared object, so only one such dialog is tracked at a time. birthdayDialog inflates the layout
 * through showCustomDialog, fills the year list with the hundred years before the current one plus
 * the current one, and gives each wheel its own PickerAdapter and PickerLayoutManager. It
 * preselects today and then the passed date. Year or month changes post this object as a Runnable
 * on the year view, and run resizes the day list to that month's length; confirming reports the
 * picks, and dismissing drops every view reference.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.ViewHolder
import com.sellario.library.R
import com.sellario.library.action.ListenerBirthday
import com.sellario.library.dialog.adapter.PickerAdapter
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.TextLineView
import com.sellario.library.view.bitmap.GlideUtil
import java.util.Calendar
import java.util.Locale

/**
 * Views and adapters live in static fields here; clearViews, run from the dismiss listener, is
 * what releases them.
 */
@SuppressLint("StaticFieldLeak")
object BirthdayDialog : Runnable, PickerLayoutManager.OnPickerListener {
    /**
     * Year position p on the wheel stands for year mStartYear + p.
     */
    private var mStartYear: Int = 0
    private var endYear: Int = 0
    private var mYearView: RecyclerView? = null
    private var mYearAdapter: PickerAdapter? = null
    private var mYearManager: PickerLayoutManager? = null
    private var mMonthView: RecyclerView? = null
    private var mMonthAdapter: PickerAdapter? = null
    private var mMonthManager: PickerLayoutManager? = null
    private var mDayView: RecyclerView? = null
    private var mDayAdapter: PickerAdapter? = null
    private var mDayManager: PickerLayoutManager? = null
    /**
     * Backing list of day labels, edited in place by fitDays.
     */
    private var dayData = ArrayList<String>()

    /**
     * 选择生日
     * data 选择默认 时间 yyyyMMdd/yyyy-MM-dd 格式
     * projectType 颜色类型：1 使用另一套配色
     * showType 展示类型： 1 只选择年月   其他 年月日全选
     * listen 回调
     */
    fun birthdayDialog(context: Context, data: String, projectType: Int, showType: Int, title: String?, listen: ListenerBirthday) {
        // If the current year is Y, the wheel runs from Y - 100 to Y, which is 101 entries.
        mStartYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 100
        endYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
        val view = context.showCustomDialog(
            R.layout.dialog_choose_birthday,
            { dialog, click ->
                when (click.id) {
                    R.id.imgCancel -> {
                        dialog.dismiss()
                    }
                    R.id.tvLogin -> {
                        // Picked positions are zero-based. With the start year S, year position
                        // 30, month position 1 and day position 14 report S + 30, 2 and 15. When
                        // showType is 1 the day wheel is only hidden, so a day is still reported.
                        listen.onSelected(mStartYear + mYearManager!!.getPickedPosition(), mMonthManager!!.getPickedPosition() + 1, mDayManager!!.getPickedPosition() + 1)
                        dialog.dismiss()
                    }
                }
            }, OnDismissListener { clearViews() }, true, Gravity.BOTTOM, 0f
        ) ?: return
        view.findViewById<TextLineView>(R.id.tv1).apply {
            if (JudgeUtil.valid(title)) {
                setContent(title)
            }
            if (projectType == 1) {
                setUnLine(R.mipmap.icon_under_line_ql)
                view.findViewById<TextView>(R.id.tvLogin).setBackgroundResource(R.drawable.bg_gradient_ql_common)
            }
        }
        view.findViewById<ImageView>(R.id.imgCancel).apply {
            GlideUtil.setTouchDelegate(this, 50)
        }
        mYearView = view.findViewById<RecyclerView>(R.id.mYearView)
        mMonthView = view.findViewById<RecyclerView>(R.id.mMonthView)
        mDayView = view.findViewById<RecyclerView>(R.id.mDayView)
        // Only the day wheel is hidden; its adapter and manager are still built below.
        if (showType == 1) {
            mDayView?.visibility = View.GONE
        }

        // The capacity of 10 is only a starting size; the list grows to 101 entries.
        val mYearData: MutableList<String> = ArrayList(10)
        for (year in mStartYear..endYear) {
            mYearData.add("$year 年")
        }

        val mMonthData: MutableList<String> = ArrayList(12)
        for (month in 1..12) {
            mMonthData.add("$month 月")
        }

        val calendar = Calendar.getInstance(Locale.CHINA)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Starts with the current month's length; fitDays replaces the contents once another month
        // is picked.
        dayData = ArrayList(maxDay)
        for (day in 1..maxDay) {
            dayData.add("$day 日")
        }

        mYearAdapter = PickerAdapter(context, R.layout.picker_item, mYearData)
        mMonthAdapter = PickerAdapter(context, R.layout.picker_item, mMonthData)
        // dayData is passed here as the same list object that fitDays later clears and refills.
        mDayAdapter = PickerAdapter(context, R.layout.picker_item, dayData)

        mYearManager = PickerLayoutManager.Builder(context).build()
        mMonthManager = PickerLayoutManager.Builder(context).build()
        mDayManager = PickerLayoutManager.Builder(context).build()

        mYearView?.setLayoutManager(mYearManager)
        mMonthView?.setLayoutManager(mMonthManager)
        mDayView?.setLayoutManager(mDayManager)

        mYearView?.setAdapter(mYearAdapter)
        mMonthView?.setAdapter(mMonthAdapter)
        mDayView?.setAdapter(mDayAdapter)

        // These setters preselect today. setDate at the end overrides them only when the passed
        // string matches one of its formats.
        setYear(calendar.get(Calendar.YEAR))
        setMonth(calendar.get(Calendar.MONTH) + 1)
        setDay(calendar.get(Calendar.DAY_OF_MONTH))

        // Both the year and month listeners request a day refresh, because a month's length
        // depends on both values, for example February in a leap year.
        mYearManager?.setOnPickerListener { _, position ->
            refreshMonthMaximumDay()
            mYearAdapter?.setSelectedPosition(position)
        }

        mMonthManager?.setOnPickerListener { _, position ->
            refreshMonthMaximumDay()
            mMonthAdapter?.setSelectedPosition(position)
        }

        mDayManager?.setOnPickerListener { _, position ->
            mDayAdapter?.setSelectedPosition(position)
        }

        // Runs last so that the supplied date wins over the today defaults set above.
        setDate(data)
    }

    private fun setYear(year: String) {
        setYear(year.toInt())
    }

    /**
     * Converts a year to a wheel position and clamps it to the list. With start S, year S + 30
     * gives position 30, a year before S gives 0, and one after the end gives the last index, 100.
     */
    private fun setYear(year: Int) {
        var year = year
        year -= mStartYear
        year = if (year < 0) {
            0
        } else if (year > mYearAdapter?.getData()!!.size - 1) {
            mYearAdapter?.getData()!!.size - 1
        } else year
        mYearView?.scrollToPosition(year)
        mYearAdapter?.setSelectedPosition(year)
        refreshMonthMaximumDay()
    }

    private fun setMonth(month: String) {
        setMonth(month.toInt())
    }

    /**
     * Month 1 to 12 maps to positions 0 to 11, and out-of-range values clamp: "00" gives 0 and
     * "13" gives 11.
     */
    private fun setMonth(month: Int) {
        var month = month
        month -= 1
        month = if (month < 0) {
            0
        } else if (month > mMonthAdapter?.getData()!!.size - 1) {
            mMonthAdapter?.getData()!!.size - 1
        } else month
        mMonthView?.scrollToPosition(month)
        mMonthAdapter?.setSelectedPosition(month)
        refreshMonthMaximumDay()
    }

    private fun setDay(day: String) {
        setDay(day.toInt())
    }

    /**
     * Clamps against the day list's current size, so the list must already match the target month.
     * With 30 entries, "31" lands on position 29, which is day 30.
     */
    private fun setDay(day: Int) {
        var day = day
        day -= 1
        day = if (day < 0) {
            0
        } else if (day > mDayAdapter?.getData()!!.size - 1) {
            mDayAdapter?.getData()!!.size - 1
        } else day
        mDayView?.scrollToPosition(day)
        mDayAdapter?.setSelectedPosition(day)
        refreshMonthMaximumDay()
    }

    /**
     * Fits the day list to the month's length. The list is rebuilt only when the length changes,
     * for example from 31 to 30 days or from 28 to 29 in a leap February.
     */
    private fun fitDays(year: Int, month: Int) {
        // The year and month are coerced into range before the calendar is set to day 1. Month is
        // zero-based in Calendar, so month 2 becomes index 1, giving 28 or 29.
        val maxDay = Calendar.getInstance(Locale.CHINA).apply {
            set(year.coerceIn(mStartYear, endYear), month.coerceIn(1, 12) - 1, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // dayData is cleared and refilled rather than reassigned, so the adapter keeps pointing at
        // the list that was passed to it.
        if (dayData.size != maxDay) {
            dayData.clear()
            for (day in 1..maxDay) {
                dayData.add("$day 日")
            }
            mDayAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Accepts eight digits, with year, month and day at indexes 0-4, 4-6 and 6-8, or a dashed form
     * at indexes 0-4, 5-7 and 8-10. Any other string leaves today selected.
     */
    private fun setDate(date: String) {
        if (date.matches(Regex("\\d{8}"))) {
            val year = date.substring(0, 4)
            setYear(year)

            val month = date.substring(4, 6)
            setMonth(month)

            val day = date.substring(6, 8)
            // fitDays runs directly, not through the posted refresh, so setDay clamps against the
            // target month's length and not the current month's.
            fitDays(year.toInt(), month.toInt())
            setDay(day)
        } else if (date.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) {
            val year = date.substring(0, 4)
            setYear(year)

            val month = date.substring(5, 7)
            setMonth(month)

            val day = date.substring(8, 10)
            fitDays(year.toInt(), month.toInt())
            setDay(day)
        }
    }

    private fun clearViews() {
        // The pending run is removed before the managers are nulled, because run dereferences them
        // with !! and would throw if it ran afterward.
        mYearView?.removeCallbacks(this)
        mYearView = null
        mYearAdapter = null
        mYearManager = null
        mMonthView = null
        mMonthAdapter = null
        mMonthManager = null
        mDayView = null
        mDayAdapter = null
        mDayManager = null
    }

    // Recomputes the day list on the next frame, once the pickers have settled
    private fun refreshMonthMaximumDay() {
        // setYear, setMonth and setDay each request a refresh in quick succession. Removing any
        // pending post first leaves a single run queued.
        mYearView?.removeCallbacks(this)
        mYearView?.post(this)
    }

    private fun Context?.showCustomDialog(layoutId: Int, listener: OnClickListener?, onDismissListener: OnDismissListener?, isCancelable: Boolean = true, gravity: Int = Gravity.CENTER, mar: Float = 32f): View? {
        if (this == null) {
            return null
        }
        val v = LayoutInflater.from(this).inflate(layoutId, null)
        val mVh = ViewHolder(v)
        // Any gravity of zero or below falls back to centered; birthdayDialog passes BOTTOM with a
        // margin of 0.
        val mGravity = if (gravity <= 0) Gravity.CENTER else gravity
        DialogPlus.newDialog(this)
            .setContentHolder(mVh)
            .setMargin(DensityUtil.dip2px(mar), 0, DensityUtil.dip2px(mar), 0)
            .setOverlayBackgroundResource(R.color.dialog_custom_bg_color)
            .setContentBackgroundResource(R.color.transparent)
            .setCancelable(isCancelable)
            .setGravity(mGravity)
            .setOnDismissListener { dialog ->
                onDismissListener?.onDismiss(dialog)
            }
            .setOnClickListener(listener)
            .create().show()
        // The inflated root is returned so the caller can look up the wheels and buttons. It is
        // null only when the receiver context is null.
        return v
    }

    /**
     * Uses the same position-to-value arithmetic as the confirm button, then fits the day list to
     * the picked year and month.
     */
    override fun run() {
        fitDays(mStartYear + mYearManager!!.getPickedPosition(), mMonthManager!!.getPickedPosition() + 1)
    }

    /**
     * Treats a pick on any wheel as a reason to refresh the day list.
     */
    override fun onPicked(recyclerView: RecyclerView, position: Int) {
        refreshMonthMaximumDay()
    }
}
