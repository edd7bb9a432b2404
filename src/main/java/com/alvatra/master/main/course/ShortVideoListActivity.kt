/*
 * Hosts a VideoListFragment built from a list of HomeShortTextData and a start position, both read
 * from the launching Intent. skipTo is the way in: it packs the list and the position under the
 * keys that initView reads.
 */
package com.alvatra.master.main.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.alvatra.master.model.HomeShortTextData
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.base.BaseActivity

class ShortVideoListActivity : BaseActivity() {

    private val mList = java.util.ArrayList<HomeShortTextData>()

    override fun getLayoutId(): Int {
        return R.layout.activity_short_video_list
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        mList.clear()
        val list = intent.getParcelableArrayListExtra<HomeShortTextData>("list")
        // The position defaults to 1 when the extra is missing.
        val index = intent.getIntExtra("position", 1)
        list?.let {
            mList.addAll(it)
        }
        // When the activity is recreated, the fragment manager restores the earlier fragment, and
        // this check keeps a second one from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, VideoListFragment.newInstance(mList, index)).commit()
        }
    }

    companion object {
        fun skipTo(
            activity: Activity, data: ArrayList<HomeShortTextData>,
            page: Int
        ) {
            // The "list" and "position" keys must match the ones read in initView.
            val intent = Intent(activity, ShortVideoListActivity::class.java)
            intent.putParcelableArrayListExtra("list", data)
            intent.putExtra("position", page)
            activity.startActivity(intent)
        }
    }
}
