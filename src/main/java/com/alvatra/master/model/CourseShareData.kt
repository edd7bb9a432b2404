package com.alvatra.master.model

/**
 * 课件分享
 */
data class CourseShareData(
    /**分享类型：1-小程序 */
    val type: Int,
    /** 仅type=1时需要数据 */
    val data: CoursewareData? = null,
)
