package com.alvatra.master.model

/**
 * 第一步(分组[班级的各个阶段：公示阶，报名阶段，上课阶段，结束阶段] 我)
 */
data class ClassGroupData(
    val phaseName: String? = "",//本组名称
    val contents: ArrayList<ClassChildData> = arrayListOf(),//本组所包含的课，如在公示阶段，可能包含的具体的公示课信息，如在上课阶段，可能包含多个课程信息
)
