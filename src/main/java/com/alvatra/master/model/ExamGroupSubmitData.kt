/*
 * Immutable holder for an exam submission whose answers come as a list of ExamGroupData.
 */
package com.alvatra.master.model

/**
 * Omitted ids default to empty string and hasGroup defaults to 1; every Int and the list must be
 * given.
 */
data class ExamGroupSubmitData (
    val trainingClassId : String? = "",
    val phaseId : String? = "",
    val phaseContentId : String? = "",
    val examId : String? = "",
    val paperId : String? = "",
    val userPaperId : String? = "",
    val screenSwitchNumber : Int,
    val type : Int,
    val state : Int,
    val problemList : List<ExamGroupData>,
    val duration : Int,
    val hasGroup  : Int = 1
)
