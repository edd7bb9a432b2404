/*
 * Declares a screen that shows the activity_local_video_custom layout and is opened through skipTo
 * with a url extra; initData and initView are empty, so that extra is never read.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity

class LocalVideoCustomActivity : BaseActivity() {

    companion object {

        fun skipTo(activity: Activity, url: String) {
            val intent = Intent(activity, LocalVideoCustomActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_video_custom
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {

    }
}
