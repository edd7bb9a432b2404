/*
 * Parameter payload that Gson can fill from either of two JSON key sets, so product-style and
 * channel-style objects land in the same fields.
 */
package com.alvatra.master.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each value name; when reading, "channelPrice": 990 also sets price to 990.
 */
data class H5JsParameterData(
    @SerializedName(value = "id", alternate = ["productId"])
    val id: String? = "",
    @SerializedName(value = "imgUrl", alternate = ["posterUrl"])
    val imgUrl: String? = "",
    @SerializedName(value = "title", alternate = ["channelName"])
    val title: String? = "",
    @SerializedName(value = "price", alternate = ["channelPrice"])
    val price: Int = 0,
    @SerializedName(value = "discountPrice", alternate = ["channelGroupPrice"])
    val discountPrice: Int = 0,
    val minGroupBuyCount: Int = 0
)
