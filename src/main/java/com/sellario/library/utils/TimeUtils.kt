package com.sellario.library.utils

import android.os.Build
import com.sellario.library.model.HomeDateData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time texts. Every timestamp is in milliseconds since the epoch and is shown in the
 * device's time zone.
 */
object TimeUtils {

    private val weekNames = arrayOf("一", "二", "三", "四", "五", "六", "日")

    private val lunarMonthNames = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")

    private val lunarDayNames = arrayOf("初", "十", "廿", "三")

    private val digitNames = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    /**
     * Formats a timestamp with a SimpleDateFormat pattern, for example "yyyy.MM.dd  HH:mm".
     * Countdowns pass the milliseconds left with "mm:ss", which reads correctly in any time zone
     * whose offset is a whole number of hours.
     */
    fun timestampFormatString(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }

    /**
     * Reformats a "yyyy-MM-dd" date with another pattern, for example "2024-05-17" with
     * "yyyy-MM" gives "2024-05". Null when the date does not parse.
     */
    fun stringFormatTimestamp(date: String, pattern: String): String? {
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date) ?: return null
            SimpleDateFormat(pattern, Locale.CHINA).format(parsed)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Time left as "HH:mm:ss"; the hours are not wrapped at a day, so 26 hours gives "26:00:00".
     */
    fun formatCountdown(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Seconds as hours with one decimal, for example 5400 gives "1.5".
     */
    fun convertSecondsToHours(sec: Long): String {
        return String.format(Locale.CHINA, "%.1f", sec / 3600.0)
    }

    /**
     * The seven days of the current week, Monday to Sunday, for the home calendar strip. week is
     * "一" to "日", day the day of the month or "今" for today, format "yyyy-MM-dd" (the key the
     * study calendar data is matched on), and describe starts as "无" until data arrives.
     */
    fun getCurrentWeekDays(): List<HomeDateData>? {
        val today = Calendar.getInstance(Locale.CHINA)
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Days since Monday: Sunday counts as the seventh day of the week.
        val offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        calendar.add(Calendar.DAY_OF_MONTH, -offset)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val list = ArrayList<HomeDateData>(7)
        for (i in 0 until 7) {
            val isToday = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            list.add(
                HomeDateData(
                    week = weekNames[i],
                    day = if (isToday) "今" else calendar.get(Calendar.DAY_OF_MONTH).toString(),
                    format = format.format(calendar.time),
                    describe = "无"
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    /**
     * Three texts for the home poster: the day ("dd"), the month ("yyyy.MM") and the lunar date
     * such as "农历冬月初八". The lunar calendar needs API 24; below that the third text is "".
     */
    fun getFormattedDate(time: Long): List<String> {
        val date = Date(time)
        val day = SimpleDateFormat("dd", Locale.CHINA).format(date)
        val month = SimpleDateFormat("yyyy.MM", Locale.CHINA).format(date)
        return listOf(day, month, lunarDate(time))
    }

    private fun lunarDate(time: Long): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ""
        }
        val calendar = android.icu.util.ChineseCalendar()
        calendar.timeInMillis = time
        val month = calendar.get(android.icu.util.Calendar.MONTH)
        val leap = calendar.get(android.icu.util.Calendar.IS_LEAP_MONTH) == 1
        val day = calendar.get(android.icu.util.Calendar.DAY_OF_MONTH)
        return "农历" + (if (leap) "闰" else "") + lunarMonthNames[month] + "月" + lunarDayName(day)
    }

    /**
     * 1 to 10 give 初一 to 初十, then 十一 to 十九, 二十, 廿一 to 廿九 and 三十.
     */
    private fun lunarDayName(day: Int): String {
        return when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> lunarDayNames[day / 10] + digitNames[day % 10]
        }
    }
}
