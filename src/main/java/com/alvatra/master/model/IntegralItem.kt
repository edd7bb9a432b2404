/*
 * One record with optional content text, a point change, a total and a Long creation time.
 */
package com.alvatra.master.model

data class IntegralItem(
        val content: String? = "",
        val pointChange: Int,
        val totalPoint: Int,
        val createTime: Long,
)
