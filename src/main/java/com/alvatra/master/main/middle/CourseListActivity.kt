/*
 * Hosts CourseListFragment under a title taken from the launching intent. skipTo writes the title
 * extra, and initView applies it.
 */
package com.alvatra.master.main.middle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import com.sellario.library.view.MyTitleBar

class CourseListActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity, title: String = "") {
            val intent = Intent(activity, CourseListActivity::class.java)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        // If the extra is missing, the layout's title stays. The default empty string from skipTo
        // is still applied.
        intent.getStringExtra("title")?.let { findViewById<MyTitleBar>(R.id.myTitle).setTitleContent(it) }
        // This guard stops a duplicate fragment from being added after the activity is recreated.
        if (supportFragmentManager.findFragmentById(R.id.containerCourse) == null) {
            supportFragmentManager.beginTransaction().add(R.id.containerCourse, CourseListFragment.newInstance()).commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_middle_course_list
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
