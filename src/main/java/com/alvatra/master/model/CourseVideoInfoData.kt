package com.alvatra.master.model

/**
 * 课程视频信息数据
 */
data class CourseVideoInfoData(
    /**分包加密的播放链接 */
    val playUrl: String? = "",
    /**课件文稿 */
    var coursewareManuscript: String? = "",
    /**注：心跳间隔时间步长，单位（秒）（例如60，就是60秒通知一次）请求实例 heartbeatInterval 秒后立即上报一次，开始播放实例，每隔 heartbeatInterval 秒上报一次 */
    val heartbeatInterval: Long = 0,
    /**心跳模式：1-秒心跳，2-事件（快进/快退/暂停/继续/拖动/退出播放/播放放完） */
    val heartbeatMode: Int = 0,
    /**视频总时长（单位：秒） */
    val videoTotalSec: Long = 0,
    /**上次播放到的进度（单位：秒）静音的时候要上报，根据此上报频率大概为10秒，保证数据平滑即可（上报数据要保证是为提倡播放上报的最晚的秒数开始） */
    val lastPlayProgressSec: Long = 0,

    /**上次播放最大进度（单位：秒） */
    val maxPlayProgressSec: Long = 0
)
