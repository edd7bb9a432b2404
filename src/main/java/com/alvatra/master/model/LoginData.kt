/*
 * Holds a nullable token that defaults to empty, alongside an integer canUpdateInitPassword value.
 */
package com.alvatra.master.model

data class LoginData(
    val token: String? = "",
    val canUpdateInitPassword: Int
)
