/*
 * Sets up a two-tab pager of download lists. The first tab, labelled "cached", shows
 * DownLoadFragmentAll, and the second, labelled "caching", shows DownLoadFragment with the
 * argument "-1". initView must run before initData, because the pager adapter is lateinit.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_my_down_load.*

class MyDownLoadActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyDownLoadActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_down_load
    }

    private val labelList: ArrayList<LabelData> = arrayListOf()
    private lateinit var mPagerAdapter: FragmentPagerAdapter

    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Clearing first stops a repeated initData from adding duplicate labels.
        labelList.clear()
        labelList.add(LabelData("0", "已缓存", "", "", 0))
        labelList.add(LabelData("0", "缓存中", "", "", 0))
        // Fragments are added in the same order as the labels, so tab i shows page i.
        mPagerAdapter.addFragment(DownLoadFragmentAll.newInstance(""))
        mPagerAdapter.addFragment(DownLoadFragment.newInstance("-1"))
        mViewPager.adapter = mPagerAdapter
        mTabView?.setData(R.layout.layout_tab_layout_view_img_normal,labelList,mViewPager)
    }
}
