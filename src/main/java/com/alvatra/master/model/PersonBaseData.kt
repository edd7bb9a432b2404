package com.alvatra.master.model

/**
 * 用户基础信息
 */
data class PersonBaseData(
    var nickname: String?,   //用户昵称
    val userSex: Int,           //性别
    val userHeadUrl: String?,    //用户头像url
    val followExpertCount: Int, //关注专家数
    val userMobile: String?,     //用户手机号
    val serviceQrCode: String?   //二维码链接
)
