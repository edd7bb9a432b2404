/*
 * Holds three nullable result lists; a missing list may arrive as null rather than empty.
 */
package com.alvatra.master.model

data class SearchAllData(
    val courseList: List<HomeCourseData>?,
    val liveInfoList: List<HomeLiveData>?,
    val shortVideoList: List<HomeShortTextData>?
)
