/*
 * Immutable summary of one exam; string fields default to empty, while both status ints are
 * required.
 */
package com.alvatra.master.model

data class ExamItem1Data(
    val examId : String? = "",
    val examName : String? = "",
    val startTimeStr : String? = "",
    val endTimeStr : String? = "",
    val coverUrl : String? = "",
    val examStatus : Int,
    val shelfStatus : Int
)
