package com.alvatra.master.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 生产订单需要的数据
 * 专家、课程、频道
 */
data class PayOrderData(
    //专家
    @SerializedName(value = "expertNo", alternate = ["courseId", "channelId"])
    val expertNo: String? = "",
    @SerializedName(value = "expertName", alternate = ["courseName", "channelName"])
    val expertName: String? = "",
    @SerializedName(
        value = "imgUrl",
        alternate = ["expertHeadUrl", "coverImageUrl", "channelCoverUrl"]
    )
    val imgUrl: String? = "",
    @SerializedName(value = "expertJobTitle", alternate = ["courseIntro"])
    val expertJobTitle: String? = null,
    val expertSkills: List<String>? = null,
    val expertTabs: List<String>? = null
) : Serializable
