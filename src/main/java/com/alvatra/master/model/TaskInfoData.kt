/*
 * Holds one task's details; hasAttachment, taskStatus, startTime and endTime have no defaults, so
 * every constructor call must pass them.
 */
package com.alvatra.master.model

data class TaskInfoData(
    val taskId: String?="",
    val taskName: String?="",
    val startTimeStr: String?="",
    val endTimeStr: String?="",
    val taskExplain: String?="",
    val attachmentExplain: String?="",
    val hasAttachment: Int,
    val taskStatus: Int,
    var startTime: Long,
    var endTime: Long,
    var fileName: String?="",
    var fileUrl: String?=""
)
