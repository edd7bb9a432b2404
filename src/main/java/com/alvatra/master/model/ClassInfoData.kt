package com.alvatra.master.model

/**
 * 获取班级对应的模板/课程信息  TODO:名字要一一对应，否则解析不出数据
 */
data class ClassInfoData(
    val Id: String? = ""
)
