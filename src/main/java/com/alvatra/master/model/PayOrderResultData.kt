package com.alvatra.master.model

/**
 * 订单创建成功的数据
 */
data class PayOrderResultData(
    val tradeNo: String? = "",
    val payParam: String? = "",
    val isZeroPaid: Int
)
