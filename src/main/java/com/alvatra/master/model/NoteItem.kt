/*
 * Note record keyed by course, chapter and section ids.
 */
package com.alvatra.master.model

/**
 * Only content is mutable after construction.
 */
data class NoteItem(
    val noteId: String? = "",
    val courseId: String? = "",
    val chapterId: String? = "",
    val sectionId: String? = "",
    val sectionName: String? = "",
    var content: String? = "",
    val releaseStatus: Int = 0,
    val canDelete: Int = 0,
    val checkStatus: Int = 0
)
