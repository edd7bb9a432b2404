/*
 * Pairs a user task id with upload records to save.
 */
package com.sellario.library.model

data class AttachmentSaveData(
    val userTaskId:String?,
    val attachmentList:MutableList<AttachmentUploadData>?){
}
