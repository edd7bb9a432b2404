package com.alvatra.master.model

/**
 * isBuy and channelPrice have no defaults and must always be passed. The strings default to empty.
 */
data class ChannelInfoData( //聊天框事件
    val isBuy: Int,       //是否购买
    val channelName: String? = "",       //频道名称
    val productId: String? = "",       //商品id
    val expirationTimeStr: String? = "",     //截至时间
    val channelPrice: Int       //频道价格
)
