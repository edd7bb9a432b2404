/*
 * Plain value holder for one calendar task, with its finish status, related ids and a start and
 * end time.
 */
package com.sellario.library.model

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class StudyCalendarItem(
        val taskType: String? = "",
        val finishStatus: Int = 0,
        val taskName: String? = "",
        val courseId: String? = "",
        val examId: String? = "",
        val coursewareId: String? = "",
        val assignmentId: String? = "",
        val activityId: String? = "",
        val phaseTaskId: String? = "",
        val projectId: String? = "",
        val startTime: Long = 0,
        val endTime: Long = 0
)
