package com.alvatra.master.model

/**
 * 课程评论数据
 */
data class CourseCommentItem(
    val commentId: String? = "",
    val courseId: String? = "",
    val chapterId: String? = "",
    val sectionId: String? = "",
    val userNickname: String? = "",
    val userHeadUrl: String? = "",
    val commentContent: String? = "",
    val createTime: String? = ""
)
