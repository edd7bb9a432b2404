/*
 * Shows combined search results for one label in three sections: courses, live sessions and short
 * videos, each with its own list, lazily built adapter and RecyclerView. newInstance stores the
 * label in the arguments. createView reads it back and binds the "more" buttons, and initData
 * sends a single searchAll request. On success, setView reveals only the sections that have data
 * and shows the empty view when all three are empty; failures change nothing. The "more" buttons
 * tell the host HomeSearchActivity which tab position to switch to.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.main.home.adapter.HomeLiveAdapter
import com.alvatra.master.main.me.adapter.CollectVideoAdapter
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.model.HomeShortTextData
import com.alvatra.master.model.SearchAllData
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.fragment_home_search_all.*

class SearchAllFragment : BaseFragment(), ClickFastAction {

    // Set by a cast in createView, so the hosting activity must be a HomeSearchActivity or the
    // cast throws ClassCastException.
    private var searchActivity: HomeSearchActivity? = null
    // Null when the arguments hold no "label", and passed to searchAll as is.
    private var label: String? = null

    companion object {
        @JvmStatic
        fun newInstance(labelId: String): SearchAllFragment {
            val args = Bundle()
            val fragment = SearchAllFragment()
            // The value is kept in the arguments Bundle so that it comes back when the system
            // recreates the fragment.
            args.putString("label", labelId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        searchActivity = requireActivity() as HomeSearchActivity
        arguments?.let {
            label = it.getString("label")
        }
        setOnClickListener(tv_more_course, tv_more_live, tv_more_video)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        // One request per initData call, with no paging.
        CommonNetUtils.searchAll(label, object : ModelListener<SearchAllData>() {
            override fun onSuccess(t: SearchAllData?) {
                // A null result updates no view at all.
                if (t != null) {
                    setView(t)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    private fun setView(t: SearchAllData) {
        // The locals shadow the fields of the same names; the fields are reached through this.
        val courseList = t.courseList
        val liveInfoList = t.liveInfoList
        val shortVideoList = t.shortVideoList

        //空布局是否显示
        emptyView.visibility =
            if (JudgeUtil.valid(courseList) || JudgeUtil.valid(liveInfoList) || JudgeUtil.valid(shortVideoList)) View.GONE
            else View.VISIBLE

        //精品课程
        if (JudgeUtil.valid(courseList)) {
            // Sections are only made visible here and never hidden again, so each one keeps
            // whatever state it had before.
            cl_course.visibility = View.VISIBLE
            this.courseList.clear()
            courseList?.let { this.courseList.addAll(it) }
            // The layout manager and adapter are set again on each call that has data, which binds
            // the RecyclerView to the list that was just refilled.
            course_ryv.layoutManager = LinearLayoutManager(requireContext())
            course_ryv.adapter = courseAdapter
            course_ryv.itemAnimator = null
        }

        //精品直播
        if (JudgeUtil.valid(liveInfoList)) {
            cl_live.visibility = View.VISIBLE
            liveList.clear()
            liveInfoList?.let { liveList.addAll(it) }
            live_ryv.layoutManager = LinearLayoutManager(requireContext())
            live_ryv.adapter = liveAdapter
            live_ryv.itemAnimator = null
        }

        //短视频
        if (JudgeUtil.valid(shortVideoList)) {
            cl_video.visibility = View.VISIBLE
            mList.clear()
            shortVideoList?.let { mList.addAll(it) }
            video_ryv.layoutManager = LinearLayoutManager(requireContext())
            video_ryv.adapter = mAdapter
            video_ryv.itemAnimator = null
        }
    }

    /************************************************** 精品课程 */
    private val courseList: MutableList<HomeCourseData> = mutableListOf()
    // The value is null if the fragment has no context when the adapter is first read, and lazy
    // then keeps that null.
    private val courseAdapter: HomeCourseAdapter? by lazy {
        this.context?.let { HomeCourseAdapter(it, R.layout.layout_item_home_course, courseList) }
    }

    /************************************************** 精品直播 */
    private val liveList: MutableList<HomeLiveData> = mutableListOf()
    private val liveAdapter: HomeLiveAdapter? by lazy {
        this.context?.let { HomeLiveAdapter(it, R.layout.layout_item_home_live_course_line, liveList) }
    }

    /************************************************** 短视频 */
    private val mList: ArrayList<HomeShortTextData> = arrayListOf()
    private val mAdapter: CollectVideoAdapter? by lazy {
        this.context?.let { CollectVideoAdapter(it, R.layout.layout_item_collect_video_line, mList) }
    }

    override fun onClick(view: View) {
        // Clicks do nothing until searchActivity is set. The course, live and video buttons map to
        // positions 1, 2 and 3.
        searchActivity?.also {
            if (view == tv_more_course) {
                searchActivity?.setPosition(1)
            } else if (view == tv_more_live) {
                searchActivity?.setPosition(2)
            } else if (view == tv_more_video) {
                searchActivity?.setPosition(3)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_search_all
    }
}
