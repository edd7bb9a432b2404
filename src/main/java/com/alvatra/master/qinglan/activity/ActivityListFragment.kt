/*
 * Shows one type of activity as a paged list with pull-to-refresh and load-more. newInstance
 * stores the type in the arguments, and createView reads it, connects the recycler view to an
 * adapter that shares mList, and registers the fragment for refresh and load-more. getListData
 * asks NetUtils.activityList for page mPage of limit rows, and inputNewData either replaces mList
 * (refresh) or appends to it (load more). isFirstFlush lets onResume load only until a first
 * response with a body arrives, and pull-to-refresh sets it again.
 */
package com.alvatra.master.qinglan.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.ActivityItemData
import com.alvatra.master.qinglan.activity.adapter.ActivityListAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class ActivityListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    /**
     * Built on first use in createView, when requireContext is available; lazy reads mList only
     * then, so it can be declared below. The adapter holds the same list, so every change to mList
     * is followed by a notify call.
     */
    private val mAdapter: ActivityListAdapter by lazy {
        ActivityListAdapter(
            requireContext(),
            R.layout.layout_item_ql_activity,
            mList
        )
    }

    private val mList = mutableListOf<ActivityItemData>()
    /**
     * A refresh resets this to 1 and each non-empty page advances it, so after page 1 loads it is
     * 2 for the next load-more.
     */
    private var mPage = 1
    private val limit: Int = 10 //每页显示条数,默认10
    private var type = 0

    /**
     * Stays true until a response with a body arrives, so onResume keeps retrying after failures
     * and stops reloading once data is shown.
     */
    private var isFirstFlush = true //是否首次刷新

    override fun getLayoutId(): Int {
        return R.layout.fragment_ql_activity_list
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        type = arguments?.getInt("type", 0)!!

        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<WrapRecyclerView>(R.id.wry).layoutManager = layoutManager
        requireView().findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        //取消动画
        requireView().findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        // A call that is not a load-more goes ahead only while isFirstFlush is set, restarting
        // from page 1; otherwise it returns without a request.
        if (!isLoadMore) {
            if (isFirstFlush) {
                mPage = 1
            } else {
                return
            }
        }

        NetUtils.activityList(mPage, limit, type, object : ModelListener<BaseList<ActivityItemData>>() {
            override fun onSuccess(t: BaseList<ActivityItemData>?) {
                // The response can arrive after the view is destroyed, when requireView would
                // throw.
                if (view == null) return
                if (t != null) {
                    isFirstFlush = false
                    inputNewData(t.records, isLoadMore)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                if (view == null) return
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<ActivityItemData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            // If JudgeUtil.valid does not accept the page, mPage and mList stay unchanged, so the
            // next load-more asks for the same page again.
            if (JudgeUtil.valid(data)) {
                mPage++
                val start = mList.size
                if (data != null) {
                    mList.addAll(data)
                }
                // Only the new rows are announced: with 10 rows shown and a 10-row page, start is
                // 10 and the inserted range covers rows 10 to 19.
                mAdapter.notifyItemRangeInserted(start, mList.size - start)
                if (data != null) {
                    // The page's own size goes with limit here, while the refresh branch passes
                    // mList.size, which equals the first page's size after the clear.
                    CommonUtils.isLoadMore(
                        requireView().findViewById(R.id.smartRefresh),
                        data.size,
                        limit
                    )
                }
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                if (data != null) {
                    mList.addAll(data)
                }
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<FrameLayout>(R.id.flBg)?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_8)
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)
                CommonUtils.isLoadMore(
                    requireView().findViewById(R.id.smartRefresh),
                    mList.size,
                    limit
                )
            } else {
                // An empty first page clears earlier rows and swaps the card background for the
                // empty view.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<FrameLayout>(R.id.flBg)?.background = null
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isFirstFlush = true
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): ActivityListFragment {
            val fragment = ActivityListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
