/*
 * Holds one service zone entry for the home page; the nullable text fields default to empty
 * strings, while update time and counts must be supplied.
 */
package com.alvatra.master.model

/**
 * Only the five String fields have defaults, so callers must pass updateTime and all four counts.
 */
data class HomeQlSpecialData(
    /**
     * 服务专区id
     */
    val circleId:String?="",
    /**
     *服务专区名称
     */
    val circleName:String?="",
    /**
     * 服务专区简介
     */
    val content:String?="",
    /**
     * 服务专区封面URL
     */
    val coverUrl:String?="",
    /**
     * 更新时间
     */
    val updateTime:Long,
    /**
     * 评论数量
     */
    val commentCount:Int,
    /**
     * 用户关注数量
     */
    val userCount:Int,
    /**
     * 是否关注
     */
    val isFollow:Int,
    /**
     *浏览量
     */
    val pageView:Int,

    /**
     *发布人
     */
    val publisher :String?=""
){

}
