/*
 * Hosts one list fragment, created with false, in its container; skipTo starts the screen from
 * another activity.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity

class HotListActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_list
    }

    override fun initView() {
        // Adds the fragment only if the container is empty, so a restored fragment after
        // recreation is not stacked with a second copy.
        if (supportFragmentManager.findFragmentById(R.id.containerHot) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.containerHot, HotListAllFragment.newInstance(false)).commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, HotListActivity::class.java))
        }
    }
}
