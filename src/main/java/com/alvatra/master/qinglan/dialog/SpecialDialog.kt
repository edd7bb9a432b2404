/*
 * Bottom popup that pages through the list returned by NetUtils.specialList, ten records at a
 * time, and hands the tapped entry back to the caller through listen. onCreate wires the close
 * button, list and refresh layout, then loads the first page. Pull-to-refresh and load-more both
 * go through getListData, whose success callback passes the records to inputNewData. mPage and
 * mList are shared between these steps; the adapter reads mList, so each change to it is followed
 * by an adapter notify call.
 */
package com.alvatra.master.qinglan.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlSpecialData
import com.alvatra.master.qinglan.home.adapter.HomeSpecialAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NormalListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

/**
 * 专区选择对话框
 */
class SpecialDialog(private val c: Context, private val listen: NormalListener<HomeQlSpecialData>)
    : BottomPopupView(c), OnRefreshLoadMoreListener {

    private var mEmptyView: EmptyViewLayout? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    /**
     * Number of the next page to request; reset to 1 on refresh and advanced only after a batch
     * with valid items arrives.
     */
    private var mPage = 1
    private val limit = 10
    private val mList: MutableList<HomeQlSpecialData> = ArrayList()
    /**
     * Built lazily, on first use in onCreate; it is given mList, which inputNewData then changes
     * in place.
     */
    private val mAdapter: HomeSpecialAdapter by lazy { HomeSpecialAdapter(c, R.layout.layout_item_ql_special, mList) }
    override fun onCreate() {
        super.onCreate()
        mRefreshLayout = this.findViewById(R.id.mRefreshLayout)
        mEmptyView = this.findViewById(R.id.mEmptyView)
        this.findViewById<View>(R.id.img_close).setOnClickListener { dismiss() }
        val mRecyclerView = this.findViewById<WrapRecyclerView>(R.id.wry)
        mRecyclerView.layoutManager = LinearLayoutManager(c)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.itemAnimator = null
        mRecyclerView.addItemDecoration(DividerItemDecoration(R.color.color_ed))
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // Position p indexes mList, so mList must always match what the adapter shows; the chosen
        // item goes to listen before the popup closes.
        mAdapter?.setOnItemClickListener { _, _, p ->
            val data = mList[p]
            listen.onListener(data)
            dismiss()
        }
        getListData(false)
    }

    /**
     * 获取列表数据
     */
    private fun getListData(isLoadMore: Boolean) {
        // A refresh always restarts from page 1, while load-more keeps the current mPage.
        if (!isLoadMore) {
            mPage = 1
        }
        NetUtils.specialList(mPage, limit, object : ModelListener<BaseList<HomeQlSpecialData>?>() {
            override fun onSuccess(t: BaseList<HomeQlSpecialData>?) {
                if (t != null) {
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

    /**
     * 加入新数据
     * @param items 新的数据
     * @param isLoadMore    是否是加载更多
     */
    private fun inputNewData(items: MutableList<HomeQlSpecialData>?, isLoadMore: Boolean) {
        // Load-more appends rows and notifies only the inserted range; for example, with 10 rows
        // shown and a batch of 10, start is 10 and rows 10 to 19 are announced.
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(items)) {
                // Example: after a refresh loads page 1, mPage becomes 2, so the next load-more
                // asks for page 2.
                mPage++
                val start = mList.size
                items?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(start, mList.size - start)
                items?.apply {
                    CommonUtils.isLoadMore(mRefreshLayout, size, limit)
                }
            }
        } else {
            mRefreshLayout?.finishRefresh()
            // A refresh with no valid items clears the list and shows the empty view, while a
            // load-more with no items leaves the list as it is.
            if (JudgeUtil.valid(items)) {
                mPage++
                mList.clear()
                items?.let { mList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
            } else {
                mList.clear()
                mAdapter.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getPopupHeight(): Int {
        return (activity.window.attributes.height * 0).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_special
    }
}
