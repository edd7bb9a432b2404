/*
 * Shows a paged topic list for one label in a refresh layout that only supports load-more.
 * getListData calls NetUtils.topicList with the page, a fixed size, flags derived from the label
 * and the radio-selected topic type. inputNewData then replaces or appends to mList and updates
 * the adapter and empty view. First-page requests run only while isFirstFlush is true; a radio
 * change or matching CommonFlush event sets it again.
 */
package com.alvatra.master.qinglan.home

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlData
import com.alvatra.master.qinglan.home.adapter.HomeHotAdapter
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

class AssociationNewFragment : BaseFragment(), OnLoadMoreListener {

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null

    /**
     * Lazy, so the adapter is built on first use in createView, after mList exists and
     * requireContext() works; it shares mList, so list changes appear after a notify call.
     */
    private val mAdapter by lazy { HomeHotAdapter(requireContext(), R.layout.layout_item_ql_hot, mList) }
    private val mList = mutableListOf<HomeQlData>()

    /**
     * 0全部 1问答 2文章
     */
    private var topicType = 0
    /**
     * Next page to request: reset to 1 for a first-page load and advanced only after a response
     * that has rows, so after a filled first page a load-more asks for page 2.
     */
    private var mPage = 1
    private val limit = 10

    private var label: String? = null
    private var isLatest = false
    private var isHottest = false
    private var isFirstFlush = true // 是否第一次刷新

    companion object {
        @JvmStatic
        fun newInstance(labelId: String?): AssociationNewFragment {
            val fragment = AssociationNewFragment()
            val bundle = Bundle()
            bundle.putString("label", labelId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_association_new
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        label = arguments?.getString("label")
        // The label doubles as a filter: "最新" and "最热" set the flags sent with each request, and
        // whether it equals "我的" is passed as a further flag in getListData.
        if (label == "最新") {
            isLatest = true
        } else if (label == "最热") {
            isHottest = true
        }

        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.emptyView)

        val mRecyclerView = parentView.findViewById<WrapRecyclerView>(R.id.wry)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = mAdapter
        mRecyclerView.itemAnimator = null
        mRecyclerView.addItemDecoration(DividerItemDecoration(R.color.color_ed))

        // 刷新视图
        mRefreshLayout?.setOnLoadMoreListener(this)
        // Pull-to-refresh is off, so new first pages come only from onResume, the radio group and
        // bus events.
        mRefreshLayout?.setEnableRefresh(false)
        mRefreshLayout?.setEnableOverScrollDrag(false)

        // A type switch sets isFirstFlush before getListData(false) so the gate below lets the
        // reload through.
        view!!.findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, i ->
            isFirstFlush = true
            when (i) {
                view!!.findViewById<RadioButton>(R.id.rbAll).id -> {
                    topicType = 0
                    getListData(false)
                }
                view!!.findViewById<RadioButton>(R.id.rbAsk).id -> {
                    topicType = 1
                    getListData(false)
                }
                view!!.findViewById<RadioButton>(R.id.rbArticle).id -> {
                    topicType = 2
                    getListData(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            // Skips first-page loads once one has succeeded, so returning to the fragment does not
            // refetch; load-more is never skipped.
            if (!isFirstFlush) return
            mPage = 1
        }
        NetUtils.topicList(mPage, limit, isLatest, isHottest, topicType, label == "我的", object : ModelListener<BaseList<HomeQlData>>() {
            override fun onSuccess(t: BaseList<HomeQlData>?) {
                if (t != null) {
                    // Cleared only for a non-null body, so after a failure or null response the
                    // next onResume tries again.
                    isFirstFlush = false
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

    private fun inputNewData(data: MutableList<HomeQlData>?, isLoadMore: Boolean) {
        // On load-more an empty page just ends the indicator and keeps mPage; otherwise rows are
        // appended, e.g. 10 old plus 10 new inserts positions 10 to 19.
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
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
            } else {
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonFlush) {
            // Reloads from page 1 when a CommonFlush event named "AssociationNewFragment" carries
            // this label or "全部".
            if (event.name == "AssociationNewFragment" && (event.content == label || event.content == "全部")) {
                isFirstFlush = true
                getListData()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
