/*
 * Bundles a course's URL, name and description with its VideoBean list.
 */
package com.alvatra.master.model

data class DownLoadCourse(
    val courseUrl:String?=null,
    val courseName:String?=null,
    val courseDescribe:String?=null,
    val list:MutableList<VideoBean>?=null
)
