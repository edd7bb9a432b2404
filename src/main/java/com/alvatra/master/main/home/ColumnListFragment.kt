/*
 * Shows a paged list of a column's contents with pull-to-refresh and load-more. Refresh and
 * load-more both go through getListData, which fetches the next page; inputNewData then replaces
 * or appends the rows, advances mPage and toggles the empty view. The host activity passes the
 * purchase state in through setData, and it is forwarded to the adapter together with columnId.
 * The network callbacks return early once the view is gone.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.ColumnAdapter
import com.alvatra.master.model.ColumnData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import kotlinx.android.synthetic.main.fragment_column_list.view.*

class ColumnListFragment:BaseFragment(),OnRefreshLoadMoreListener {
    // Read from arguments in createView; null before that.
    private var columnId: String? = null

    private val mList = ArrayList<ColumnData>()
    // Lazy because it needs a context; it is first created in createView.
    private val mAdapter by lazy { ColumnAdapter(requireContext(), mList) }

    // Next page to request: starts at 1 and is incremented after each valid result.
    private var mPage = 1
    private val limit = 10

    // Stays 0 until setData; the adapter receives it as a boolean, isBuy == 1.
    private var isBuy = 0

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        columnId = arguments?.getString("id")

        val manager = LinearLayoutManager(requireContext())
        requireView().wry.layoutManager = manager
        requireView().wry.adapter = mAdapter
        mAdapter.setIsBuy((isBuy==1), columnId)
        requireView().wry.itemAnimator = null

        requireView().wry.addItemDecoration(DividerItemDecoration(R.color.color_ed))
        requireView().smartRefresh?.setOnRefreshLoadMoreListener(this)
    }

    fun setData(isBuy:Int){
        // Handed in before the view exists, isBuy is kept and given to the adapter by createView.
        this.isBuy = isBuy
        // Skipped before createView, which applies the stored value itself.
        if (view != null) mAdapter.setIsBuy((isBuy==1), columnId)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }


    private fun getListData(isLoadMore: Boolean = false) {
        // Refresh restarts at page 1; load-more keeps mPage, which already points at the next
        // page.
        if (!isLoadMore) {
            mPage = 1
        }

        CommonNetUtils.columnContentList(
            columnId, mPage, limit,
            object : ModelListener<List<ColumnData>>() {
                override fun onSuccess(t: List<ColumnData>?) {
                    // A response can arrive after the view is destroyed, and requireView would
                    // then throw.
                    if (view == null) return
                    t?.let {
                        inputNewData(it, isLoadMore)
                    } ?: let {
                        requireView().smartRefresh?.finishRefresh()
                        requireView().smartRefresh?.finishLoadMore()
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    if (view == null) return
                    requireView().smartRefresh?.finishRefresh()
                    requireView().smartRefresh?.finishLoadMore()
                }
            })
    }

    private fun inputNewData(data: List<ColumnData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            requireView().smartRefresh?.finishLoadMore()
            // Example: 10 rows shown, 10 more arrive, rows 10 to 19 are notified and mPage goes
            // from 2 to 3.
            if (JudgeUtil.valid(data)) {
                mPage++
                val size = mList.size
                data?.apply { mList.addAll(this) }
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
                // Receives this batch's size, while a refresh passes the whole list size; after a
                // refresh those are equal.
                data?.let { CommonUtils.isLoadMore(requireView().smartRefresh, it.size, limit) }
            }
        } else {
            requireView().smartRefresh?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                // Example: refreshing page 1 with 10 rows sets mPage to 2, so the next load-more
                // requests page 2.
                mPage++
                mList.clear()
                data?.apply { mList.addAll(this) }
                mAdapter.notifyDataSetChanged()
                requireView().emptyView.showAll(false)
                CommonUtils.isLoadMore(requireView().smartRefresh, mList.size, limit)
            } else {
                mList.clear()
                mAdapter.notifyDataSetChanged()
                requireView().emptyView.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(columnId: String?) =
            ColumnListFragment().apply {
                arguments = Bundle().apply {
                    // Stored under "id", which createView reads back.
                    putString("id", columnId)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_column_list
    }
}
