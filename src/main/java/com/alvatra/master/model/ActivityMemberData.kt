package com.alvatra.master.model

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class ActivityMemberData(
    val nickName: String? = "", //名称
    val userHeadUrl: String? = "",//头像

    val isSignIn: Int = 0, // 签到
    val deptName: String? = "",//单位
    val postName: String? = "",//职务
)
