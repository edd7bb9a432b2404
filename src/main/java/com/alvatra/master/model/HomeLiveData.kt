/*
 * Holds one live entry; only liveInfoId and isAppointment stay mutable after construction.
 */
package com.alvatra.master.model

/**
 * All fields have defaults; shelfStatus defaults to 2, not 0.
 */
data class HomeLiveData(
    val roomId:String? = "",
    val liveRoomUrl:String? = "",
    val imgUrl:String? = "",
    val subject:String? = "",
    val liveName:String? = "",
    val startTimeStr:String? = "",
    val endTime:String? = "",
    val liveStatus:Int = 0,
    val viewCount:Int = 0,
    val appointmentCount:Int = 0,
    var liveInfoId:String? = "",
    var isAppointment:Int = 0,
    val shelfStatus:Int = 2, // 上架状态
)
