/*
 * Holds one class member's display details, tied to a training class id.
 */
package com.alvatra.master.model

data class ClassMemberData(
    val trainingClassId: String? = "",  //班级id
    val userNickname: String? = "",  //成员昵称
    val signature: String? = "",  //个性签名
    val userHeadUrl: String? = "" // 头像地址
)
