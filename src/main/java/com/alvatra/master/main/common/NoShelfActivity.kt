/*
 * Shows a review-pending page; its empty view's right action sends the user to the main screen
 * through CommonSkip.
 */
package com.alvatra.master.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alvatra.master.R
import com.alvatra.master.util.CommonSkip
import com.sellario.library.base.BaseActivity
import kotlinx.android.synthetic.main.activity_no_shelf.*

/**
 * 描述 ： 上架审核页
 */
class NoShelfActivity : BaseActivity() {

    companion object {
        /**
         * Finishes the calling activity after starting this one, so pressing back here does not
         * return to it.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity,NoShelfActivity::class.java))
            activity.finish()
        }
    }

    override fun isUseStatusBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_no_shelf

    override fun initView() {
        emptyView.setOnRightClick {
            CommonSkip.skipToMain(this@NoShelfActivity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
