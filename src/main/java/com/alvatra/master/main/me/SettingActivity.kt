/*
 * Shows the settings screen. initView registers the row tap handlers and creates a one-thread
 * background executor. initData fills the rows with the cache size, the version name, the bound
 * phone number and a new-version marker. onClick sends each row to a web page, a confirm dialog or
 * another screen. The marker's visibility, set in setView, is read again in onClick to decide
 * whether tapping the version row starts an update. Clearing the cache, closing the account and
 * logging out each go through a confirm dialog whose listener acts only on the "ok" result.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.alvatra.master.R
import com.alvatra.master.main.login.ModificationPwdActivity
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CacheDataManager
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.UrlUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.ActivityManager
import com.sellario.library.utils.AppChannelUtil
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.NameThreadFactory
import com.sellario.library.utils.SPUtils
import com.sellario.library.view.MySettingTextView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ScheduledThreadPoolExecutor

class SettingActivity : BaseActivity(),ClickFastAction {

    /**
     * Counts quick consecutive taps on vClick. It is set to 1 when a tap comes 1000 ms or more
     * after the previous one, and back to 0 after a toggle.
     */
    private var clickCount = 0
    /**
     * Single worker thread that keeps cache deletion off the main thread. It is created in
     * initView and shut down in onDestroy; work already queued still runs after shutdown.
     */
    private var executor: ScheduledThreadPoolExecutor? = null
    /**
     * Time of the previous vClick tap in milliseconds. Because it starts at 0, the first tap
     * always begins a new run.
     */
    private var lastClickTime: Long = 0L
    private var id_2: String? = ""
    private val MAX_CLICKS = 6

    companion object {
        /**
         * Opens this screen and passes id as the "id" extra that initView reads.
         */
        fun skipTo(activity: Activity, id: String = "") {
            val intent = Intent(activity, SettingActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        executor = ScheduledThreadPoolExecutor(1, NameThreadFactory("SettingActivity"))
        id_2 = intent.getStringExtra("id")

        setOnClickListener(
            findViewById<MySettingTextView>(R.id.clearC),
            findViewById<MySettingTextView>(R.id.tvAgreement),
            findViewById<MySettingTextView>(R.id.tvPolicy),
            findViewById<TextView>(R.id.tvLogout),
            findViewById<MySettingTextView>(R.id.tvWriteOff),
            findViewById<MySettingTextView>(R.id.aboutUs),
            findViewById<MySettingTextView>(R.id.upPwd),
            findViewById<MySettingTextView>(R.id.tvVersion)
        )

        // Several quick taps in a row toggle the "net_change" environment flag
        findViewById<View>(R.id.vClick).setOnClickListener {
            val thisClickTime = System.currentTimeMillis()
            // Example: taps at 0, 400, 800, 1200, 1600 and 2000 ms raise the count from 1 to 6,
            // and the sixth tap flips the flag. A pause of 1000 ms or more starts the count again
            // at 1.
            if (thisClickTime - lastClickTime < 1000L) {
                clickCount++
                if (clickCount >= MAX_CLICKS) {
                    clickCount = 0
                    val bb = SPUtils.getBoolean("net_change", false)
                    SPUtils.put("net_change", !bb)
                    toast("环境已切换")
                }
            } else {
                clickCount = 1
            }
            // Updated on every tap, so the 1000 ms window is measured from the previous tap, not
            // from the first tap of the run.
            lastClickTime = thisClickTime
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setView()
    }

    /**
     * The cache size is computed here on the main thread. The bound-phone row is filled only when
     * both the person info and its mobile number are non-null.
     */
    private fun setView() {

        findViewById<MySettingTextView>(R.id.clearC).setDescribe(CacheDataManager.getTotalCacheSize(this))
        findViewById<MySettingTextView>(R.id.tvVersion).setDescribe(CommonWay.getVersionName())

        val per = CommonWay.getPersonInfo()
        if (per != null) {
            val userMobile = per.userMobile
            userMobile?.run {
                findViewById<MySettingTextView>(R.id.bindPhone).setDescribe(this)
            }
        }

        val versionCode = AppChannelUtil.getVersionCode()
        val imgNew = findViewById<ImageView>(R.id.imgNew)
        // The marker shows only when the published release code is strictly higher than the
        // installed version code. onClick relies on this visibility.
        imgNew.visibility = if (CommonWay.releaseVersion > versionCode) View.VISIBLE else View.GONE


    }

    override fun onClick(v: View) {
        // Each branch matches v against a fresh lookup of its row. bindPhone is not registered in
        // initView, so tapping it reaches no branch.
        if (v == findViewById<MySettingTextView>(R.id.aboutUs)) {
            val url2 = "https://h5.app.example/#/H5/aboutUs/aboutUs"
            CommonSkip.skipToWeb(this, url2, "关于我们")
        } else if (v == findViewById<MySettingTextView>(R.id.tvVersion)) {

            val imgNew = findViewById<ImageView>(R.id.imgNew)
            val isNew = imgNew.visibility == View.VISIBLE
            // Without the marker, tapping the version row does nothing.
            if (isNew) {
                CommonWay.updateVersion(this)
            }
        } else if (v == findViewById<MySettingTextView>(R.id.clearC)) {
            DialogUtils.okOrCancelDialog(this, "温馨提示", "确定要删除${CommonUtils.getAppName()}APP缓存吗?",
                object : ModelListener2 {
                    override fun onSuccess(data: String) {
                        if (data == "ok") {
                            // Glide's memory cache is cleared here on the main thread, but its
                            // disk cache must be cleared off the main thread, hence the split with
                            // the executor below.
                            Glide.get(this@SettingActivity).clearMemory()

                            executor?.execute {
                                CacheDataManager.clearAllCache(this@SettingActivity)
                                Glide.get(this@SettingActivity).clearDiskCache()

                                // The new size is posted to the row so the view is updated on the
                                // main thread once the deletion has finished.
                                findViewById<MySettingTextView>(R.id.clearC).post {
                                    findViewById<MySettingTextView>(R.id.clearC).setDescribe(CacheDataManager.getTotalCacheSize(this@SettingActivity))
                                }
                            }
                        }
                    }
                }, "确定", "取消")
        } else if (v == findViewById<MySettingTextView>(R.id.tvAgreement)) {
            CommonSkip.skipToWeb(this, UrlUtils.userAgreementUrl, "用户协议")
        } else if (v == findViewById<MySettingTextView>(R.id.tvPolicy)) {
            CommonSkip.skipToWeb(this, UrlUtils.privacyPolicyUrl, "隐私政策")
        } else if (v == findViewById<MySettingTextView>(R.id.tvWriteOff)) {
            DialogUtils.okOrCancelDialog(this, "注销账号", "账号注销后，将会影响到您的权益及正常使用",
                object : ModelListener2 {
                    override fun onSuccess(data: String) {
                        if (data == "ok") {
                            // Local data is cleared only after the server reports success for the
                            // closure. Any other result leaves the user signed in and on this
                            // screen.
                            CommonNetUtils.writeOff(object : ModelListener2 {
                                override fun onSuccess(data: String) {
                                    if (data == "ok") {
                                        CommonUtils.clearToken()
                                        CommonUtils.clearPersonData()
                                        // Screens other than the main one are closed before the
                                        // login event is posted, so whatever handles the event
                                        // finds only the main screen open.
                                        ActivityManager.getInstance().finishAllActivityExceptMain()
                                        EventBus.getDefault()
                                            .post(BaseEventMap.CommonLogin(1))
                                    }
                                }
                            })
                        }
                    }
                }, "确认注销", "我在想想")

        } else if (v == findViewById<TextView>(R.id.tvLogout)) {
            // Tapping log out while not logged in does nothing, and no dialog appears.
            if (CommonUtils.isLogin()) {
                DialogUtils.okOrCancelDialog(this, "温馨提示", "确定要退出${CommonUtils.getAppName()}APP吗?",
                    object : ModelListener2 {
                        override fun onSuccess(data: String) {
                            if (data == "ok") {
                                // The server ends the session first; LogOutCallback then clears
                                // the device, as the token must still go out with the request.
                                CommonNetUtils.logOut()
                            }
                        }
                    }, "确定", "取消")
            }

        } else if (v == findViewById<MySettingTextView>(R.id.upPwd)) {
            ModificationPwdActivity.skipTo(this)
        }
    }


}
