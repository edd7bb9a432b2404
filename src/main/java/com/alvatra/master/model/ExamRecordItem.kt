/*
 * Holds an exam record's begin and end times as Long values, its score text and integer flags.
 */
package com.alvatra.master.model

data class ExamRecordItem(
    val beginTime: Long,
    val endTime: Long,
    val convertScore: String? = "",
    val passFlag: Int = 0,
    val userPaperId: String? = "",
    val state: Int = 0,
    val needReview: Int = 0,
)
