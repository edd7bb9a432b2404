package com.alvatra.master.model

/**
 * status has no default and must always be given. dayStr defaults to empty.
 */
data class ClassCalendarMarkData(
val dayStr:String? = "",
val status:Int          //状态 1打卡 2漏打卡
)
