/*
 * Shows a paged list of live courses fetched through CommonNetUtils.liveList, with pull to refresh
 * and load more from the SmartRefreshLayout. getListData asks for page mPage. inputNewData then
 * either replaces liveList on a refresh or appends to it on a load more, and it advances mPage
 * only when rows arrive. createView must read the newInstance arguments before the adapter is
 * first touched, because type picks the row layout. initData starts the first fetch, and the
 * refresh callbacks start every later one.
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
class LiveListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null


    /**
     * Read from the "type" argument in createView. It picks the row layout and the top margin, is
     * sent with each request, and gates the first-row removal on refresh.
     */
    private var type: Int = 0  // 0 首页 直播课 1 直播列表
    private var liveStatuses: String? = "1,2"


    /**
     * Built on first access, which happens in createView after type has been read, so the layout
     * choice follows the argument. It stays null if no context is attached at that moment.
     */
    private val liveAdapter by lazy {
        context?.let {
            HomeLiveAdapter(it, if (type == 0) R.layout.layout_item_home_live_course_line else R.layout.layout_item_home_live_course_line_search, liveList)
        }
    }

    private val liveList = mutableListOf<HomeLiveData>()

    /**
     * Next page to request. A refresh resets it to 1, and each response that leaves rows raises it
     * by one, so after a first page of 10 rows it is 2.
     */
    private var mPage = 1
    private val limit = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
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
        fun newInstance(liveStatuses: String?, type: Int = 0): LiveListFragment {
            val fragment = LiveListFragment()
            val bundle = Bundle()
            bundle.putString("label", liveStatuses)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        // A load more reuses mPage as the last success left it. For example, the first load asks
        // for page 1 and sets mPage to 2, so the next load more asks for page 2.
        CommonNetUtils.liveList(mPage, limit, liveStatuses, type, object : ModelListener<LiveListData>() {
            override fun onSuccess(t: LiveListData?) {
                inputNewData(t?.records, isLoadMore)
            }

            // Both indicators are stopped because the request mode is not checked here. mPage is
            // unchanged, so the next attempt asks for the same page.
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
                // In this case the first returned row is dropped, so a one-row response ends up in
                // the empty-view branch.
                if (type == 0 && liveStatuses == "1,2") {
                    liveList.removeAt(0)
                }
                if (liveList.size > 0) {
                    mPage++
                    liveAdapter?.notifyDataSetChanged()
                    mEmptyView?.showAll(false)
                    // This counts the rows returned by the server, before the removal.
                    data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
                } else {
                    view?.findViewById<FrameLayout>(R.id.flBg)?.background = null
                    mEmptyView?.showAll(true)
                }
            } else {
                // Reached when JudgeUtil.valid rejects the response. Earlier rows are cleared and
                // the empty view is shown.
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
