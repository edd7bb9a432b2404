/*
 * Holds one popup's data as read-only fields with defaults: identifiers, name, image URL, jump
 * type, URL and parameter, count, interval and release status.
 */
package com.sellario.library.model

data class HomeCommonDialogBean(
    val popupId: String? = "",
    val tenantId: String? = "",
    val popupName: String? = "",
    val popupCount: Int = 0,
    val popupInterval: Int = 0,
    val imgUrl: String? = "",
    val jumpType: Int = 0,
    val jumpUrl: String? = "",
    val jumpParam: String? = "",
    val releaseStatus: Int = 0
)
