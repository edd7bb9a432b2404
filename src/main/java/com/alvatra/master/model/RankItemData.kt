package com.alvatra.master.model

/**
 * Every field has a default, so RankItemData() builds an entry with blank text and zeros.
 */
data class RankItemData(
    val nickname:String? = "",
    val userHeadUrl: String? = "",
    val rank: Int = 0,
    val count: Int = 0,
    val deptName: String? = "",
    val postName: String? = "",

)
