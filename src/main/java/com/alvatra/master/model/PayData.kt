package com.alvatra.master.model

import java.io.Serializable

/**
 * 支付页需要的数据
 */
data class PayData(
    val productId: String? = "",  //商品ID
    val imgUrl: String? = "",     //商品封面
    val title: String? = "",      //商品名称
    val price: Int = 0,          //商品价格
    val describe: String? = "",   //商品描述

    val skipType: Int = 0,

    val contentList: List<String>? = null,  //课程包含
    val labelList: List<String>? = null, //课程标签

    val score: Float = 0.0F, //课程评分，不用设置，默认为0

    val minGroupBuyCount: Int = 1, //最小拼团人数，不用设置，默认为1
    val discountPrice: Int = 0, //优惠价，不用设置，默认为0

    val orderType: Int = 1,      //vip会员传0，其他传1

    val id: String? = "",

    var payAllMoney: Int = 0,   //总价
    var productCount: Int = 1,   //购买数量
    var salesmanId: String? = ""   //推广员id
) : Serializable
