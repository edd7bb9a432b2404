/*
 * Routes navigation calls to the qinglan screens: each method casts the given Context to Activity
 * and passes it, with any id, to that screen's skipTo.
 */
package com.alvatra.master.qinglan

import android.app.Activity
import android.content.Context

import com.alvatra.master.qinglan.activity.ActivityInfoActivity
import com.alvatra.master.qinglan.home.NoticeDetailActivity
import com.alvatra.master.qinglan.home.NoticeListActivity

object CommonNewSkip {

    /**
     * Every method here needs an Activity as mContext, because any other Context fails the cast
     * with ClassCastException.
     */
    fun skipToMainNew(mContext: Context) {
        MainNewActivity.skipTo(mContext as Activity)
    }

    //通知列表
    fun skipToNoticeList(mContext: Context) {
        NoticeListActivity.skipTo(mContext as Activity)
    }

    //通知详情
    fun skipToNoticeDetail(mContext: Context, id: String?) {
        NoticeDetailActivity.skipTo(mContext as Activity, id)
    }

    fun skipToActivityInfo(mContext: Context, activityId: String? = "") {
        ActivityInfoActivity.skipTo(mContext as Activity, activityId)
    }


}
