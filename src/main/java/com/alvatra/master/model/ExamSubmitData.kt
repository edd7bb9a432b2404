/*
 * Bundles ids, counters and an ExamData list for one submission; screenSwitchNumber, type, state,
 * problemList and duration have no defaults and must be passed.
 */
package com.alvatra.master.model

data class ExamSubmitData(
    val trainingClassId: String? = "",
    val phaseId: String? = "",
    val phaseContentId: String? = "",
    val examId: String? = "",
    val paperId: String? = "",
    val userPaperId: String? = "",
    val screenSwitchNumber: Int,
    val type: Int,
    val state: Int,
    val problemList: List<ExamData>,
    val duration: Int,
    val hasGroup:Int=0
)
