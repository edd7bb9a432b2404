/*
 * Bundles a course's detail text, teacher profile, latest comment and scores with an optional
 * fragment list that defaults to null.
 */
package com.alvatra.master.model

data class CourseIntroductoryData(
    var courseDetail: String? = "",
    val teacherName: String? = "",
    val teacherHeadUrl: String? = "",
    val teacherIntro: String? = "",
    val lastCommentUserNickname: String? = "",
    val lastCommentUserHeadUrl: String? = "",
    val courseScore: Float,
    val lastCommentScore: Float,
    val goodFragmentList: List<WonderfulData>? = null
)
