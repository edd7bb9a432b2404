/*
 * Holds claim details; each field defaults to an empty string but may be null.
 */
package com.sellario.library.model

data class ClaimGoodsRequest(
    val merchantCode:String? = "",
    val productId:String? = "",
    val claimerName:String? = "",
    val claimerMobile:String? = "",
    val claimerUnit:String? = "",
    val claimerJob:String? = "",
    val claimCodeId:String? = "")
