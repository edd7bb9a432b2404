/*
 * Groups a Long study-seconds total, point and credit totals, and an optional BoardItem list.
 */
package com.alvatra.master.model

data class MeBaseData(
    val totalStudySec: Long,
    val totalPoint: Int,
    val totalCredit: Int,
    val boardList: MutableList<BoardItem>? = null
)
