/*
 * Shows the user's own courses in a pull-to-refresh list, fetched from
 * CommonNetUtils.studyCourseList in pages of limit items. A first load or refresh asks for page 1
 * and a load-more asks for the current mPage. Each callback hands the page's records to
 * inputNewData, which either replaces courseList or appends to it. courseList is the same list the
 * adapter was built on, so every change to it is followed by a notify call. On failure or a null
 * body, both the refresh and load-more indicators are stopped.
 */
package com.alvatra.master.main.course

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.CourseListAdapter
import com.alvatra.master.model.CourseData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import kotlinx.android.synthetic.main.fragment_my_course_list.*

/**
 * 我的课程列表
 */
class MyCourseListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    // The adapter holds this list by reference, so it is changed in place with clear and addAll
    // and never reassigned.
    private val courseList = mutableListOf<HomeCourseData>()
    // The next page to request: reset to 1 on refresh and raised only after a non-empty page
    // arrives, e.g. page 1 loads, mPage becomes 2, and the next load-more asks for page 2.
    private var mPage = 1
    private val limit = 10

    // Lazy, so requireContext() is first called in createView, once the fragment has a context.
    private val courseAdapter by lazy {
        CourseListAdapter(requireContext(), R.layout.layout_item_course_list, courseList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_course_list
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(requireContext())
        wry.layoutManager = manager
        wry.adapter = courseAdapter
        wry.itemAnimator = null
        smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        // A load-more keeps mPage as the last successful page left it.
        if (!isLoadMore) {
            mPage = 1
        }
        CommonNetUtils.studyCourseList(mPage, limit, object : ModelListener<CourseData>() {
            override fun onSuccess(t: CourseData?) {
                t?.let {
                    inputNewData(it.records, isLoadMore)
                } ?: apply {
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: MutableList<HomeCourseData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            // An empty load-more page only stops the indicator; mPage and the list stay as they
            // were.
            if (JudgeUtil.valid(data)) {
                mPage++
                val size = courseList.size
                data?.let {
                    courseList.addAll(it)
                }
                // The range starts at the old size, e.g. 10 rows plus 10 new gives an insertion at
                // positions 10 to 19.
                courseAdapter?.notifyItemRangeInserted(size, courseList.size - size)
                // This page's size, not the total, is compared with limit, e.g. 7 records against
                // 10.
                data?.size?.let { CommonUtils.isLoadMore(smartRefresh, it, limit) }
            }
        } else {
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                courseList.clear()
                data?.let {
                    courseList.addAll(it)
                }
                courseAdapter?.notifyDataSetChanged()
                flBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_8)
                emptyView.showAll(false)
                // After clear and addAll, the total size equals this first page's size.
                CommonUtils.isLoadMore(smartRefresh, courseList.size, limit)
            } else {
                // An empty first page clears courseList and shows the empty view.
                courseList.clear()
                courseAdapter?.notifyDataSetChanged()
                flBg.background = null
                emptyView.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
