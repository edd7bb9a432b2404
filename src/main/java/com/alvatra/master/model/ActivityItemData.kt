package com.alvatra.master.model

/**
 * All fields are read-only; state and userCount must be given.
 */
data class ActivityItemData(
    val activityId: String? = "", //活动主键
    val activityName: String? = "", //活动名称
    val startTime: Long = 0L, //活动开始时间
    val endTime: Long = 0L, //活动结束时间
    val coverUrl: String? = "", //封面
    val state: Int, // 状态
    val userCount: Int // 参加人数
)
