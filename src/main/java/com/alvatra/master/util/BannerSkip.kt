/*
 * Routes a tap on a banner or home dialog to a screen, chosen first by jumpType and then, for
 * native jumps, by the screen name held in jumpUrl. Native and live-room targets take their ids
 * from jumpParam, which CommonWay.stringParam turns into an object read with getQueryParameter;
 * when the needed id is missing, most branches do nothing. An unknown jumpType or an unknown
 * native name falls back to CommonWay.updateVersion. dialogSkipTo repackages a dialog bean as a
 * BannerGuideData so dialogs share the same routing.
 */
package com.alvatra.master.util

import android.app.Activity
import android.content.Context
import com.alvatra.master.main.common.EnterpriseWebViewActivity
import com.alvatra.master.model.BannerGuideData
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.model.HomeCommonDialogBean
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil

object BannerSkip {

    fun skipTo(mContext: Context, banner: BannerGuideData?) {
        // A null banner does nothing; inside apply, jumpType, jumpUrl and jumpParam are read from
        // the banner itself.
        banner?.apply {
            // 跳转类型：1-原生，2-H5, 3-直播，其他-更新版本
            when (jumpType) {
                // 原生
                1 -> {
                    // For native jumps jumpUrl names a screen rather than an address, e.g.
                    // "courseDetail" with a jumpParam carrying courseId 42 opens course 42.
                    when (jumpUrl) {
                        "liveList" ->
                            CommonSkip.skipToLiveList(mContext)
                        "hotList" ->
                            CommonSkip.skipToHotList(mContext)
                        "channel" ->
                            jumpParam?.let {
                                val data = CommonWay.stringParam(it)
                                val id = data.getQueryParameter("channelId")
                                data.getQueryParameter("name")
                                id?.let {
                                    CommonSkip.skipToColumn(mContext, it)
                                }
                            }
                        "courseDetail" ->
                            jumpParam?.let {
                                val data = CommonWay.stringParam(it)
                                val id = data.getQueryParameter("courseId")
                                id?.let {
                                    CommonSkip.skipToCourseInfo(mContext, it)
                                }
                            }
                        "course" -> {
                            jumpParam?.let {
                                // 本地主界面二级菜单
                                val data = CommonWay.stringParam(it)
                                val id = data.getQueryParameter("courseFirstCatId")
                                // Unlike the other branches, this one navigates even when
                                // courseFirstCatId is absent, passing a null id to skipToMainP.
                                CommonSkip.skipToMainP(mContext, "course", id)
                            }
                        }
                        else ->
                            CommonWay.updateVersion(mContext)
                    }
                }

                // H5
                2 -> {
                    // When JudgeUtil.valid rejects jumpUrl, the H5 case does nothing instead of
                    // falling back to the update prompt.
                    if (JudgeUtil.valid(jumpUrl)) {
                        // This single value opens the enterprise web page instead of a generic web
                        // view, and only when CommonUtils.isLoginSkip returns true.
                        if (jumpUrl == "jxCourseCenter") {
                            // 进修课程中心单独处理
                            if (CommonUtils.isLoginSkip()) {
                                EnterpriseWebViewActivity.skipTo(mContext as Activity, 1)
                            }
                        } else {
                            CommonSkip.skipToWeb(mContext, jumpUrl, "111")
                        }
                    }
                }
                // 直播间
                3 -> {
                    jumpParam?.let {
                        val data = CommonWay.stringParam(it)
                        val id = data.getQueryParameter("liveInfoId")
                        id?.let {
                            // Only liveInfoId is filled in; every other field of this HomeLiveData
                            // keeps its default.
                            val live = HomeLiveData()
                            live.liveInfoId = it
                            CommonNetUtils.skipToLive(mContext, live)
                        }
                    }
                }

                else ->
                    CommonWay.updateVersion(mContext)
            }
        }
    }

    fun dialogSkipTo(mContext: Context, data: HomeCommonDialogBean?) {
        data?.run {
            val banner = BannerGuideData(imgUrl, popupName, jumpUrl, jumpType, 0, jumpParam)
            skipTo(mContext, banner)
        }
    }

}
