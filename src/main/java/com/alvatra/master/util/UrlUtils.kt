/*
 * Holds the web page addresses the app opens, mostly hash routes appended to one shared base, and
 * chooses a site root by the package variant.
 */
package com.alvatra.master.util

import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.CommonUtils.MAJIA

object UrlUtils {

    private const val H5_BASE = "https://h5.portal-one.example/"
    /**
     * These two are evaluated once, when UrlUtils is first used, so the app name is read at that
     * moment. Because of that call they cannot be compile-time constants.
     */
    @JvmField val userAgreementUrl = H5_BASE + "#/H5/userAgreement/userAgreement?replaceName=${ CommonUtils.getAppName() }"
    @JvmField val privacyPolicyUrl = H5_BASE + "#/H5/privacyPolicy/privacyPolicy?replaceName=${ CommonUtils.getAppName() }"
    fun getUserAgreementUrl() = userAgreementUrl
    fun getPrivacyPolicyUrl() = privacyPolicyUrl
    const val liveUrl = H5_BASE + "#/pages/live/liveWeb/liveWeb"
    const val hotListUrl = H5_BASE + "#/pages/tabbar/topList/topList"
    const val shortVideoUrl = H5_BASE + "#/pages/shortVideo/shortVideo"
    const val courseVideoUrl = H5_BASE + "#/pages/course/coursePlay/coursePlay"
    const val courseDetailUrl = H5_BASE + "#/pages/course/courseInfo/courseInfo"
    const val courseGroupUrl = H5_BASE + "#/pages/claimCourse/claimCourse"
    const val channelUrl = H5_BASE + "#/H5/channel/channel"
    const val aboutUsUrl = H5_BASE + "#/H5/aboutUs/aboutUs"
    const val channelGroupUrl = H5_BASE + "#/pages/claimChannel/claimChannel"

    val root: String get() {
        // This is re-evaluated on every read. MAJIA.CIG gets sxjtUrlHtml, and every other pName
        // value falls back to hangjiaUrlHtml.
        return when (CommonUtils.pName()) {
            MAJIA.CIG -> sxjtUrlHtml
            else -> hangjiaUrlHtml
        }
    }

    private const val hangjiaUrlHtml = "https://main.school-site.example/app"

    private const val sxjtUrlHtml = "https://branch.school-site.example/app"

    /**
     * Unlike the routes above, this address is complete and does not use the shared base.
     */
    const val  qinLanUrlHtml = "https://uni.portal-one.example/#/index"

}
