/*
 * Bridge object for WebView JavaScript: pages call jumpToAndroid with a JSON string, or
 * onImageClick with an image URL. jumpToAndroid parses the JSON into H5JsData and branches first
 * on type, then on event. "channel" events open the course tab, course info or the pay screen. A
 * "liveCourse" buy opens course info, and any other type handles back and signup. Both methods are
 * marked @JavascriptInterface, so the WebView calls them on its JavaScript thread, not the main
 * thread.
 */
package com.alvatra.master.main.common

import android.app.Activity
import android.webkit.JavascriptInterface
import com.alvatra.master.model.H5JsData
import com.alvatra.master.model.PayData
import com.alvatra.master.util.CommonSkip
import com.google.gson.Gson
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import org.greenrobot.eventbus.EventBus

class AndroidToJs(mContext: Activity) {
    /**
     * The activity used for every navigation call and for finish.
     */
    private val mContext: Activity

    @JavascriptInterface
    fun jumpToAndroid(str: String?) {
        CommonUtils.logDebug("web_view_tag","js交互数据 = $str")
        // Null or invalid strings are dropped before any parsing.
        if (JudgeUtil.valid(str)) {
            try {
                // Malformed JSON makes Gson throw, and the empty catch at the end takes it, so
                // nothing happens.
                val jsonBean = Gson().fromJson(str, H5JsData::class.java)
                // Compared with ==, so a missing type (null) matches neither branch and falls to
                // the final else.
                if (jsonBean.type == "channel") {
                    //渠道被点击了
                    if (jsonBean.event != null) {
                        when (jsonBean.event) {
                            "more" ->                                     //更多 统一跳转到课程Tab
                            {
                                // "more" opens the main screen on the "course" tab and closes the
                                // web screen.
                                CommonSkip.skipToMainP(mContext, "course")
                                mContext.finish()
                            }
                            "watch" -> CommonSkip.skipToCourseInfo(
                                mContext,
                                jsonBean.id,
                                "",
                                jsonBean.data?.id
                            )
                            "buy" -> {
                                // 普通课程
                                val data = jsonBean.data
                                // Without data there is nothing to buy, so no navigation happens.
                                if (data != null) {
                                    // Plain purchase: label "x1", then 1 and 0 in the count and
                                    // discount slots, and 1 as the twelfth argument; the channel
                                    // id from jsonBean.id always goes last.
                                    CommonSkip.skipToPay(
                                        mContext,
                                        PayData(
                                            data.id, data.imgUrl, data.title, data.price, "x1", 2,
                                            null, null, 0.0f, 1, 0, 1, jsonBean.id
                                        )
                                    )
                                }
                            }

                            "groupBuy" -> {
                                // 拼团课程
                                val data = jsonBean.data
                                if (data != null) {
                                    // Group buy: the label is "x" plus minGroupBuyCount (3 gives
                                    // "x3"). That count and discountPrice replace the plain buy's
                                    // 1 and 0, and the twelfth argument is 2.
                                    CommonSkip.skipToPay(
                                        mContext,
                                        PayData(
                                            data.id, data.imgUrl, data.title, data.price,
                                            "x" + data.minGroupBuyCount, 2, null, null, 0.0f,
                                            data.minGroupBuyCount, data.discountPrice, 2, jsonBean.id
                                        )
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                } else if (jsonBean.type == "liveCourse") {
                    //首页直播课被点击
                    when (jsonBean.event) {
                        "buy" -> CommonSkip.skipToCourseInfo(
                            mContext,
                            jsonBean.id,
                            jsonBean.data?.id
                        )
                        else -> {}
                    }
                } else {
                    //其他情况
                    when (jsonBean.event) {
                        "back" -> mContext.finish()
                        "signup" -> EventBus.getDefault()
                            .post(BaseEventMap.CommonString("QinLanWebViewActivity:signup"))
                        else -> {}
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    @JavascriptInterface
    fun onImageClick(str: String) {
        CommonUtils.logDebug("web_view_tag","Clicked image URL = $str")
        // An invalid URL is ignored; otherwise the image opens in the full-screen viewer.
        if (JudgeUtil.valid(str)) {
            BigPhotoActivity.skipTo(mContext, str)
        }
    }

    init {
        this.mContext = mContext
    }
}
