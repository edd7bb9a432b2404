/*
 * Holds one notice entry immutably; every field has a default, and both times default to 0.
 */
package com.alvatra.master.model

data class HomeNoticeData(
    val noticeType:Int = 0,
    val title:String? = "",
    val imageUrl:String? = "",
    val content:String? = "",
    val noticeId:String? = "",
    val updateTime:Long = 0,
    val releaseTime:Long = 0,
)
