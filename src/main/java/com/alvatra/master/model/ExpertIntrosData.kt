/*
 * Pairs a title with intro text, both nullable and defaulting to empty.
 */
package com.alvatra.master.model

data class ExpertIntrosData(
    val title: String? = "",
    val intro: String? = ""
)
