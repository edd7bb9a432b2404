package com.sellario.library.model

import com.google.gson.annotations.SerializedName

/**
 * 通用的简单数据（标题、时间、描述）
 *
 */
data class CommonSimpleData(
    @SerializedName(value = "title", alternate = ["noticeTitle"]) var title: String? = "",
    @SerializedName(value = "time", alternate = ["noticeTimeStr"]) var time: String? = "",
    @SerializedName(value = "describe", alternate = ["noticeContent"]) var describe: String? = ""
)
