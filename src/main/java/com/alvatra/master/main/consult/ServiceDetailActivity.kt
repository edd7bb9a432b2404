/*
 * Shows a two-tab pager of ConsultChildFragment pages, with a title chosen by the type extra that
 * skipTo sets. initView reads the type and creates the pager adapter, which initData relies on
 * because it adds one fragment per label before attaching the adapter to mViewPager and the labels
 * to mTabView.
 */
package com.alvatra.master.main.consult

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_service_detail.*

class ServiceDetailActivity : BaseActivity() {
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    // 0 selects the first title; any other value selects the second.
    private var type=0
    private val labelList = ArrayList<LabelData>()
    companion object {
        fun skipTo(activity: Activity,type:Int=0){
            val it: Intent = Intent(activity, ServiceDetailActivity::class.java)
            it.putExtra("type",type)
            activity.startActivity(it)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_service_detail
    }

    override fun initView() {
        type=intent.getIntExtra("type",0)
        mPagerAdapter = FragmentPagerAdapter(this)
        my_title.setTitleContent(if(type==0) "服务明细" else "我的专家")
    }

    override fun initData(savedInstanceState: Bundle?) {
        labelList.clear()
        labelList.add(LabelData("0","进行中","","",1))
        labelList.add(LabelData("0","已完成","","",2))
        for (labelData in labelList) {
            // Each fragment gets its label's typeCode as text, 1 or 2, in the same order as the
            // tabs.
            mPagerAdapter.addFragment(ConsultChildFragment.newInstance(labelData.typeCode.toString(), true))
        }
        mViewPager.setAdapter(mPagerAdapter)
        mTabView?.setData(R.layout.layout_tab_layout_view_img_normal, labelList, mViewPager)
    }
}
