/*
 * Builds a tabbed pager of activity lists. Four fixed LabelData entries each become one
 * ActivityListFragment page, keyed by that entry's typeCode. The same list and the pager are then
 * handed to mTabView, so tabs and pages line up by index. All of this happens in createView, and
 * initData does nothing.
 */
package com.alvatra.master.qinglan.activity

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.LabelData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.fragment_main_activity.*

class ActivityFragment : BaseFragment() {

    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private val labelList = arrayListOf<LabelData>()


    override fun getLayoutId(): Int = R.layout.fragment_main_activity
    override fun initData(savedInstanceState: Bundle?) {}
    override fun createView(parentView: View, savedInstanceState: Bundle?) {

        // The background image stays visible only when CommonUtils.isHangJia() is true.
        if (!CommonUtils.isHangJia()) imgBg.visibility = View.GONE


        mPagerAdapter = FragmentPagerAdapter(this)

        // Clearing first keeps the list at exactly four entries if createView runs again on the
        // same instance.
        labelList.clear()
        labelList.add(LabelData("0", "全部", "", "", 0))
        labelList.add(LabelData("0", "报名中", "", "", 1))
        labelList.add(LabelData("0", "进行中", "", "", 2))
        labelList.add(LabelData("0", "已结束", "", "", 3))


        mPagerAdapter.let {
            it.clear()
            for (item in labelList) {
                it.addFragment(ActivityListFragment.newInstance(item.typeCode))
            }
            // The tab view is bound after the adapter is set, using labelList in the same order as
            // the pages added above.
            mViewPager?.adapter = it
            mViewPager?.let { vp ->
                mTabView?.setData(
                    if (CommonUtils.pName() == CommonUtils.MAJIA.HANGJIA || CommonUtils.pName() == CommonUtils.MAJIA.WYHJ)
                        R.layout.layout_tab_layout_view_img_normal_activity
                    else R.layout.layout_tab_layout_view_img_normal,
                    labelList, vp
                )
            }
        }

    }
}
