package com.alvatra.master.model

import com.sellario.library.model.TalkData

/**
 * followExpertCount and userSex have no default and must be given; text fields default to empty
 * but may still be null.
 */
data class UserInfoData(
    val followExpertCount: Int, //关注人数
    val userNo: String? = "", //用户no
    val nickname: String? = "", //用户姓名
    val userHeadUrl: String? = "", //用户头像
    val userBirthdayStr: String? = "", //出生日期
    val userMobile: String? = "", //手机号
    val jobTitle: String? = "", //工作
    val personalSignature: String? = "", //个性签名
    val education: String? = "", //学历
    val userSex: Int,
    val userInterestList: List<TalkData>? = null, //用户个性标签
    val interestList: List<TalkData>? = null, //用户专业擅长标签
)
