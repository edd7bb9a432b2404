/*
 * Shows one notice. skipTo starts the activity with the notice id as the "id" extra, initView
 * reads it back, and initData fetches the notice to fill the title, update month and HTML body.
 * The embedded web view receives the activity's resume, pause and destroy calls.
 */
package com.alvatra.master.qinglan.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.alvatra.master.R
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.qinglan.net.NetUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.webview.NWebView

class NoticeDetailActivity : BaseActivity() {

    companion object {
        /**
         * The id may be null; it is passed unchanged to the detail request.
         */
        fun skipTo(activity: Activity, id: String?) {
            val intent = Intent(activity, NoticeDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private var noticeId: String? = ""

    override fun getLayoutId() = R.layout.activity_notice_detail

    override fun initView() {
        noticeId = intent.getStringExtra("id")

        // The title text is set only when isHangJia returns false; otherwise the title bar keeps
        // the title from its layout.
        if (!CommonUtils.isHangJia()) {
            findViewById<MyTitleBar>(R.id.my_title).setTitleContent("资讯详情")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        NetUtils.noticeDetail(noticeId, object : ModelListener<HomeNoticeData>() {
            override fun onSuccess(t: HomeNoticeData?) {
                t?.let {
                    findViewById<TextView>(R.id.tvTitle).text = t.title
                    // Shows the update time as year and month only, using the yyyy年MM月 pattern.
                    findViewById<TextView>(R.id.tvTime).text =
                        "最近更新日期:" + TimeUtils.timestampFormatString(t.updateTime,
                            "yyyy年MM月")
                    it.content?.let { content ->
                        val dataContent =
                            "<html><head><style>body { font-size: 38px; }img { width: 100%; height: auto;}p{ margin: 0 }</style></head><body>$content</body></html>"
                        findViewById<NWebView>(R.id.webView)?.let { webView ->
                            webView.loadDataWithBaseURL("", dataContent, "text/html", "UTF-8", null);
                        }
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    override fun onResume() {
        // Each lifecycle callback forwards to the web view before calling super, so the web view
        // changes state first.
        findViewById<NWebView>(R.id.webView).onresume()
        super.onResume()
    }

    override fun onPause() {
        findViewById<NWebView>(R.id.webView).onpause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<NWebView>(R.id.webView).ondestory()
        super.onDestroy()
    }

}
