/*
 * Groups event payload classes under one object, each extending BaseEvent so that one handler can
 * take any of them by the base type.
 */
package com.sellario.library.model

object BaseEventMap {
    /**
     * BaseEvent is open and carries no data; it only gives every payload a common supertype.
     */
    open class BaseEvent
    class CommonString(val str: String) :BaseEvent()
    class CommonLogin( val code: Int) :BaseEvent()
    class CommonVideoClick(val type: Int) :BaseEvent()//视频点击播放
    class PayResult(val str: String) :BaseEvent()
    class CollectChange(val id: String?) :BaseEvent()
    class OrderNumChange(val tradeNo: String?) :BaseEvent()
    /**
     * Carries a video's page, id, like and collect flags, and share count together.
     */
    class ShortVideoChange( val page: Int,val id: String?,val isLike: Int,val isCollected: Int,val shareCount: Int) :BaseEvent() //短视频点赞，收藏，分享
    class ExamState(val type: Int) :BaseEvent()//弹窗点击开始考试
    class MainTab(val name:String?,val type:Int,val id:String?) :BaseEvent()//首页横向选择点击某个课程
    class DownLoadVideo(val name:String?,val status:Int,val progress:Int) :BaseEvent()//下载视频
    class CommonFlush(val name:String?,val content:String?) :BaseEvent()
}
