/*
 * Pairs a user task id with attachment ids to delete.
 */
package com.sellario.library.model

data class AttachmentDeleteData(
        val userTaskId:String?,
        val attachmentIds:MutableList<String>?){
}
