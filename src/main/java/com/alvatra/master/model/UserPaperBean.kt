/*
 * Carries a user paper record; state and needReview default to zero.
 */
package com.alvatra.master.model

data class UserPaperBean(
    val userPaperId: String? = "",
    val totalSpendTime: Int,
    val screenCutCount: Int,
    val passFlag: Int,
    val state: Int = 0,
    val needReview: Int = 0,
)
