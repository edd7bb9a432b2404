/*
 * Groups exam problems under an id, name and summary; clone runs ExamData.clone on each problem,
 * so the copy gets its own problem instances rather than sharing the original's.
 */
package com.alvatra.master.model

data class ExamGroupData(val groupId: String?="",
                         val groupName: String?="",
                         val groupSummary: String?="",
                         var problemList: List<ExamData>?) : Cloneable{
    // Deep-copies the problem list.
    public override fun clone(): ExamGroupData {

        return ExamGroupData(
                this.groupId,
                this.groupName,
                this.groupSummary,
                this.problemList?.map { it.clone() }?.toMutableList()
        )
    }
}
