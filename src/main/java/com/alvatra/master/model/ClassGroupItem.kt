package com.alvatra.master.model

/**
 * 课段分组数据
 */
data class ClassGroupItem(
    val groupId: String? = "",//分组ID
    val groupName: String? = "",//课段名称
)
