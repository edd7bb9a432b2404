/*
 * Shows a paged, pull-to-refresh list of followed special items using the home-screen special
 * adapter. The first page is loaded once from `initData`. After that, only pull-to-refresh (page
 * 1) and load-more (current `mPage`) request data. Each response from
 * `NetUtils.attentionSpecialList` goes through `inputNewData`, which replaces or extends the
 * shared `mList`, notifies the adapter, toggles the empty view and advances `mPage`.
 */
package com.alvatra.master.qinglan.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlSpecialData
import com.alvatra.master.qinglan.home.adapter.HomeSpecialAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class AttentionSpecialFragment : BaseFragment(), OnRefreshLoadMoreListener {
    /**
     * The lazy adapter wraps `mList` itself, so list edits followed by adapter notifications are
     * what update the screen.
     */
    private val mAdapter by lazy { HomeSpecialAdapter(requireContext(), R.layout.layout_item_ql_special,mList) }
    private val mList = mutableListOf<HomeQlSpecialData>()
    /**
     * This is the next page to request. It is reset to 1 for refreshes and advanced only after a
     * non-empty result.
     */
    private var mPage = 1
    private val limit = 10
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    companion object {
        @JvmStatic
        fun newInstance() = AttentionSpecialFragment()
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.emptyLayout)
        parentView.findViewById<WrapRecyclerView>(R.id.wry).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // This first touch of the lazy property creates the adapter, and `setShow(false)` is
            // applied before it is attached to the list.
            mAdapter.setShow(false)
            adapter = mAdapter
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(R.color.color_ed))
        }
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Unlike loading on resume, this runs once per view setup, so coming back to the fragment
     * keeps the current list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false){
        if (!isLoadMore){
            mPage = 1
        }
        NetUtils.attentionSpecialList(mPage,limit,object : ModelListener<BaseList<HomeQlSpecialData>>(){
            override fun onSuccess(t: BaseList<HomeQlSpecialData>?) {
                // A null body leaves the list alone and only finishes whichever indicator is
                // running.
                t?.run {
                    inputNewData(records,isLoadMore)
                } ?: run {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }
            }

            // Failure leaves `mPage` untouched, so the next load-more asks for the same page
            // again.
            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<HomeQlSpecialData>?,isLoadMore: Boolean){
        // A load-more that `JudgeUtil.valid` rejects only stops the indicator, and neither the
        // rows nor the page change.
        if (isLoadMore){
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)){
                val pastSize = mList.size
                data?.apply {
                    mList.addAll(this)
                }
                // Only the new range is announced. For example, 20 existing rows plus 5 new ones
                // give `notifyItemRangeInserted(20, 5)`.
                mAdapter?.notifyItemRangeInserted(pastSize,mList.size - pastSize)
                mPage++
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        }else{
            mRefreshLayout?.finishRefresh()
            // A usable refresh result replaces all rows, hides the empty view and moves `mPage`
            // from 1 to 2.
            if (JudgeUtil.valid(data)) {
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
                mPage++
            } else {
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId() = R.layout.fragment_attention_specail
}
