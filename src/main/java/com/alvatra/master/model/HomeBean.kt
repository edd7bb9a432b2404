/*
 * Groups an optional poster with nullable study calendar and notice lists.
 */
package com.alvatra.master.model

data class HomeBean(
    val poster: HomeBanner? = null,
    val studyCalendarList: List<HomeStudyCalendarData>? = null,
    val noticeList: List<HomeNoticeData>? = null
)
