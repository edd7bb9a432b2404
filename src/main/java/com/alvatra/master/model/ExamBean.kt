/*
 * Bundles an exam's settings: nullable strings that default to empty, and Int and Long fields with
 * no defaults.
 */
package com.alvatra.master.model

data class ExamBean(
    val examId: String? = "",
    val description: String? = "",
    val startTimeStr: String? = "",
    val endTimeStr: String? = "",

    val paperId: String? = "",
    val totalScore: Int,
    val passScore: Int,
    val canExamLimit: Int,
    val duration: Int,
    val startTime: Long,
    val endTime: Long,

    val resultPubType: Int,
    val resultPubScope: Int,
    val screenCutLimit : Int,
    val examName: String? = "",
    val resultPubScopeExt: String? = ""
)
