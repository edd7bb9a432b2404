/*
 * Entry screen that picks the launch path from the "is_first_install" preference. On first run it
 * shows the user agreement dialog. "ok" starts the full UmClient init and saves the flag. It then
 * opens the main screen, or, when CommonUtils.isHangJia() is true, shows a two-page welcome
 * banner. Any other answer closes the app screen. Later launches go straight to main, starting
 * UmClient only for logged-in users. The activity registers on the event bus so that CommonString
 * events naming the agreement or privacy policy open the matching web page.
 */
package com.alvatra.master.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.alvatra.master.databinding.ActivitySplashBinding
import com.alvatra.master.model.BannerGuideData
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.UrlUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.SPUtils

class SplashActivity : BaseActivity(){

    /**
     * Lazy, so the layout is inflated with this activity's layoutInflater on first access.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun setConView(): ConstraintLayout {
        return binding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        
    }

    override fun initView() {
        // The flag is written only after the user accepts, so declining brings the dialog back on
        // the next launch.
        if (!SPUtils.getBoolean("is_first_install")) {
            DialogUtils.userAgreementDialog(this,object : ModelListener2 {
                override fun onSuccess(t: String) {
                    if (t == "ok") {
                        //初始化友盟
                        MyApplication.app.initUm()
                        // Saved before any navigation, so the next launch skips the dialog even if
                        // the user leaves the welcome banner without tapping through.
                        SPUtils.put("is_first_install", true)
                        if (!CommonUtils.isHangJia()) {
                            CommonSkip.skipToMain(this@SplashActivity)
                        } else {
                            binding.xBanner.visibility = View.VISIBLE
                            // Two entries whose only field used is the image resource; they become
                            // banner positions 0 and 1.
                            val list = ArrayList<BannerGuideData>()
                            list.add(BannerGuideData("", "", "", 0, R.mipmap.bg_welcome_1))
                            list.add(BannerGuideData("", "", "", 0, R.mipmap.bg_welcome_2))
                            binding.xBanner.setBannerData(R.layout.layout_welcome_xbanner_item, list)
                            // Each page inflates layout_welcome_xbanner_item, and its ImageView
                            // shows the model's img.
                            binding.xBanner.loadImage { banner, model, view, position ->
                                val img = view.findViewById<ImageView>(R.id.img)
                                img.setImageResource((model as BannerGuideData).img)
                            }
                            // Only a tap on the second page (position 1) opens main; tapping the
                            // first page does nothing.
                            binding.xBanner.setOnItemClickListener { banner, model, view, position ->
                                if (position == 1) {
                                    CommonSkip.skipToMain(this@SplashActivity)
                                }
                            }
                        }
                    } else {
                        // Any result other than "ok" closes the splash without navigating
                        // anywhere.
                        finish()
                    }
                }
            })
        } else {
            binding.xBanner.visibility = View.GONE
            // Returning users only get the full UmClient init when they are logged in.
            if (CommonUtils.isLogin()) {
                MyApplication.app.initUm()
            }
            CommonSkip.skipToMain(this)
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        // Matches the exact label strings, and the same label is passed on as the web page title.
        if (event is BaseEventMap.CommonString) {
            if (event.str.equals("用户协议")) {
                CommonSkip.skipToWeb(this, UrlUtils.getUserAgreementUrl(), "用户协议")
            } else if (event.str.equals("隐私政策")) {
                CommonSkip.skipToWeb(this, UrlUtils.getPrivacyPolicyUrl(), "隐私政策")
            }
        }
    }

}
