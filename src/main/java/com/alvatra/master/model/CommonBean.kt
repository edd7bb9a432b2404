/*
 * Groups ids, pay status, spend time and screen-cut count; the last two are required.
 */
package com.alvatra.master.model

data class CommonBean(
    val id: String? = "",
    val userPaperId: String? = "",
    val payStatus: Int = 0,
    val totalSpendTime: Int,
    val screenCutCount: Int,
)
