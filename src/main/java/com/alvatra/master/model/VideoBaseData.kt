/*
 * Serializable holder for one video, with fixed identity fields (videoId, name, url) plus mutable
 * download state, course and chapter details, and item and group positions.
 */
package com.alvatra.master.model

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare every field, so two copies differ once their
 * progress or status differs.
 */
data class VideoBaseData(
    val videoId: String? = "",
    val name: String = "",
    val url: String? = "",
    //job status,progress...
    var status: Int = 0,
    var progress: Int = 0,
    var filePath: String? = null,
    var bytesDownloaded: Long = 0,
    var allTime: String? = null,
    var courseId: String? = null,
    var courseUrl: String? = null,
    var courseName: String? = null,
    var courseDescribe: String? = null,
    var itemPosition: Int = 0,
    var chapterId: String? = "",
    var chapterName: String? = "",
    var groupPosition: Int = 0
) : Serializable
