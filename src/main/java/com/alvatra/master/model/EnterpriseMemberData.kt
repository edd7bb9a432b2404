/*
 * Holds two image URLs defaulting to empty strings, plus a required, mutable isBuy value.
 */
package com.alvatra.master.model

data class EnterpriseMemberData(
    val enterpriseMemberImgUrl: String? = "",
    val advertisingImageUrl: String? = "",
    var isBuy: Int,
)
