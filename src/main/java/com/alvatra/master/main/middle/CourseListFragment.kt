/*
 * Shows a paged list of recommended courses with pull-to-refresh and load-more. A refresh resets
 * the page counter to 1 and replaces the list, while load-more requests the current page and
 * appends to it. mPage only advances after a page that passes JudgeUtil.valid, so a failed or
 * empty load-more asks for the same page again. mList is shared with the adapter and is changed
 * only in inputNewData, which also stops the refresh indicators.
 */
package com.alvatra.master.main.middle

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.fragment_middle_course_list.*

class CourseListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    // Backing list handed to the adapter; mutating it must be followed by a notify call.
    private val mList = mutableListOf<HomeCourseData>()
    private val mAdapter: HomeCourseAdapter by lazy {
        HomeCourseAdapter(requireActivity(), R.layout.layout_item_home_course, mList)
    }
    // Next page to request. After a refresh that succeeds with data it becomes 2.
    private var mPage = 1
    private val limit = 10
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        wry.layoutManager = LinearLayoutManager(requireContext())
        wry.adapter = mAdapter
        wry.itemAnimator = null
        smartRefresh?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    // A refresh (isLoadMore false) always starts again from page 1. Load-more requests whatever
    // mPage holds.
    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            mPage = 1
        }
        CommonNetUtils.recommendCourse(
            mPage, limit,
            object : ModelListener<BaseList<HomeCourseData>>() {
                override fun onSuccess(t: BaseList<HomeCourseData>?) {
                    // A null response body means no records, so inputNewData is skipped and only
                    // the indicators are stopped. A body with null records still reaches
                    // inputNewData.
                    t?.let { inputNewData(it.records, isLoadMore) } ?: run {
                        smartRefresh?.finishRefresh()
                        smartRefresh?.finishLoadMore()
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    smartRefresh?.finishRefresh()
                    smartRefresh?.finishLoadMore()
                }

            })
    }

    // For load-more, a response that fails JudgeUtil.valid only stops the footer and leaves mList
    // and mPage unchanged.
    private fun inputNewData(it: List<HomeCourseData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh?.finishLoadMore()
            if (JudgeUtil.valid(it)) {
                mPage++
                val size = mList.size
                it?.let { it1 -> mList.addAll(it1) }
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
                // Load-more passes the size of the new page to isLoadMore, while a refresh passes
                // the whole list size.
                it?.let { it1 -> CommonUtils.isLoadMore(smartRefresh, it1.size, limit) }
            }
        } else {
            smartRefresh?.finishRefresh()
            // On refresh the old rows are dropped before the new page is added. The adapter is
            // then fully rebuilt and the white card background is restored.
            if (JudgeUtil.valid(it)) {
                mPage++
                mList.clear()
                it?.let { it1 -> mList.addAll(it1) }
                mAdapter.notifyDataSetChanged()
                flBg?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_white_8
                )
                emptyView?.showAll(false)
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty or invalid refresh clears the list, removes the background and shows
                // the empty view.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                flBg?.background = null
                emptyView?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_middle_course_list
    }

    companion object {

        @JvmStatic
        fun newInstance(): CourseListFragment {
            return CourseListFragment()
        }
    }
}
