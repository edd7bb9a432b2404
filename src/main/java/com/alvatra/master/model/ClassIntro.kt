package com.alvatra.master.model

/**
 * 班级简介(包括班级简介、联系人信息、开班时间)
 */
data class ClassIntro(
    val contact: String? = "", //联系人
    val startTime: Long = 0L, //开始时间
    val endTime: Long = 0L, //结束时间
    val userCount: Int = 0, //课代表/跟读员数量
    val leaderCount: Int = 0, //考勤 TODO 服务端传过来的是班级的什么状态
    val classStatus: Int = 0, //（1-公示 2-报名 3-上课 4-结课）
)
