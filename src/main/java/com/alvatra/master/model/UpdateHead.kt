/*
 * Wraps one head image URL, empty when omitted but nullable when passed.
 */
package com.alvatra.master.model

data class UpdateHead(
    val userHeadUrl: String?=""
)
