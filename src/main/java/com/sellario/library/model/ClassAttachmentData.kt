/*
 * Describes a course attachment; its selection state and local cache path can change.
 */
package com.sellario.library.model

data class ClassAttachmentData(
    val name:String? = "",
    val type:String? = "", //mp4,pdf
    val url:String? = "", //对应的oss地址
    var isChecked:Boolean = false, //是否选中
    var localPath:String? = "" //如果有下载缓存地址则给这个
) {
}
