/*
 * Plain value holder for one label entry, filled by Gson from JSON.
 */
package com.sellario.library.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills labelName from labelName or channelName, and typeCodeString from typeCodeString or
 * channelId; absent keys keep these defaults.
 */
data class LabelData(
        val type: String? = "",
        @SerializedName(value = "labelName", alternate = ["channelName"])
        val labelName: String? = "",
        val imgNormalUrl: String? = "",
        val imgSelectedUrl: String? = "",
        val typeCode: Int = 0,
        @SerializedName(value = "typeCodeString", alternate = ["channelId"])
        val typeCodeString: String? = "",
        val fragmentName: String? = "",
        val isQl: Boolean = false,
        val imgNormal: Int = 0,
        val imgSelected: Int = 0)
