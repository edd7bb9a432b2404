package com.sellario.library.model

/**
 * 首页日期数据
 *
 */
data class HomeDateData(
    val week: String? = "",
    val day: String? = "",
    val format: String? = "",
    var describe: String? = "",
    var status: Int = 0,
    var taskList: MutableList<StudyCalendarItem>? = null
)
