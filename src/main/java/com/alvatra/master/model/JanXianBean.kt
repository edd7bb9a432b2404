/*
 * Carries a single nullable token string that defaults to empty.
 */
package com.alvatra.master.model

data class JanXianBean(
        val token: String? = ""
)
