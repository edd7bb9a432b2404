package com.alvatra.master.model

/**
 * Fields default to empty strings but still accept null.
 */
data class ClassMemberItem(
    val userHeadUrl: String? = "",  //用户头像
    val nickname: String? = "",   //用户昵称
    val userTitle: String? = "",   //尊敬的
    val deptName: String? = "",   //******机构
    val postName: String? = "",   //****岗位
)
