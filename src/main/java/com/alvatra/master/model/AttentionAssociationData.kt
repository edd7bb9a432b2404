package com.alvatra.master.model

/**
 * Every field has a default, so this can be built with no arguments. The strings default to empty
 * but may still hold null.
 */
data class AttentionAssociationData(
val topicId:String? = "",              //话题id
val topicType:Int = 0,                //话题类型 1:学员圈 2:进步圈
val userHeadUrl:String? = "",          //发帖人头像
val circleName:String? = ""            //话题名称
)
