/*
 * Carries a topic type with optional text, image links and circle id and name, whose strings
 * default to empty.
 */
package com.alvatra.master.model

data class SendData(
    val topicType: Int,
    val content: String? = "",
    val imageLinkList: List<String>?,
    val circleId: String? = "",
    val circleName: String? = ""
)
