/*
 * Immutable holder of string fields, each nullable and defaulting to an empty string.
 */
package com.alvatra.master.model

data class WeChatPayData(
    val appId: String? = "",
    val partnerId: String? = "",
    val prepayId: String? = "",
    val packageValue: String? = "",
    val nonceStr: String? = "",
    val timestamp: String? = "",
    val sign: String? = "")
