/*
 * Shows a paged list of special items in a refresh layout with pull-to-refresh off and load-more
 * on. initData loads page 1 once, onLoadMore fetches the next page, and a matching bus event
 * reloads page 1. Each response goes through inputNewData, which replaces or appends to mList and
 * updates the adapter and empty view. First-page loads are not gated, so every matching event
 * sends a request.
 */
package com.alvatra.master.qinglan.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlSpecialData
import com.alvatra.master.qinglan.home.adapter.HomeSpecialAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class AssociationSpecialFragment : BaseFragment(), OnLoadMoreListener {

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null

    /**
     * The lazy adapter reads mList, initialised during construction, and is first touched in
     * createView, where requireContext() is available.
     */
    private val mAdapter by lazy { HomeSpecialAdapter(requireContext(), R.layout.layout_item_ql_special, mList) }
    private val mList = mutableListOf<HomeQlSpecialData>()

    /**
     * Page to request next; it returns to 1 before every first-page load and rises by one only
     * when a response carries rows.
     */
    private var mPage = 1
    private val limit = 10

    private var label: String? = null

    companion object {
        @JvmStatic
        fun newInstance(labelId: String?): AssociationSpecialFragment {
            val fragment = AssociationSpecialFragment()
            val bundle = Bundle()
            bundle.putString("label", labelId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_association_special
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // The label is read here but used only in eventData to match refresh events.
        label = arguments?.getString("label")

        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.emptyView)

        val mRecyclerView = parentView.findViewById<WrapRecyclerView>(R.id.wry)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = mAdapter
        mRecyclerView.itemAnimator = null
        mRecyclerView.addItemDecoration(DividerItemDecoration(R.color.color_ed))

        // 刷新视图
        mRefreshLayout?.setOnLoadMoreListener(this)
        // Only load-more is gesture-driven; the first page comes from initData and bus events.
        mRefreshLayout?.setEnableRefresh(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            // Every first-page call resets the page and refetches, with no check for an earlier
            // load.
            mPage = 1
        }
        NetUtils.specialList(mPage, limit, object : ModelListener<BaseList<HomeQlSpecialData>>() {
            override fun onSuccess(t: BaseList<HomeQlSpecialData>?) {
                if (t != null) {
                    // A null body finishes both indicators and leaves the list as it was.
                    inputNewData(t.records, isLoadMore)
                } else {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: MutableList<HomeQlSpecialData>?, isLoadMore: Boolean) {
        // On load-more an empty page ends the indicator and leaves mPage and the list alone;
        // otherwise rows are appended, e.g. 10 existing and 10 new notify inserts at positions 10
        // through 19.
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val position = mList.size
                data?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(position, mList.size - position)
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        } else {
            mRefreshLayout?.finishRefresh()
            // First-page data replaces mList wholesale and hides the empty view; mPage goes from 1
            // to 2 so the next load-more asks for page 2.
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
            } else {
                // An empty first page clears old rows and shows the empty view.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonFlush) {
            // Reloads page 1 only when the event is named "AssociationNewFragment" and its content
            // equals this fragment's label exactly.
            if (event.name == "AssociationNewFragment" && event.content == label) {
                getListData()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
