package com.alvatra.master.model

/**
 * Only courseScore and joinStudyCount lack defaults; courseStatus defaults to 2, meaning listed.
 */
data class HomeCourseData(
    val courseId: String? = "",//课程id
    val courseName: String? = "",//课程名
    val coverImageUrl: String? = "",//封面url
    val courseScore: Float,//课程评分
    val joinStudyCount: Long,//学习人数
    val teacherName: String? = "",//老师
    val courseIntro: String? = "",//课程简介
    val totalSectionCount: Int = 0,//总课程数
    val haveStudySectionCount:Int = 0,//已经学习课程数
    val courseStatus: Int = 2    //课程状态：1下架，2上架
)
