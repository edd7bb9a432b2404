/*
 * Carries only a comment id string, which is empty by default.
 */
package com.alvatra.master.model

data class CommentIdBean(
    val commentId: String? = "",
)
