/*
 * Every property is a mutable var with a default, so PhotoItem() yields empty strings and zeros.
 */
package com.alvatra.master.model

data class PhotoItem(
    var path: String? = "",
    var fileName: String? = "",
    var url: String? = "", //远程地址
    var key: String? = "",
    var uploadProgress: Int = 0,
    var width: Int = 0,
    var height: Int = 0
)
