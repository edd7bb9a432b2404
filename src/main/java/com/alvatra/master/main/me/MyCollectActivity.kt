/*
 * Shows a collection screen as two swipeable pages, courses and videos, with a tab strip bound to
 * the pager. initView creates the pager adapter and initData fills it, so initView has to run
 * first or reading the lateinit field throws.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.alvatra.master.main.home.SearchCourseFragment
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

class MyCollectActivity : BaseActivity() {

    // 滚动view
    private lateinit var mPagerAdapter: FragmentPagerAdapter

    // 查询列表
    private val labelList = arrayListOf<LabelData>()

    override fun getLayoutId(): Int = R.layout.activity_my_collect

    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置筛选按钮
        labelList.clear()
        labelList.add(LabelData("0", "课程", "", "", 3))
        labelList.add(LabelData("0", "视频", "", "", 2))
        // Pages are added in the same order as labelList, so tab 0 shows SearchCourseFragment with
        // an empty argument and tab 1 the video list.
        mPagerAdapter.addFragment(SearchCourseFragment.newInstance(""))
        mPagerAdapter.addFragment(VideoListFragment.newInstance())

        // 设置服务的数据集合
        val mViewPager = findViewById<MyViewPager>(R.id.mViewPager).apply { adapter = mPagerAdapter }
        // If the layout has no mTabView, the ?. call skips setData and the pager runs without
        // tabs.
        findViewById<MyTabLayout?>(R.id.mTabView)?.setData(R.layout.layout_tab_layout_view_img_normal, labelList, mViewPager)
    }

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyCollectActivity::class.java))
        }
    }

}
