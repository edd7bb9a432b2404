/*
 * Shows a paged list of HomeCourseData in a WrapRecyclerView inside a SmartRefreshLayout whose
 * pull-to-refresh is turned off, so the list grows through load-more. initData requests the first
 * page. Every request goes through getListData to CommonNetUtils.courseList, and its callback
 * passes the records to inputNewData, which either replaces or appends to mList, the list the
 * adapter reads. mPage is shared state: getListData resets it to 1 for a refresh, and inputNewData
 * advances it only after a valid page arrives.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HotAdapter
import com.alvatra.master.model.CourseData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class HotListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    companion object {

        @JvmStatic
        fun newInstance(courseId: String?) = HotListFragment().apply {
            arguments = Bundle().apply {
                putString("id", courseId)
            }
        }
    }

    /**
     * Next page to request. It starts at 1, and after a successful first load it becomes 2, so the
     * first load-more asks for page 2.
     */
    private var mPage = 1
    private val limit = 10

    private val mList = ArrayList<HomeCourseData>()

    private var courseId: String? = null

    /**
     * Built on first access, which happens in createView once the fragment has a context. It holds
     * the same mList instance, so every change to mList must be followed by a notify call.
     */
    private val mAdapter by lazy {
        HotAdapter(requireContext(), R.layout.layout_item_hot, mList)
    }


    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        courseId = arguments?.getString("id")

        val manager = LinearLayoutManager(requireContext())
        requireView().findViewById<WrapRecyclerView>(R.id.wry).layoutManager = manager
        requireView().findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        requireView().findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null

        // With refresh disabled, the user gesture cannot start onRefresh. Load-more stays enabled
        // and reaches onLoadMore through the listener set on the next line.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    /****************************************************数据处理**********************************************/
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) { //刷新
            mPage = 1
        }
        CommonNetUtils.courseList(1, -1, -1, -1, mPage, limit, object : ModelListener<CourseData?>() {
            override fun onSuccess(t: CourseData?) {
                // The response can arrive after the fragment's view is destroyed; returning here
                // keeps the requireView calls below from throwing IllegalStateException.
                if (this@HotListFragment.view == null) return
                if (t != null) {
                    inputNewData(t.records, isLoadMore)
                } else {
                    // A null body still has to end whichever indicator is running, otherwise the
                    // refresh or load-more spinner stays active.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                if (this@HotListFragment.view == null) return
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            }
        })
    }


    private fun inputNewData(data: MutableList<HomeCourseData>?, isLoadMore: Boolean) {
        if (isLoadMore) { //加载更多
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            // If the page fails the check, mPage stays unchanged, so the next load-more asks for
            // the same page number again.
            if (JudgeUtil.valid(data)) {
                mPage++
                val start = mList.size
                mList.addAll(data!!)
                // start is the old size, so with 10 existing rows and 10 new ones the adapter is
                // told that positions 10 through 19 were inserted.
                mAdapter?.notifyItemRangeInserted(start, data.size)
                CommonUtils.isLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh), data.size, limit)
            }
        } else { //刷新
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                // getListData reset mPage to 1 before this request, so this sets it to 2 for the
                // next load-more.
                mPage++
                mList.clear()
                mList.addAll(data!!)
                mAdapter?.notifyDataSetChanged()
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView).showAll(false)
                CommonUtils.isLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh), mList.size, limit)
            } else {
                // An empty refresh clears mList and shows the empty view.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView).showAll(true)
            }
        }
    }
    /****************************************************事件**********************************************/

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonString) {
            if (event.str == "HotListActivity:false") {
                // Only these two exact strings change the image; any other CommonString event is
                // ignored.
                requireView().findViewById<ImageFilterView>(R.id.img).visibility = View.VISIBLE
            } else if (event.str == "HotListActivity:true") {
                requireView().findViewById<ImageFilterView>(R.id.img).visibility = View.GONE
            }
        }
    }

    /****************************************************刷新事件**********************************************/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    /****************************************************其他**********************************************/
    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }
}
