/*
 * Mutable attachment holder that implements Java Serializable; every field defaults to an empty
 * string.
 */
package com.alvatra.master.model

import java.io.Serializable

data class WorkAttachBean(
        var name: String? = "",
        var url: String? = "",
        var filePath: String? = "") : Serializable
