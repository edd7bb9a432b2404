/*
 * Shows the same paged live course list, but its first page is handed in through setData instead
 * of being fetched at start. setData stores the data in liveData and renders it at once if the
 * view exists; if not, initData renders the stored copy later. Pull to refresh and load more go
 * through getListData and CommonNetUtils.liveList, sharing mPage, liveList and the adapter with
 * the handed-in data. inputNewData is the one place that updates the list, the page number, the
 * empty view and the refresh indicators.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HomeLiveAdapter
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.model.LiveListData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

/**
 * 直播列表
 */
class LiveListFragmentFirst : BaseFragment(), OnRefreshLoadMoreListener {

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null


    /**
     * Read from the "type" argument in createView. It picks the row layout and the top margin, is
     * sent with requests, and gates the first-row removal.
     */
    private var type: Int = 0  // 0 首页 直播课 1 直播列表
    private var liveStatuses: String? = "1,2"


    /**
     * Created on first access. setData only reaches it once the view exists, so by then type has
     * already been read from the arguments.
     */
    private val liveAdapter by lazy {
        context?.let {
            HomeLiveAdapter(it, if (type == 0) R.layout.layout_item_home_live_course_line else R.layout.layout_item_home_live_course_line_search, liveList)
        }
    }

    private val liveList = mutableListOf<HomeLiveData>()

    /**
     * Next page to request. getListData resets it to 1 on refresh, but setData does not, so
     * handed-in rows raise it from its current value. For example, a handed-in page gives 2, two
     * load mores give 4, and another setData gives 5.
     */
    private var mPage = 1
    private val limit = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_list
    }

    /**
     * Nothing is loaded here. Rows arrive through setData (shown here when handed in before the
     * view existed) or a user pull to refresh.
     */
    override fun initData(savedInstanceState: Bundle?) {
        liveData?.let { inputNewData(it.records, false) }
    }


    override fun createView(parentView: View, savedInstanceState: Bundle?) {

        liveStatuses = arguments?.getString("label")
        // Throws if the fragment has no arguments, so it must be created through newInstance.
        type = arguments?.getInt("type")!!


        // 刷新组建
        mRefreshLayout = parentView.findViewById(R.id.smartRefreshLayout)
        if (type == 0) {
            // The cast requires the refresh layout's parent to be a ConstraintLayout.
            val params = mRefreshLayout?.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            mRefreshLayout?.layoutParams = params
        }

        // 空布局
        mEmptyView = parentView.findViewById(R.id.emptyView)
        val rvLive = parentView.findViewById<WrapRecyclerView>(R.id.wry)
        rvLive.layoutManager = LinearLayoutManager(requireContext())
        liveAdapter?.setShowLine(true)
        rvLive.adapter = liveAdapter
        rvLive.itemAnimator = null

        mRefreshLayout?.setOnRefreshLoadMoreListener(this)

    }

    companion object {
        /**
         * 使用 @JvmStatic 注解标记，以便从Java中可以直接作为静态方法调用
         */
        @JvmStatic
        fun newInstance(liveStatuses: String?, type: Int = 0): LiveListFragmentFirst {
            val fragment = LiveListFragmentFirst()
            val bundle = Bundle()
            bundle.putString("label", liveStatuses)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the last data given to setData. It is kept after being shown, so every initData call
     * renders it again and raises mPage again when rows remain.
     */
    private var liveData: LiveListData? = null

    /**
     * 暴露给外部
     */
    fun setData(t: LiveListData?) {
        // Data from outside is handled as a fresh first page. It replaces the list and sets mPage
        // to 2 when rows remain. Before the view exists it is kept for initData.
        liveData = t
        // Without a view, mRefreshLayout and mEmptyView are still null. Touching liveAdapter here
        // would also build it while type still holds its default 0, fixing the row layout before
        // the argument is read.
        if (view != null) inputNewData(t?.records, false)
    }


    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        // A load more asks for mPage as the last handed-in or fetched page left it. After a
        // handed-in first page, for example, it asks for page 2.
        CommonNetUtils.liveList(mPage, limit, liveStatuses, type, object : ModelListener<LiveListData>() {
            override fun onSuccess(t: LiveListData?) {
                inputNewData(t?.records, isLoadMore)
            }

            // Both indicators are stopped because the request mode is not checked. mPage is
            // unchanged, so a retry asks for the same page.
            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })

    }


    private fun inputNewData(data: MutableList<HomeLiveData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                // 页码增加
                mPage++

                val size = liveList.size
                data?.let { liveList.addAll(it) }
                // 通知插入
                liveAdapter?.notifyItemRangeInserted(size, liveList.size - size)
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        } else {
            mRefreshLayout?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                liveList.clear()
                data?.let { liveList.addAll(it) }
                // The first row is dropped in this case, so a one-row page ends up in the
                // empty-view branch below.
                if (type == 0 && liveStatuses == "1,2") {
                    liveList.removeAt(0)
                }
                if (liveList.size > 0) {
                    mPage++
                    liveAdapter?.notifyDataSetChanged()
                    mEmptyView?.showAll(false)
                    // This counts the rows received, so a full page of 10 is passed as 10.
                    data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
                } else {
                    view?.findViewById<FrameLayout>(R.id.flBg)?.background = null
                    mEmptyView?.showAll(true)
                }
            } else {
                // Reached when JudgeUtil.valid rejects the data, whether it was fetched or handed
                // in. Earlier rows are cleared and the empty view is shown.
                liveList.clear()
                liveAdapter?.notifyDataSetChanged()
                view?.findViewById<FrameLayout>(R.id.flBg)?.background = null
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


}
