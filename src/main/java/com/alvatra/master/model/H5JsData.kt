/*
 * Holds a message's type, event, id and optional nested parameter data.
 */
package com.alvatra.master.model

data class H5JsData(
    val type: String? = "", val event: String? = "", val id: String? = "",
    val data: H5JsParameterData? = null
)
