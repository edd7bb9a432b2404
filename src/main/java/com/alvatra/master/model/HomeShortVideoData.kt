/*
 * Wraps a list of short-video records that defaults to null rather than empty.
 */
package com.alvatra.master.model

data class HomeShortVideoData(//短视频记录类
    val records:List<HomeShortTextData>? = null

)
