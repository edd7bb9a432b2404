/*
 * Opens an attention screen that only inflates its layout, since its view and data hooks do
 * nothing; skipTo starts it from any given activity.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity

class MyAttentionActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_my_attention

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyAttentionActivity::class.java))
        }
    }

}
