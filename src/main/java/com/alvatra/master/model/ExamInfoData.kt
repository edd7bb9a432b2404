/*
 * Immutable snapshot of one exam with its paper, user paper, attempt count and four Long time
 * bounds.
 */
package com.alvatra.master.model

/**
 * Only histMaxScore and phaseContentName have defaults, both empty strings.
 */
data class ExamInfoData(
    val exam : ExamBean?,
    val paper : PaperBean?,
    val userPaper : UserPaperBean?,
    val userPaperState : Int,
    val doneExamNumber : Int,
    val histMaxScore : String? = "",

    val trainingClassStartTime : Long,
    val trainingClassEndTime : Long,
    val phaseContentStartTime : Long,
    val phaseContentEndTime : Long,
    val phaseContentName : String? = ""
) {
}
