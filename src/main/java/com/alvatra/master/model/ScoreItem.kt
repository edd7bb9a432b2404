/*
 * Only content has a default, so creditChange, totalCredit and createTime must always be passed.
 */
package com.alvatra.master.model

data class ScoreItem(
    val content:String?="",
    val creditChange:Int,
    val totalCredit:Int,
    val createTime:Long
)
