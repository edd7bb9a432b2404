/*
 * Holds one attachment's name, type, paths, storage address and id.
 */
package com.sellario.library.model

import java.io.Serializable

data class AttachmentUploadData(
    val name:String?="",
    val type:String? = "",
    var path:String?="", //相对路径
    var fileName:String?="", //绝对路径
    var url: String?="", //oss地址
    var attachmentId:String?="") :Cloneable, Serializable{

    /**
     * Copies all six fields into a new instance, so later edits to a var field on either object
     * leave the other unchanged.
     */
    public override fun clone(): AttachmentUploadData {
        return AttachmentUploadData(name,type,path,fileName,url,attachmentId)
    }
}
