package com.alvatra.master.model

/**
 * 班级基本信息
 */
data class ClassInfo(
    val className: String? = "",//班级名称
    val classIntro: String? = "",//班级简介
    val coverUrl: String? = "",//封面
    val userFinishRate: String? = "",//完课率
    val startTime: Long = 0L,//开始时间
    val endTime: Long = 0L,//结束时间
    val shelfStatus: Int = 0,//课程是否上架状态，0-不上架，1-上架
    val canDrag: Int = 0,//是否可以拖动课程，0-不可拖动(可放置新课程)，1-可拖动
    val manuscriptCopySwitch: Int = 0,//讲师笔记是否支持抄袭，0-不可抄袭，1-可抄袭
    val classStatus: Int = 0,//(1-公示 2-报名 3-上课 4-结课)
)
