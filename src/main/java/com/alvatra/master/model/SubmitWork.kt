package com.alvatra.master.model

/**
 * phaseId and phaseContentId must be passed explicitly, even when null.
 */
data class SubmitWork(
    val taskId: String? = "",//作业ID
    val userTaskId: String? = "",//用户作业ID
    val feedbackInfo: String? = "", //反馈信息
    val trainingClassId: String? = "", //培养班级ID
    val courseId: String? = "",//课程ID
    val duration: Long, //学习时长
    val phaseId: String?,//阶段ID
    val phaseContentId: String?//阶段内容ID
)
