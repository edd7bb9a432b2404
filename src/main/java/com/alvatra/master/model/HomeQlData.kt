package com.alvatra.master.model

/**
 * Fields from imageLinkList onward have no defaults and must be passed; imageLinkList alone may be
 * null.
 */
data class HomeQlData(
    val topicId:String? = "", // 话题ID
    val nickName:String? = "", // 用户名
    val userHeadUrl:String? = "", // 用户头像
    val topicType:Int = 0, // 话题类型
    val isSelf:Int = 0, // 是否发布人本人
    val checkStatus:Int = 0 ,//话题审核状态
    val topicTitle:String? = "", // 话题标题
    val circleName:String? = "", // 圈子名称
    val content:String? = "", // 话题内容
    val imageLinkList:List<String>?, // 话题图片
    val likeCount:Int, // 赞成数
    val commentCount:Int, // 评论数
    val isLike:Int, // 当前用户是否点赞
    val isFollow:Int, // 是否关注
    val isDeleteFlag:Int,// 是否已删除
    val canDelete:Int, // 是否可以删除
    val updateTime:Long // 话题更新时间
)
