/*
 * Ranking record whose nested userRankList has no default and may hold null.
 */
package com.alvatra.master.model

data class RankData(
    val nickname:String? = "",
    val userHeadUrl: String? = "",
    val rank: Int = 0,
    val count: Int = 0,
    val userRankList: MutableList<RankItemData>?
)
