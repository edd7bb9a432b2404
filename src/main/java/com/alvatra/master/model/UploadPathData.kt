/*
 * Holds upload target details as nullable, empty-default strings, so maxFileSize and expireTime
 * must be parsed before arithmetic.
 */
package com.alvatra.master.model

data class UploadPathData(
    val uploadUrl: String?="",
    val resourceUrl: String?="",
    val expireTime: String?="",
    val maxFileSize: String?="",
    val authorization: String?="",
    val contentType: String?="",
)
