/*
 * Shows the user's study history as four swipeable pages, built from the course, live, class and
 * exam list fragments, under a tab strip. initView creates the pager adapter. initData then fills
 * it, attaches it to the pager and gives the labels and the pager to the tab layout.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.main.course.MyCourseListFragment
import com.alvatra.master.main.exam.MyClassListFragment
import com.alvatra.master.main.exam.MyExamListFragment
import com.alvatra.master.main.home.LiveListFragment
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

class StudyHistoryActivity : BaseActivity() {

    /**
     * Declared lateinit, so initView must create it before initData uses it, or the first access
     * throws.
     */
    private lateinit var mPagerAdapter: FragmentPagerAdapter

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, StudyHistoryActivity::class.java)
            activity.startActivity(intent)
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_history
    }

    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)

    }

    private val labelList = ArrayList<LabelData>()
    override fun initData(savedInstanceState: Bundle?) {
        // Clearing first keeps the labels from doubling if initData runs again.
        labelList.clear()
        labelList.add(LabelData("0", "课程"))
        labelList.add(LabelData("0", "直播"))
        labelList.add(LabelData("0", "班级"))
        labelList.add(LabelData("0", "考试"))

        // Fragments are added in the same order as the four labels above. Keep both lists aligned
        // when adding or moving a tab.
        mPagerAdapter.addFragment(MyCourseListFragment())
        mPagerAdapter.addFragment(LiveListFragment.newInstance("", 1))
        mPagerAdapter.addFragment(MyClassListFragment.newInstance(1))
        mPagerAdapter.addFragment(MyExamListFragment.newInstance(true))
        // The adapter is set before the tab layout receives the pager.
        findViewById<MyViewPager>(R.id.mViewPager).adapter = mPagerAdapter

        findViewById<MyTabLayout>(R.id.mTabView)?.setData(
            R.layout.layout_tab_layout_view_img_normal,
            labelList,
            findViewById<MyViewPager>(R.id.mViewPager)
        )

        // When isHangJia is false the tab strip is hidden, but all four pages remain in the pager.
        if (!CommonUtils.isHangJia()) {
            findViewById<MyTabLayout>(R.id.mTabView).visibility = View.GONE
        }

    }


}
