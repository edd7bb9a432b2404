package com.alvatra.master.model

/**
 * Strings default to empty but accept null; type and status must be given.
 */
data class StudyItemData(
    val id: String? = "", //ID
    val name: String? = "", //名称
    val type: Int, //类型
    val startTimeStr: String? = "", //开始时间字符串
    val endTimeStr: String? = "", //结束时间字符串
    val status: Int, //任务状态
    val jumpUrl: String? = "", //跳转地址
    val coverUrl: String? = "", //封面地址
)
