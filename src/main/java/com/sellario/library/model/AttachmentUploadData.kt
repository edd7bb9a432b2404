package com.sellario.library.model

data class AttachmentUploadData(
    val name:String?="",
    val type:String? = "",
    var path:String?="", //相对路径
    var fileName:String?="", //绝对路径
    var url: String?="", //oss地址
    var attachmentId:String?="") :Cloneable{

    /**
     * Arguments are positional; a new field must be added here or clones reset it to its default.
     */
    public override fun clone(): AttachmentUploadData {
        return AttachmentUploadData(name,type,path,fileName,url,attachmentId)
    }
}
