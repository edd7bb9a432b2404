/*
 * Shows a pull-to-refresh, paged list of consult entries for one label, fetched in pages of ten
 * from either the service-detail endpoint or the expert endpoint, depending on a flag passed in
 * through the fragment's arguments. newInstance stores the label and flag, and createView reads
 * them back before initData triggers the first load. Every fetch passes its result to
 * inputNewData, which either replaces the list or appends to it and then updates the adapter, the
 * empty view and the refresh layout. On the expert list, the price and sort dialogs change the
 * filter fields and reload from page 1.
 */
package com.alvatra.master.main.consult

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.consult.adapter.ConsultAdapter
import com.alvatra.master.model.ConsultData
import com.alvatra.master.model.HomeConsultData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.ConsultPriceData
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

/**
 * Gets refresh and load-more callbacks from the SmartRefreshLayout and click handling for the two
 * filter bars through ClickFastAction.
 */
class ConsultChildFragment : BaseFragment(), OnRefreshLoadMoreListener, ClickFastAction {
    companion object {
        @JvmStatic
        fun newInstance(labelId: String, isServiceDetail: Boolean = false): ConsultChildFragment {
            val fragment = ConsultChildFragment()
            val bundle = Bundle()
            bundle.putString("label", labelId)
            // The flag is stored under the key "id", and createView reads it back under that same
            // key, so both places must change together.
            bundle.putBoolean("id", isServiceDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var label: String? = null
    private var isServiceDetail = false

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null

    /**
     * Built lazily on first access, which happens in createView, and stays null if no context is
     * attached at that moment. Every notify call below is null-safe for that reason.
     */
    private val mAdapter: ConsultAdapter? by lazy {
        context?.let {
            ConsultAdapter(it, R.layout.layout_item_consult, mList)
        }
    }
    private val mList = mutableListOf<ConsultData>()

    /**
     * A value of -1 means this price bound is unset. The price dialog's result can put -1 back
     * here.
     */
    private var minPrice = -1
    private var maxPrice = -1
    private var orderBy = "desc"


    //页码
    private var mPage = 1
    /**
     * Page size, sent with each request and compared against the returned count to decide whether
     * more pages remain.
     */
    private val limit = 10

    override fun initData(savedInstanceState: Bundle?) {
        mList.clear()
        getListData()
    }


    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        label = arguments?.getString("label")
        isServiceDetail = arguments?.getBoolean("id") ?: false
        // The price and sort bars only make sense for the expert list, so the service-detail mode
        // hides both.
        requireView().findViewById<ConstraintLayout>(R.id.clPrice).visibility =
            if (isServiceDetail) View.GONE else View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.clZh).visibility =
            if (isServiceDetail) View.GONE else View.VISIBLE
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.empty_view)
        parentView.findViewById<WrapRecyclerView>(R.id.wry).apply {
            layoutManager = LinearLayoutManager(requireContext())
            mAdapter?.setServiceDetail(isServiceDetail)
            adapter = mAdapter
            itemAnimator = null
        }
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)

        setOnClickListener(
            requireView().findViewById<View>(R.id.clPrice),
            requireView().findViewById(R.id.clZh)
        )
    }

    /**
     * Any call that is not a load-more, such as initial load, pull-to-refresh or a filter change,
     * restarts from page 1. Load-more reuses the current mPage, which inputNewData advanced after
     * the previous success.
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        if (isServiceDetail) {
            CommonNetUtils.serviceDetailList(mPage, limit, label, object :
                ModelListener<HomeConsultData>() {
                override fun onSuccess(t: HomeConsultData?) {
                    inputNewData(t?.records, isLoadMore)
                }

                // On failure the list is left as it was, but both spinners are stopped so the
                // layout does not stay stuck in a loading state.
                override fun onFailure(errCode: Int, error: String?) {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }
            })
        } else {
            CommonNetUtils.expertList(
                mPage, limit, label, minPrice, maxPrice,
                orderBy, object : ModelListener<HomeConsultData>() {
                    override fun onSuccess(t: HomeConsultData?) {
                        inputNewData(t?.records, isLoadMore)
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        mRefreshLayout?.finishRefresh()
                        mRefreshLayout?.finishLoadMore()
                    }
                })
        }
    }

    /**
     * mPage is advanced only when a page actually returned items. For example, a refresh that
     * returns 10 records sets mPage to 2, so the next load-more asks for page 2. An empty
     * load-more leaves mPage unchanged.
     */
    private fun inputNewData(data: List<ConsultData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val startIndex = mList.size
                data?.let { mList.addAll(it) }
                // Only the new rows are inserted. For example, with 10 items already shown and 10
                // new ones arriving, this notifies an insert at index 10 with a count of 10.
                mAdapter?.notifyItemRangeInserted(startIndex, mList.size - startIndex)
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        } else {
            mRefreshLayout?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                // After a refresh the list holds exactly the returned page, so mList.size here
                // equals the page count that the load-more branch passes.
                CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
            } else {
                // An empty or null refresh result clears old rows and shows the empty view instead
                // of leaving stale data from an earlier filter.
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

    override fun onClick(v: View) {
        // The clicked view is matched by looking up each bar again and comparing it with v.
        if (v == requireView().findViewById<ConstraintLayout>(R.id.clPrice)) {
            DialogUtils.consultPriceDialog(requireContext(),
                object : ListenerResult<ConsultPriceData> {
                    override fun result(t: ConsultPriceData?) {
                        t?.let {
                            minPrice = it.start
                            maxPrice = it.end
                            // The price label is built from which bounds are -1. With start -1 and
                            // end 200, the label shows 200 followed by the "below" suffix. With
                            // start 100 and end 300, it shows "100-300".
                            if (it.start == -1 && it.end == -1) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvPrice).text =
                                    "不限"
                            } else if (it.start == -1 && it.end > -1) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvPrice).text =
                                    "${it.end}以下"
                            } else if (it.start > -1 && it.end == -1) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvPrice).text =
                                    "${it.start}以上"
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.tvPrice).text =
                                    "${minPrice}-${maxPrice}"
                            }
                            // A new price range reloads from page 1 through the non-load-more
                            // path.
                            getListData()
                        }
                    }
                })
        } else if (v == requireView().findViewById<ConstraintLayout>(R.id.clZh)) {
            val sArr = arrayListOf<String>(
                "价格从低到高",
                "价格从高到低",
            )
            DialogUtils.consultZpDialog(requireContext(), "", sArr, 0, object : ModelListener2 {
                override fun onSuccess(t: String) {
                    if (JudgeUtil.valid(t)) {
                        // Only the first option maps to ascending order. Any other valid choice
                        // sets "desc".
                        orderBy = if (t == "价格从低到高") {
                            "asc"
                        } else {
                            "desc"
                        }
                        // The label shown drops the first two characters of the chosen option
                        // text.
                        requireView().findViewById<AppCompatTextView>(R.id.tvZh).text =
                            t.substring(2, t.length)
                        getListData()
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_consult_child
    }

}
