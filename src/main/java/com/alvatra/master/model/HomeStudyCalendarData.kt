/*
 * Holds one calendar date's study tasks; taskTotal is stored apart from taskList's size.
 */
package com.alvatra.master.model

import com.sellario.library.model.StudyCalendarItem

data class HomeStudyCalendarData(
    val date: String? = "",
    val taskTotal:Int = 0,
    var taskList: MutableList<StudyCalendarItem>? = null,
)
