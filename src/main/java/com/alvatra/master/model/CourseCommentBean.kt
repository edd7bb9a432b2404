/*
 * Carries one course comment with its type and the course, chapter and section it belongs to.
 */
package com.alvatra.master.model

data class CourseCommentBean(
    val commentType: Int,
    val courseId: String? = "",
    val chapterId: String? = "",
    val sectionId: String? = "",
    val userNickname: String? = "",
    val userHeadUrl: String? = "",
    val commentContent: String? = ""
)
