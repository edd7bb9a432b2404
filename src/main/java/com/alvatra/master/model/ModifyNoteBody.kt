/*
 * Bundles nullable noteId and content strings, empty by default, with an integer releaseStatus.
 */
package com.alvatra.master.model

data class ModifyNoteBody(
    val noteId: String? = "",
    val content: String? = "",
    val releaseStatus: Int
)
