package com.alvatra.master.model

/**
 * 课程进度信息
 */
data class CourseScheduleData(
    val chapterList: List<CourseGroupData>?,
    val courseStudyInfo: CourseLastStudyData?,
)
