/*
 * Groups a credential's name, images and issue details; Serializable lets it travel as one
 * Java-serialized object.
 */
package com.alvatra.master.model

import java.io.Serializable

data class CredentialItem(
    val credentialName: String? = "",
    val credentialImageUrl: String? = "",
    val coverUrl: String? = "",
    val issueTimeStr: String? = "",
    val issueOrg: String? = "",
    val issueUser: String? = ""
) : Serializable
