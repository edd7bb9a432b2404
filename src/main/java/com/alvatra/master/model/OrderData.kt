/*
 * Payment order record that is Serializable and doubles as a multi-type list item.
 */
package com.alvatra.master.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 支付订单信息
 */
data class OrderData(
    @SerializedName(value = "type", alternate = ["itemType"])
    var type: Int = 0,
    val productType: Int = 0,
    val orderType: Int = 0,
    val tradeNo: String? = "",
    val productInfo: PayOrderData?,//商品信息
    val productCount: Int,
    val serviceStatus: Int,
    val canGiveCount: Int,
    val totalAmount: Int,
    val receivedAmount: Int,
    val payStatus: Int,
    val payTimeStr: String = "",
    val serviceEndTimeStr: String = "",
    val orderCreateTimeStr: String = "",
    val serviceQrCode: String = "",
    val payChannelName: String = ""
) : Serializable, MultiItemEntity {
    /**
     * The adapter's view type comes from type, which Gson fills from either the "type" or
     * "itemType" JSON key; type is a var, so reassigning it changes the row layout.
     */
    override fun getItemType(): Int {
        return type
    }
}
