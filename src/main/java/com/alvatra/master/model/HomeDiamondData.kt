package com.alvatra.master.model

/**
 * Unlike the other text fields, imgUrl defaults to null; img and jumpType default to 0.
 */
data class HomeDiamondData constructor(
    val imgUrl: String? = null,//图标url
    val name: String? = "",//名称
    val jumpUrl: String? = "",//跳转链接
    val img: Int = 0,//图标
    val jumpType: Int = 0,//跳转类型
    val channelId: String? = "",//跳转channelId
    val courseFirstCatId: String? = "",//跳转courseFirstCatId
    val jumpParam: String? = ""//跳转params参数
)
