/*
 * Hosts one ChannelFragment for a channel. skipTo stores the channel id and title in the intent
 * under "id" and "title". initView reads them back, shows the title and adds the fragment for that
 * id.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import kotlinx.android.synthetic.main.activity_channel.*

class ChannelActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity, channelId: String? = "", channelName: String? = "") {
            val intent = Intent(activity, ChannelActivity::class.java)
            intent.putExtra("id", channelId)
            intent.putExtra("title", channelName)
            activity.startActivity(intent)
        }
    }

    private var channelId: String? = ""
    private var channelName: String? = ""

    override fun getLayoutId() = R.layout.activity_channel

    override fun initView() {
        channelId = intent.getStringExtra("id")
        channelName = intent.getStringExtra("title")
        // A null title leaves the title bar text as it is.
        channelName?.let {
            my_title.setTitleContent(it)
        }
        // After recreation the fragment manager restores the earlier fragment, so this check stops
        // a second copy being added to the container.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, ChannelFragment.newInstance(channelId)).commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
