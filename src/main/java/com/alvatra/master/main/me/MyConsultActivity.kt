/*
 * Shows a consult list split into two pages, in progress and completed, each a
 * ConsultChildFragment, with a tab strip bound to the pager. initView creates the pager adapter
 * before initData fills it; reversing that order would throw on the lateinit field.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.alvatra.master.main.consult.ConsultChildFragment
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

class MyConsultActivity : BaseActivity() {

    // 滚动view
    private lateinit var mPagerAdapter: FragmentPagerAdapter

    // 查询列表
    private val labelList = arrayListOf<LabelData>()

    override fun getLayoutId(): Int = R.layout.activity_my_consult

    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置筛选按钮
        labelList.clear()
        labelList.add(LabelData("0", "进行中", "", "", 3))
        labelList.add(LabelData("0", "已完成", "", "", 2))
        // One fragment is added per label, in label order, so tab index and page index match; each
        // gets its label's typeCode as a string plus true.
        for (data in labelList) {
            mPagerAdapter.addFragment(ConsultChildFragment.newInstance(data.typeCode.toString(), true))
        }

        // 设置服务的数据集合
        val mViewPager = findViewById<MyViewPager>(R.id.mViewPager).apply { adapter = mPagerAdapter }
        // If mTabView is not in the layout, the ?. call skips setData and the pager runs without
        // tabs.
        findViewById<MyTabLayout?>(R.id.mTabView)?.setData(R.layout.layout_tab_layout_view_img_normal, labelList, mViewPager)
    }

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyConsultActivity::class.java))
        }
    }

}
