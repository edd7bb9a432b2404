/*
 * Poster entry with image, content text and a required timestamp.
 */
package com.alvatra.master.model

data class HomeBanner(
    val imageUrl: String? = "", val currentTime: Long, val content: String? = ""
)
