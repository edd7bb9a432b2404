/*
 * Holds a group's id, name and summary as nullable strings, and is Serializable.
 */
package com.alvatra.master.model

import java.io.Serializable

data class GroupData(
    val groupId: String? = "",
    val groupName: String? = "",
    val groupSummary: String? = ""
) : Serializable
