/*
 * Shows a pull-to-refresh, paged list of orders filtered by a label passed in the fragment
 * arguments. createView wires the views and listeners, and initData triggers the first fetch.
 * getListData asks CommonNetUtils.orderList for one page, and inputNewData merges the result into
 * mList, the list that backs OrderAdapter. Refresh and load-more both go through getListData and
 * differ only in whether the page counter is reset. An OrderNumChange event removes the matching
 * order locally.
 */
package com.alvatra.master.main.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.me.adapter.OrderAdapter
import com.alvatra.master.model.OrderData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.code.OrderType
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

/**
 * 订单列表
 */
class OrderFragment : BaseFragment(), OnRefreshLoadMoreListener {

	companion object {
		@JvmStatic
		fun newInstance(labelId: String?): OrderFragment {
			val fragment = OrderFragment()
			val bundle = Bundle().apply {
				putString("label", labelId)
			}
			fragment.arguments = bundle
			return fragment
		}
	}

	private var mRefreshLayout: SmartRefreshLayout? = null
	private var mEmptyView: EmptyViewLayout? = null
	/**
	 * Built on first access in createView from the fragment context and the same mList instance,
	 * so mList changes followed by notify calls are what the adapter shows; it stays null when no
	 * context is attached.
	 */
	private val mAdapter: OrderAdapter? by lazy {
		context?.let { OrderAdapter(it, mList) }
	}
	private val mList: ArrayList<OrderData> = ArrayList()
	/**
	 * Next page to request: reset to 1 on refresh and increased after each non-empty page, e.g. a
	 * refresh fetches page 1 and leaves 2 for the next load-more.
	 */
	private var mPage = 1
	private val limit = 10

	private var label: String? = null

	override fun createView(parentView: View, savedInstanceState: Bundle?) {
		label = arguments?.getString("label")
		mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
		mEmptyView = parentView.findViewById(R.id.mEmptyView)
		val recyclerOrder = parentView.findViewById<WrapRecyclerView>(R.id.wry)
		recyclerOrder.run {
			layoutManager = LinearLayoutManager(requireContext())
			// Only the "give" label switches the adapter mode, and it is set before the adapter is
			// attached to the list.
			if (label == "give") mAdapter?.setTypeS("give")
			adapter = mAdapter
			itemAnimator = null
		}
		mRefreshLayout?.setOnRefreshLoadMoreListener(this)

		// The adapter's change callback reloads the list from page 1.
		mAdapter?.setChange {
			getListData()
		}
	}

	override fun initData(savedInstanceState: Bundle?) {
		mList.clear()
		getListData()
	}

	private fun getListData(isLoadMore: Boolean = false) {
		if (!isLoadMore) mPage = 1
		CommonNetUtils.orderList(mPage, limit, label, object : ModelListener<BaseList<OrderData>>() {
			override fun onSuccess(t: BaseList<OrderData>?) {
				inputNewData(t?.records, isLoadMore)
			}

			// On failure both loading indicators stop and the list keeps its current items.
			override fun onFailure(errCode: Int, error: String?) {
				mRefreshLayout?.finishRefresh()
				mRefreshLayout?.finishLoadMore()
			}
		})
	}

	private fun inputNewData(data: List<OrderData>?, isLoadMore: Boolean) {
		// An empty load-more page only stops the indicator and leaves mPage unchanged.
		if (isLoadMore) {
			mRefreshLayout?.finishLoadMore()
			if (JudgeUtil.valid(data)) {
				mPage++
				val index = mList.size
				// Types that CommonWay does not accept are replaced with the unknown-type code
				// before the items reach the adapter.
				data?.forEach { if (!CommonWay.isOrderType(it.type)) it.type = OrderType.ORDER_UN_KNOW_TYPE }
				data?.let { mList.addAll(it) }
				// Only the appended range is announced, starting at the old list size.
				mAdapter?.notifyItemRangeInserted(index, mList.size - index)
				data?.size?.let { CommonUtils.isLoadMore(mRefreshLayout, it, limit) }
			}
		} else {
			mRefreshLayout?.finishRefresh()
			if (JudgeUtil.valid(data)) {
				mPage++
				mList.clear()
				data?.forEach { if (!CommonWay.isOrderType(it.type)) it.type = OrderType.ORDER_UN_KNOW_TYPE }
				data?.let { mList.addAll(it) }
				mAdapter?.notifyDataSetChanged()
				mEmptyView?.showAll(false)
				CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
			} else {
				// An empty or invalid first page clears the list and shows the empty view.
				mList.clear()
				mAdapter?.notifyDataSetChanged()
				mEmptyView?.showAll(true)
			}
		}
	}

	override fun eventData(event: BaseEventMap.BaseEvent) {
		when (event) {
			is BaseEventMap.OrderNumChange -> {
				val position = getPositionById(event.tradeNo, mList)
				if (position != -1) {
					mList.run {
						removeAt(position)
						mAdapter?.notifyItemRemoved(position)
						// Removing the last remaining order triggers a fresh fetch of page 1.
						if (size <= 0) getListData()
					}
				}
			}
		}
	}

	/**
	 * Linear scan returning the first index whose tradeNo equals id, or -1 when none matches.
	 */
	private fun getPositionById(id: String?, list: List<OrderData>): Int {
		list.forEachIndexed { i, icon ->
			if (icon.tradeNo == id) {
				return i
			}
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
		return R.layout.fragment_my_order_list
	}

	override fun isRegisterBus(): Boolean {
		return true
	}
}
