/*
 * Shows an order list as tabs over a view pager, with one OrderFragment page per label. initView
 * must run before initData, because initData fills the adapter that initView creates. The same
 * labelList feeds both the pages and the tab titles, so page i always matches tab i.
 */
package com.alvatra.master.main.me

import android.os.Bundle
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager
import android.app.Activity
import android.content.Intent

class MyOrderListActivity:BaseActivity(){
    /**
     * Created in initView; being lateinit, any use before initView throws.
     */
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private val labelList = ArrayList<LabelData>()

    override fun initView(){
        mPagerAdapter = FragmentPagerAdapter(this)
    }

    override fun initData(savedInstanceState: Bundle?){
        // Clearing first keeps a second initData call from doubling the pages and tabs.
        labelList.clear()
         labelList.add(LabelData("0", "全部", "", "", -1, ""))
         labelList.add(LabelData("0", "已完成", "", "", 2, "finished"))
         labelList.add(LabelData("0", "已取消", "", "", 3, "canceled"))
        labelList.add(LabelData("0", "团购", "", "", 3, "give"))

        // Pages are added in list order, each built from its label's typeCodeString, so the pager
        // order follows labelList.
        for (data in labelList) {
            mPagerAdapter.addFragment(OrderFragment.newInstance(data.typeCodeString))
        }

        findViewById<MyViewPager>(R.id.mViewPager).adapter = mPagerAdapter

        val viewPager = findViewById<MyViewPager>(R.id.mViewPager)
        // The safe call means that if the layout has no mTabView, the pages still show, just
        // without tabs.
        findViewById<MyTabLayout>(R.id.mTabView)?.setData(R.layout.layout_tab_layout_view_img_normal, labelList, viewPager)
    }

    override fun getLayoutId():Int{return R.layout.activity_my_order_list}

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MyOrderListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
