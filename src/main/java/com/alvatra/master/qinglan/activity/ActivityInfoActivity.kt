/*
 * Shows one activity's detail page, loaded by the id that skipTo puts in the intent. getData
 * stores the response in info, and setView renders it. Sign-up and sign-in requests from the
 * bottom button both re-run getData on success, so the page re-renders from fresh server data.
 * Sign-in goes through sign(), which checks the device location against the activity's coordinates
 * when those are positive. A countdown runs only while state is 1, and the collapsing toolbar's
 * scrim callback swaps the back and share icons.
 */
package com.alvatra.master.qinglan.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.ActivityDetailData
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.CoordinateUtils
import com.alvatra.master.util.GPSUtils
import com.alvatra.master.view.XCollapsingToolbarLayout
import com.alvatra.master.view.XCollapsingToolbarLayout.OnScrimsListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_info_activity_ql.*

/**
 * @Description  清蓝活动详情页
 */
class ActivityInfoActivity : BaseActivity(), OnScrimsListener, ClickFastAction {

    // Kept so it can be cancelled; setView replaces it on each render where state is 1.
    private var countDownTimer: CountDownTimer? = null

    private var info: ActivityDetailData? = null
    private var activityId: String? = ""


    // These stay 0.0 unless the loaded detail has a valid latitude, and sign() treats non-positive
    // values as no location requirement.
    var latitudeActivity: Double = 0.0
    var longitudeActivity: Double = 0.0

    override fun getLayoutId(): Int = R.layout.activity_info_activity_ql
    override fun isRegisterBus() = true

    companion object {
        /**
         * Only the id extra is passed; the page loads everything else from the network.
         */
        fun skipTo(activity: Activity, courseId: String? = "") {
            activity.startActivity(
                Intent(
                    activity,
                    ActivityInfoActivity::class.java
                ).apply { putExtra("id", courseId) })
        }
    }


    override fun initView() {
        // getData reads this id, so it must be set before initData triggers the first fetch.
        activityId = intent.getStringExtra("id")
        GlideUtil.setTouchDelegate(img_back, 60)
        ctl_mine_bar.setOnScrimsListener(this)
        setOnClickListener(img_back, imgShare, tvProduct, imgMore)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }


    /**
     * 获取详情数据
     */
    private fun getData() {
        // On failure, info keeps its previous value and only the error text is toasted, when there
        // is one.
        NetUtils.activityDetail(activityId, object : ModelListener<ActivityDetailData>() {
            override fun onSuccess(data: ActivityDetailData?) {
                info = data
                setView()
            }

            override fun onFailure(errCode: Int, error: String?) {
                error?.let { toast(it) }
            }
        })
    }

    private fun startCountDown() {
        // startTime is treated as epoch milliseconds. For example, a start 90,000 ms away gives
        // ticks about once a second from roughly 90 s down. If the start has already passed, the
        // value is zero or negative and CountDownTimer finishes at once without ticking.
        val remainingMillis = (info?.startTime?.toLong() ?: 0L) - System.currentTimeMillis()
        countDownTimer =
            object : CountDownTimer(remainingMillis, 1000) { // 1秒间隔
                override fun onTick(millisUntilFinished: Long) {
                    val formattedTime = TimeUtils.formatCountdown(millisUntilFinished)
                    tvDownTime.text = formattedTime
                }

                override fun onFinish() {
                    // 倒计时结束
                }
            }.start()
    }

    private fun setView() {
        // The local copy lets the rest of the method use a non-null info.
        val info = this.info ?: return

        if (JudgeUtil.valid(info.latitude)) {
            latitudeActivity = info.latitude?.toDouble()!!
            longitudeActivity = info.longitude?.toDouble()!!
        }

        GlideUtil.loadCornersIms(this, info.coverUrl, img, 0) // 标题头图

        tvTitle.text = info.activityName
        tvTime.text = "时间: " + TimeUtils.timestampFormatString(info.startTime, "MM.dd") + "-" + TimeUtils.timestampFormatString(info.endTime, "MM.dd")
        tvStudy.text = "" + info.userCount + "人参与"


        topView(false)


        // isSignIn drives both this label and the click branch in onClick: 0 sends a sign-up
        // request, 1 goes through sign(), and any other value does nothing on click.
        tvProduct.text = when {
            info.isSignIn == 0 -> "报名"
            info.isSignIn == 1 -> "签到"
            else -> "已签到"
        }
        cl_bottom.visibility = View.VISIBLE

        // Cancelling first keeps a re-render after sign-up or sign-in from leaving an old timer
        // writing to tvDownTime. States other than 1, 2 and 3 leave tvDownTime unchanged.
        countDownTimer?.cancel()
        when (info.state) {
            1 -> {
                startCountDown()
            }

            2 -> {
                tvDownTime.text = "活动进行中~"
            }

            3 -> {
                tvDownTime.text = "活动已结束"
            }
        }

        // For example, with two recent users, clLast, img1 and img2 are shown, and img3 is left as
        // the layout has it.
        clLast.visibility = if (JudgeUtil.valid(info.lastUserList)) View.VISIBLE else View.GONE

        if (JudgeUtil.valid(info.lastUserList) && (info.lastUserList?.size ?: 0) > 0) {
            img1.visibility = View.VISIBLE
            GlideUtil.loadCornersIms(this, info.lastUserList?.get(0)?.userHeadUrl, img1, R.color.color_F4F5FA)
        }
        if (JudgeUtil.valid(info.lastUserList) && (info.lastUserList?.size ?: 0) > 1) {
            img2.visibility = View.VISIBLE
            GlideUtil.loadCornersIms(this, info.lastUserList?.get(1)?.userHeadUrl, img2, R.color.color_F4F5FA)
        }
        if (JudgeUtil.valid(info.lastUserList) && (info.lastUserList?.size ?: 0) > 2) {
            img3.visibility = View.VISIBLE
            GlideUtil.loadCornersIms(this, info.lastUserList?.get(2)?.userHeadUrl, img3, R.color.color_F4F5FA)
        }

        GlideUtil.loadCornersIms(this, info.subHead, imgFq, R.color.white)
        tvFq.text = info.promoter


        info.content?.let {
            // The content is wrapped in a page with inline CSS that sets the body font size,
            // scales images to the view width and removes paragraph margins.
            val htmlData = "<html><head><style>body { font-size: 38px; }img { width: 100%; height: auto;}p{ margin: 0 }</style></head><body>$it</body></html>"
            webView?.loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", null)

            CommonUtils.logDebug("COMMON_TAG", "活动内容的数据 = $it")
        }


    }


    private fun topView(isSelect: Boolean) {
        imgShare.setImageResource(
            when {
                !isSelect -> R.mipmap.icon_course_share
                else -> R.mipmap.icon_course_share_b
            }
        )

    }

    // shown reflects the collapsing toolbar's scrim state; the share icon is only swapped once
    // details have loaded.
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        img_back.setImageResource(
            when {
                !shown -> R.mipmap.icon_common_back_white_left
                else -> R.mipmap.icon_common_back_left
            }
        )
        info?.let { topView(shown) }
    }

    override fun onClick(view: View) {

        when (view) {
            img_back -> {
                finish()
            }

            imgMore -> {
                ActivityListMemberActivity.skipTo(this, activityId)
            }

            tvProduct -> {
                info?.let {
                    when (it.isSignIn) {
                        0 -> {
                            // A successful sign-up reloads the details, so the button label and
                            // click branch follow the server's new isSignIn.
                            NetUtils.activitySignUp(activityId, object : ModelListener<Any>() {
                                override fun onSuccess(data: Any?) {
                                    getData();
                                }

                                override fun onFailure(errCode: Int, error: String?) {
                                    error?.let { toast(it) }
                                }
                            })
                        }

                        1 -> {
                            sign()
                        }
                    }

                }

            }

            imgShare -> {
            }
        }

    }


    private fun condition() {
        info?.let {
            val time = System.currentTimeMillis()
            if (it.state == 3 || time > it.endTime) toast("活动已结束")
        }
    }

    private fun sign() {

        // Both coordinates must be positive for the location check; otherwise the sign-in request
        // is sent with no position check.
        if (latitudeActivity > 0 && longitudeActivity > 0) {

            requestPermission(object : PermissionsCallBack {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {

                    // This runs only after ACCESS_FINE_LOCATION is granted; a denial ends with a
                    // toast and no request.
                    GPSUtils.getInstance(this@ActivityInfoActivity).getLngAndLat(object : GPSUtils.OnLocationResultListener {
                        override fun onLocationResult(l: Location?) {
                            l?.let {

                                // The fix passes through CoordinateUtils.gps84ToGcj02 before the
                                // distance check. The result is read as [0] latitude and [1]
                                // longitude, the same order used for the activity point in
                                // isWithin100Meters.
                                val latLng = CoordinateUtils.gps84ToGcj02(it.latitude, it.longitude)

                                if (CommonWay.isWithin100Meters(latitudeActivity, longitudeActivity, latLng[0], latLng[1])) {
                                    CommonUtils.logDebug("COMMON_TAG", "活动详情页 签到距离小于100米")
                                    signRequest()
                                } else toast("当前位置不在范围内，签到失败!")

                                CommonUtils.logDebug(
                                    "COMMON_TAG",
                                    "活动详情页获取GPS经纬度:latitude = ${it.latitude}   longitude = ${it.longitude}   " +
                                            "转换成高德后地图坐标:latitude1 = ${latLng[0]}   longitude1 = ${latLng[1]}"
                                )


                            }
                            // The listener is removed after the first result, including a null
                            // one, so one sign-in tap checks at most one position.
                            GPSUtils.getInstance(this@ActivityInfoActivity).removeListener()
                        }

                        override fun OnLocationChange(l: Location?) {

                        }
                    })
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast("权限已拒绝，签到失败!")

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION)

        } else {
            signRequest()
        }
    }


    // Both paths of sign() use this request, and success reloads the details to refresh the button
    // and participant data.
    fun signRequest() {
        NetUtils.activitySignIn(activityId, object : ModelListener<Any>() {
            override fun onSuccess(data: Any?) {
                getData();
            }

            override fun onFailure(errCode: Int, error: String?) {
                error?.let { toast(it) }
            }
        })
    }






    // The web view's own resume and pause calls run before the base class handles the lifecycle.
    override fun onResume() {
        webView?.onresume()
        super.onResume()
    }

    override fun onPause() {
        webView?.onpause();
        super.onPause()
    }

    override fun onDestroy() {
        webView?.ondestory();
        super.onDestroy()
        // Cancelling here stops ticks from writing to the view after destruction.
        countDownTimer?.cancel()
    }
}
