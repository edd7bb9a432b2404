/*
 * Shows a class notice from three intent extras. skipTo puts the title, time and content, initView
 * reads them into fields, and initData fills the text views and renders the content as HTML.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import kotlinx.android.synthetic.main.activity_class_notice.*

/**
 * <p>描述：班级公告</p>
 */
class ClassNoticeActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity, title: String? = "", time: String? = "", content: String? = "") {
            val intent = Intent(activity, ClassNoticeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("time", time)
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }

    private var title: String? = ""
    private var time: String? = ""
    private var content: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_class_notice
    }

    override fun initView() {
        title = intent.getStringExtra("title")
        time = intent.getStringExtra("time")
        content = intent.getStringExtra("content")
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle.text = title
        tvTime.text = time
        content?.let {
            // Content is loaded as UTF-8 HTML with no base or history URL. A null content leaves
            // the web view empty, while title and time are still set.
            webView.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

}
