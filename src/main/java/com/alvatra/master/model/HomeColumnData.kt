/*
 * Describes a channel with cover images, status and prices; productId, isBuy and channelPrice are
 * mutable while every other field is fixed.
 */
package com.alvatra.master.model

data class HomeColumnData(
    val channelId: String? = "",
    val horizontalCoverUrl: String? = "",
    var productId: String? = "",
    var isBuy: Int,
    val channelStatus: Int,
    val channelName: String? = "",
    val channelIntro: String? = "",
    val channelCoverUrl: String? = "",
    val posterUrl: String? = "",
    var channelPrice: Int,
    val channelGroupPrice: Int,
    val minGroupBuyCount: Int
)
