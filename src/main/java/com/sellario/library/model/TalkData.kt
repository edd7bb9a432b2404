/*
 * Holds one topic whose isSelect flag can change after creation.
 */
package com.sellario.library.model

import com.google.gson.annotations.SerializedName

/**
 * Gson also accepts interestId for id and interestName for talk.
 */
data class TalkData(@SerializedName(value = "id", alternate = ["interestId"]) val id: String = "",
                    @SerializedName(value = "talk", alternate = ["interestName"]) val talk: String? = "",
                    var isSelect: Boolean = false)
