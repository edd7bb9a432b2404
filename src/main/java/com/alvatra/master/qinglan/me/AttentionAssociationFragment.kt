/*
 * Shows a paged, pull-to-refresh list of followed items, filtered by a topic type that a radio
 * group switches between 1 and 2. Resuming, refreshing and switching tabs all reload from page 1.
 * Loading more requests the current `mPage` and appends. Results flow from
 * `NetUtils.attentionList` through `getListData`'s callback into `inputNewData`. That method
 * updates the shared `mList`, notifies the adapter, toggles the empty view, advances `mPage` and
 * ends the refresh or load-more indicator.
 */
package com.alvatra.master.qinglan.me

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.AttentionAssociationData
import com.alvatra.master.qinglan.me.adapter.AttentionAdapter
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

class AttentionAssociationFragment : BaseFragment(), OnRefreshLoadMoreListener {
    /**
     * The adapter is lazy, so it is built on first use in `createView`, after `mList` below has
     * been initialised; it wraps that same list, so `mList` changes are what the adapter displays.
     */
    private val mAdapter by lazy { AttentionAdapter(requireContext(), R.layout.layout_item_attention_association,mList) }
    private val mList = mutableListOf<AttentionAssociationData>()
    /**
     * This is the next page to request. It is reset to 1 for every non-load-more request and
     * incremented only after a non-empty result.
     */
    private var mPage = 1
    private val limit = 10
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    /**
     * The default 2 matches the `rbArticle` choice; `rbAsk` sets 1. The value is sent with every
     * list request.
     */
    private var topicType = 2

    companion object {
        @JvmStatic
        fun newInstance() = AttentionAssociationFragment()
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.emptyLayout)
        parentView.findViewById<WrapRecyclerView>(R.id.wry).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(R.color.color_ed))
        }
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // Changing the checked button sets the topic type and reloads page 1 of the new type,
        // replacing the current list.
        requireView().findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, i ->
            if(i == requireView().findViewById<RadioButton>(R.id.rbAsk).id){
                topicType = 1
                getListData()
            }else if(i == requireView().findViewById<RadioButton>(R.id.rbArticle).id){
                topicType = 2
                getListData()
            }
        }
    }

    /**
     * `initData` is empty, so this is where the first load happens. Every return to the fragment
     * reloads page 1 as well.
     */
    override fun onResume() {
        super.onResume()
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false){
        if (!isLoadMore){
            mPage = 1
        }
        NetUtils.attentionList(mPage,limit,topicType,object : ModelListener<BaseList<AttentionAssociationData>>(){
            override fun onSuccess(t: BaseList<AttentionAssociationData>?) {
                // A null body carries no records, so both indicators are simply finished and the
                // list is left untouched.
                t?.run {
                    inputNewData(records,isLoadMore)
                } ?: run {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }
            }

            // On failure the indicators stop and `mList` and `mPage` are left unchanged, so a
            // later load-more retries the same page.
            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<AttentionAssociationData>?,isLoadMore: Boolean){
        // If a load-more is rejected by `JudgeUtil.valid`, it only stops the indicator; `mPage`
        // stays where it is.
        if (isLoadMore){
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)){
                val pastSize = mList.size
                data?.apply {
                    mList.addAll(this)
                }
                // This notifies only the appended range. For example, with 10 rows and a page of
                // 4, it calls `notifyItemRangeInserted(10, 4)`.
                mAdapter?.notifyItemRangeInserted(pastSize,mList.size - pastSize)
                mPage++
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        }else{
            mRefreshLayout?.finishRefresh()
            // A refresh with usable data replaces the whole list. For example, page 1 with 10
            // records leaves `mPage` at 2, ready for the next load-more.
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
    override fun getLayoutId() = R.layout.fragment_attention_association

    override fun initData(savedInstanceState: Bundle?) {

    }
}
