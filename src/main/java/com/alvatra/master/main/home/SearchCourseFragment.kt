/*
 * Shows a paged list of courses: search results for the label passed in the arguments, or the
 * user's collected courses when there is no valid label. createView connects the recycler view and
 * the refresh layout to this fragment. initData, onRefresh and onLoadMore all go through
 * getListData, which picks the request and hands the returned records to inputNewData.
 * inputNewData updates courseList, which the adapter also holds, and advances mPage. In collection
 * mode, CollectChange events received in eventData remove the matching course from the list
 * without a reload.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import kotlin.jvm.JvmStatic

class SearchCourseFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    /**
     * Built on first use and null if no context is attached at that moment; it wraps courseList
     * itself, so every change to courseList below must be followed by a notify call.
     */
    private val courseAdapter by lazy {
        context?.let { HomeCourseAdapter(it, R.layout.layout_item_home_course, courseList) }
    }

    private val courseList: MutableList<HomeCourseData> = ArrayList()
    /**
     * Next page to request: a refresh requests page 1 and moves this to 2, then a load more
     * requests page 2 and moves it to 3.
     */
    private var mPage = 1
    private val limit = 10
    private var label: String? = null

    companion object{
        @JvmStatic
        fun newInstance(labelId: String): SearchCourseFragment {
            val fragment = SearchCourseFragment()
            val bundle = Bundle()
            bundle.putString("label", labelId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // A missing or invalid label puts the whole fragment in collection mode for both loading
        // and event handling.
        label = arguments?.getString("label")
        mRefreshLayout = parentView.findViewById(R.id.smartLayout)
        mEmptyView = parentView.findViewById(R.id.vEmpty)

        val mRecyclerView = parentView.findViewById<WrapRecyclerView>(R.id.wry)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = courseAdapter
        mRecyclerView.itemAnimator = null
        // One listener handles both gestures and only differs in the isLoadMore flag passed to
        // getListData.
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    // Without a label the fragment lists collected courses instead of search results
    private fun getListData(isLoadMore: Boolean = false) {
        // A refresh always restarts from page 1; in collection mode the empty view is also given
        // its icon and text before the request.
        if (!isLoadMore) {
            mPage = 1
            if (!JudgeUtil.valid(label)) {
                mEmptyView?.setData(R.mipmap.icon_empty_no_collect, "暂无收藏")
            }
        }

        if (JudgeUtil.valid(label)) {
            CommonNetUtils.searchCourse(
                mPage,
                limit,
                label,
                object : ModelListener<BaseList<HomeCourseData>>() {
                    override fun onSuccess(t: BaseList<HomeCourseData>?) {
                        inputNewData(t?.records, isLoadMore)
                    }

                    // Both spinners are stopped because this callback serves refresh and load more
                    // alike; courseList and mPage are left unchanged, so the next attempt asks for
                    // the same page.
                    override fun onFailure(errCode: Int, error: String?) {
                        mRefreshLayout?.finishRefresh()
                        mRefreshLayout?.finishLoadMore()
                    }
                })
        } else {
            CommonNetUtils.collectList(
                mPage,
                limit,
                object : ModelListener<BaseList<HomeCourseData>>() {
                    override fun onSuccess(t: BaseList<HomeCourseData>?) {
                        inputNewData(t?.records, isLoadMore)
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        mRefreshLayout?.finishRefresh()
                        mRefreshLayout?.finishLoadMore()
                    }
                })
        }


    }

    private fun inputNewData(data: List<HomeCourseData>?, isLoadMore: Boolean) {
        // Load more appends and notifies only the new range; with 10 rows and a batch of 10 this
        // is notifyItemRangeInserted(10, 10). An empty batch leaves the list and mPage unchanged.
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val lastSize = courseList.size
                data?.let { courseList.addAll(it) }
                courseAdapter?.notifyItemRangeInserted(lastSize, courseList.size - lastSize)
                // Passes the size of this batch, not the total, together with limit.
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        } else {
            // A refresh with records replaces the whole list and hides the empty view.
            mRefreshLayout?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                courseList.clear()
                data?.let { courseList.addAll(it) }
                courseAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                CommonUtils.isLoadMore(mRefreshLayout, courseList.size, limit)
            } else {
                // No records on refresh: the flBg background is removed and the empty view is
                // shown.
                view?.findViewById<FrameLayout>(R.id.flBg)?.background = null
                courseAdapter?.notifyDataSetChanged()
                courseList.clear()
                mEmptyView?.showAll(true)
            }
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CollectChange) {
            // Only collection mode reacts, removing the course by id; when the last row goes, a
            // fresh page-1 load runs so the empty view can appear.
            if (!JudgeUtil.valid(label)) {
                val position = getPositionById(event.id, courseList)
                if (position != -1) {
                    courseList.removeAt(position)
                    courseAdapter?.notifyItemRemoved(position)
                    if (courseList.size <= 0) {
                        getListData()
                    }
                }
            }
        }
    }

    /**
     * Linear scan returning the index of the first courseId equal to s, or -1; for ids [a, b, c]
     * and s = b it returns 1.
     */
    private fun getPositionById(s: String?, list: List<HomeCourseData>): Int {
        var num = 0
        list.forEach {
            if (it.courseId == s) {
                return num
            }
            num++
        }
        return -1
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_search_course
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

}
