/*
 * Immutable record where canJoin has no default, so every construction must pass it.
 */
package com.alvatra.master.model

data class ProductBean (
    val canJoin: Int,
    val productId: String? = "",
    val activityPrice: Int=0
)
