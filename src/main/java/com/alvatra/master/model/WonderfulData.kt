/*
 * Immutable holder of ids and content text; nullable strings default to empty.
 */
package com.alvatra.master.model

data class WonderfulData(
        val courseId: String? = "",
        val chapterId: String? = "",
        val sectionId: String? = "",
        val content: String? = "")
