/*
 * Shows a list screen whose title and embedded fragment depend on an integer type carried in the
 * launching intent. skipTo writes that type, and initView reads it back and hosts a
 * MyClassListFragment for the same type.
 */
package com.alvatra.master.main.middle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.alvatra.master.main.exam.MyClassListFragment
import com.sellario.library.base.BaseActivity
import com.sellario.library.view.MyTitleBar

class ClassListActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity, classType: Int = 0) {
            val intent = Intent(activity, ClassListActivity::class.java)
            intent.putExtra("type", classType)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // A value outside 0 to 2 leaves the title as the layout defines it, but the fragment is
        // still created with that value.
        when (type) {
            0 -> findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("我参与的")
            1 -> findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("学习记录")
            2 -> findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("企业项目")
        }
        // The fragment manager restores the fragment itself after recreation, so this check stops
        // a second copy from stacking on top.
        if (supportFragmentManager.findFragmentById(R.id.containerClass) == null) {
            supportFragmentManager.beginTransaction().add(R.id.containerClass, MyClassListFragment.newInstance(type)).commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_middle_class_list
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
