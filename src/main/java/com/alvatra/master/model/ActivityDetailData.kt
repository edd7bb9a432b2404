package com.alvatra.master.model

/**
 * state and userCount have no default, so callers must always pass them; state and isSignIn can
 * change in place.
 */
data class ActivityDetailData(
    val activityId: String? = "", //活动主键
    val activityName: String? = "", //活动名称
    val startTime: Long = 0L, //活动开始时间
    val endTime: Long = 0L, //活动结束时间
    val coverUrl: String? = "", //封面
    var state: Int, // 状态
    val userCount: Int, // 参加人数

    val longitude: String? = "", //经度
    val latitude: String? = "", //纬度
    val content: String? = "", //活动内容
    val subHead: String? = "", //副标题
    val promoter: String? = "", //发起人
    var isSignIn: Int = 0, // 签到
    val ebActivityUserRefList: MutableList<ActivityMemberData>? = null,//参会用户
    val lastUserList: MutableList<ActivityMemberData>? = null
)
