package com.alvatra.master.model

/**
 * Every field has a default, so RankItemDate() builds an entry with blank text and zeros.
 */
data class RankItemDate(
    val nickname:String? = "",
    val userHeadUrl: String? = "",
    val rank: Int = 0,
    val count: Int = 0,
    val deptName: String? = "",
    val postName: String? = "",

)
