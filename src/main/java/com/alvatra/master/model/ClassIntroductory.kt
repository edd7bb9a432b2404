package com.alvatra.master.model

/**
 * 请求课程首页数据
 */
data class ClassIntroductory(
    val trainingClassName: String? = "",//班级的名称
    val trainingClassStatus: Int,//班级状态 1-公示 2-报名 3-上课 4-结课
    val trainingClassCycleStr: String? = "",//班级生命周期字符串。如(截止报名2021.11.02)
    val studentCount: Int,//报名学员人数
    val intro: String? = "",//班级介绍
    val contact: String? = "",//招生老师
    val qrCodeUrl: String? = "",//招生老师二维码
    val canDrag: Int,//是否可以拖动课程，0-不可拖动(可放置新课程)，1-可拖动
    val manuscriptCopySwitch: Int,//讲师笔记是否支持抄袭，0-不可抄袭，1-可抄袭
)
