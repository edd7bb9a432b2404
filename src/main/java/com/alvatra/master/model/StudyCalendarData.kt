/*
 * Pairs a day string and finish status with that day's study items, which default to an empty
 * list.
 */
package com.alvatra.master.model

data class StudyCalendarData(
    val dayStr: String? = "", //日期
    val finishStatus: Int, //完成状态
    val contentList: ArrayList<StudyItemData> = java.util.ArrayList()
)
