/*
 * Carries one course's ids, texts, image links, prices, counts, score and per-user flags.
 */
package com.alvatra.master.model

/**
 * The numeric fields have no defaults, so each construction must supply them; productId,
 * coursePrice, isCollect and isBuy can change afterward.
 */
data class CourseInfo(
    val courseId: String? = "",
    var productId: String? = "",
    val courseName: String? = "",
    val courseIntro: String? = "",
    val detailImageUrl: String? = "",
    val coverImageUrl: String? = "",
    var coursePrice: Int,
    val courseGroupPrice: Int,
    val minGroupBuyCount: Int,
    val lessonCount: Int,
    val joinStudyCount: Int,
    val courseScore: Float,
    var isCollect: Int,
    var isBuy: Int,
    val isComment: Int,
    val manuscriptCopySwitch: Int,
    val courseStatus: Int
)
