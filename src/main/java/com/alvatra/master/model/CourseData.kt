package com.alvatra.master.model

/**
 * 首页数据
 */
data class CourseData(
    val total: Int,
    val records: MutableList<HomeCourseData>? = null
)
