/*
 * Groups a chapter's VideoBaseData entries with its name and groupPosition index.
 */
package com.alvatra.master.model

data class DownLoadChapter(
    val chapterName:String?=null,
    val groupPosition:Int=0,
    val list: MutableList<VideoBaseData>?=null
)
