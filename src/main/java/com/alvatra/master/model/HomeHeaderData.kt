/*
 * Bundles five nullable lists of header items; each defaults to null, so callers must handle a
 * missing list as well as an empty one.
 */
package com.alvatra.master.model

data class HomeHeaderData(
    val banners: List<BannerGuideData>? = null,
    val diamonds: List<HomeDiamondData>? = null,
    val courses: List<HomeCourseData>? = null,
    val liveInfos: List<HomeLiveData>? = null,
    val noticeList: List<HomeNoticeData>? = null
)
