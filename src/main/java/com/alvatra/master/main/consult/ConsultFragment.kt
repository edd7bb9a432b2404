/*
 * Builds the consult screen's tab bar and pager from expert types fetched over the network, with a
 * leading "all" tab followed by one tab per returned type, each backed by a ConsultChildFragment
 * for that type's code. Fetching happens in onResume until it first succeeds. After that, hasData
 * stops further requests. createView must run first, since getData uses the pager adapter it
 * creates.
 */
package com.alvatra.master.main.consult

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.LabelBean
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

class ConsultFragment : BaseFragment() {

    private val labelList = arrayListOf<LabelData>()
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    /**
     * Set only after a successful, non-empty response, so each resume retries until the tabs load
     * once.
     */
    private var hasData = false

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mPagerAdapter = FragmentPagerAdapter(this@ConsultFragment)
        requireView().findViewById<MyTitleBar>(R.id.my_title).setOnRightClick {
            ServiceDetailActivity.skipTo(requireActivity())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        if (!hasData) {
            getData()
        }
    }

    private fun getData() {
        CommonNetUtils.expertTypes(object : ModelListener<List<LabelBean>>() {
            override fun onSuccess(t: List<LabelBean>?) {
                // The response may arrive after the view is destroyed, and requireView would throw
                // in that case, so the callback returns early.
                if (view == null) return
                if (JudgeUtil.valid(t)) {
                    hasData = true
                    // Tabs, labels and pages are cleared before rebuilding so a repeated success
                    // cannot duplicate them.
                    labelList.clear()
                    requireView().findViewById<MyTabLayout>(R.id.mTabView).removeAllTabs()
                    mPagerAdapter.clear()
                    // The "all" tab carries type code -1, so its child fragment gets the label
                    // "-1".
                    labelList.add(LabelData("0", "全部", "", "", -1))
                    t!!.forEach {
                        labelList.add(LabelData("0", it.typeName, "", "", it.typeCode))
                    }
                    labelList.forEach {
                        // Each child is created with isServiceDetail left at false, so every tab
                        // uses the expert list with price and sort filters.
                        mPagerAdapter.addFragment(ConsultChildFragment.newInstance(it.typeCode.toString()))
                    }
                    requireView().findViewById<MyViewPager>(R.id.mViewPager)?.adapter =
                        mPagerAdapter
                    requireView().findViewById<MyViewPager>(R.id.mViewPager)
                        ?.let { vp ->
                            requireView().findViewById<MyTabLayout>(R.id.mTabView)
                                ?.setData(
                                    R.layout.layout_tab_layout_view_img_normal, labelList,
                                    vp,
                                )
                        }

                }
            }

            // Failure leaves hasData false, so the next onResume requests the types again.
            override fun onFailure(errCode: Int, error: String?) {

            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_consult
    }
}
