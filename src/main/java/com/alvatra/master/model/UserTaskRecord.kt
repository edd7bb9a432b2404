/*
 * Carries one user task record; nullable strings default to empty, while isCommented, score and
 * userTaskStatus must be given.
 */
package com.alvatra.master.model

data class UserTaskRecord(
    val taskId: String? = "", //任务id
    val userTaskId: String? = "", //用户任务ID
    val comment: String? = "", //评价
    val startTimeStr: String? = "", //开始时间
    val finishTimeStr: String? = "", //完成时间
    val isCommented: Int, //是否完成评价
    val score: Int, //任务评分
    val userTaskStatus: Int,
    val feedbackInfo: String? = "",
)
