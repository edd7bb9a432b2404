/*
 * Notice record belonging to a class, with Long creation and update times.
 */
package com.alvatra.master.model

data class NoticeItem(
    val noticeId: String? = "",
    val classId: String? = "",
    val noticeTitle: String? = "",
    val noticeContent: String? = "",
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
)
