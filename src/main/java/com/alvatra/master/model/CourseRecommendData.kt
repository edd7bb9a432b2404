package com.alvatra.master.model

/**
 * 课程推荐数据
 */
data class CourseRecommendData(
    val personalRecommends: List<HomeCourseData>? = null,
    val otherRecommends: List<HomeCourseData>? = null
)
