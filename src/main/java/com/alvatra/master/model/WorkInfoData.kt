/*
 * Bundles one task, the user's submitted record, and start and end timestamps for a training-class
 * phase and its sub-phase.
 */
package com.alvatra.master.model

/**
 * Task and submission may be null, and an omitted phase name defaults to an empty string.
 */
data class WorkInfoData(
    val taskInfo:TaskInfoData?,
    val userTaskRecord: UserTaskRecord?,//返回用户提交内容
    val trainingClassStartTime: Long, //培训班阶段开始时间：时间戳
    val trainingClassEndTime: Long, //培训班阶段结束时间：时间戳
    val phaseContentStartTime: Long, //培训班阶段子阶段开始时间：时间戳
    val phaseContentEndTime: Long, //培训班阶段子阶段结束时间：时间戳
    val phaseContentName: String? = "", //培训班阶段名字
)
