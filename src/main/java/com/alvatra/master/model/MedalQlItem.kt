/*
 * Describes one medal with nullable name, picture and issue-date strings, plus integer issueLevel
 * and isIssue.
 */
package com.alvatra.master.model

data class MedalQlItem(
    val medalName: String? = "",
    val medalPicture: String? = "",
    val issueDate: String? = "",
    val issueLevel: Int,
    val isIssue: Int
)
