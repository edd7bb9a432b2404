package com.alvatra.master.model

/**
 * 上次学习数据
 */
data class CourseLastStudyData(
    val sectionTotalCount: Int,
    val studySectionCount: Int,
    val hasLastStudyRecord: Int,
    val lastStudyChapterId: String? = "",
    val lastStudySectionId: String? = "",
    val lastStudySectionName: String?,
)
