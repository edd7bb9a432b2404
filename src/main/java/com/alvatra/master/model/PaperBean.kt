/*
 * Paper summary holding a name, description, total problem count and hasGroup value.
 */
package com.alvatra.master.model

data class PaperBean(
    val paperId: String? = "",
    val paperName: String? = "",
    val description: String? = "",
    val totalProblem: Int,
    val hasGroup: Int
)
