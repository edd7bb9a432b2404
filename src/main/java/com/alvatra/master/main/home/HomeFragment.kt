/*
 * Shows a home feed: a header built from two network responses sits above a two-column staggered
 * grid of short-video entries, with pull-to-refresh and paged loading. getHeaderData clears both
 * header fields and starts both requests, and each callback calls setHeader. setHeader goes on
 * only once both fields are non-null, then builds or updates the header and loads the first list
 * page. Load-more requests further pages through getListData(true), with mPage holding the next
 * page number. Events from a bus update the like, collect and share fields of matching items in
 * mList in place.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HomeAdapter
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.model.HomeHeaderData
import com.alvatra.master.model.HomeShortTextData
import com.alvatra.master.model.HomeShortVideoData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class HomeFragment : BaseFragment(), ClickFastAction, OnRefreshLoadMoreListener {

    /**
     * The scroll-to-top button stays hidden while the furthest visible position is at most this
     * value.
     */
    private val scrollCount = 5
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    private var mRecyclerView: WrapRecyclerView? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    private val mList = ArrayList<HomeShortTextData>()
    /**
     * Built on first access and null if the fragment has no context then; it shares mList, so
     * every change to mList is followed by a notify call.
     */
    private val mAdapter: HomeAdapter? by lazy {
        context?.let {
            HomeAdapter(it, R.layout.layout_item_home_short_text, mList)
        }
    }

    /**
     * Set only when header data arrives, so onResume keeps refetching until one header request
     * succeeds.
     */
    private var hasData = false
    private var headerData: HomeHeaderData?= null
    private var columnList: List<HomeColumnData>?= null
    private var homeHeader: HomeHeader? = null


    /**
     * Next page to request; it advances only when a request returns a non-empty page.
     */
    private var mPage = 1
    private val limit = 10


    override fun createView(parentView: View, savedInstanceState: Bundle?) {

        if(!CommonUtils.isHangJia()) requireView().findViewById<ImageView>(R.id.imgBg).visibility = View.GONE

        mRefreshLayout = parentView.findViewById(R.id.refresh_layout)
        mEmptyView = parentView.findViewById(R.id.empty_view)
        mRecyclerView = parentView.findViewById(R.id.recycler_view)

        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView?.layoutManager = mLayoutManager
        mRecyclerView?.adapter = mAdapter
        // With no item animator, inserted or changed rows show without animation.
        mRecyclerView?.itemAnimator = null


        mRefreshLayout?.setOnRefreshLoadMoreListener(this)

        val cl_search = requireView().findViewById<ConstraintLayout>(R.id.cl_search)
        val imgScrollTop = requireView().findViewById<ImageView>(R.id.imgScrollTop)

        setOnClickListener(cl_search, imgScrollTop)

        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns one position per span, two here; the largest counts, so spans at 4 and 7
                // give 7, which is above 5 and shows the button.
                val findLastVisibleItemPositions = mLayoutManager?.findLastVisibleItemPositions(null)
                val lastVisiblePosition = findLastVisibleItemPositions?.maxOrNull() ?: 0

                requireView().findViewById<ImageView>(R.id.imgScrollTop).visibility = if(lastVisiblePosition <= scrollCount) View.GONE else View.VISIBLE

            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onResume() {
        super.onResume()
        if(!hasData){
            getHeaderData()
        }
    }

    private fun getHeaderData() {

        CommonUtils.logDebug("first_request_tag", "HomeFragment   =  getHeaderData()")

        // Clearing both fields makes setHeader wait for the new responses instead of using stale
        // ones.
        mPage = 1
        headerData = null
        columnList = null

        // On failure or empty records the column list becomes an empty list, not null, so the
        // header can still be built.
        CommonNetUtils.columnList(1, 2, object : ModelListener<BaseList<HomeColumnData>>(){
            override fun onSuccess(responseList: BaseList<HomeColumnData>?) {

                columnList = if(JudgeUtil.valid(responseList?.records)) responseList?.records else ArrayList()

                setHeader()

            }

            override fun onFailure(errCode: Int, error: String?) {
                columnList = ArrayList()
                setHeader()
            }

        })

        CommonNetUtils.homeHeadData(object : ModelListener<HomeHeaderData>() {
            override fun onSuccess(responseModel: HomeHeaderData?) {

                headerData = responseModel
                hasData = true

                setHeader()
                mEmptyView?.showAll(false)

            }

            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
            }

        })

    }

    private fun setHeader() {

        // The two requests may finish in either order; the first to arrive stops here and the
        // second goes on.
        if(headerData == null || columnList == null) return

        mRefreshLayout?.finishRefresh()

        // On refresh the existing header is updated, so addHeaderView runs only once.
        homeHeader?.let {
            it.setHeader(headerData, columnList)
        }?:let{
            val context = requireContext()
            homeHeader = HomeHeader(context)
            homeHeader?.setHeader(headerData, columnList)
            mAdapter?.addHeaderView(homeHeader)
        }

        // The list loads only after the header is ready, always from page one.
        getListData(false)

    }

    private fun getListData(isLoadMore: Boolean) {

        if(!isLoadMore){
            CommonUtils.logDebug("first_request_tag", "HomeFragment   =  getListData()")
            mPage = 1
        }

        CommonNetUtils.shortVideoList(mPage, limit, object : ModelListener<HomeShortVideoData>(){
            override fun onSuccess(responseModel: HomeShortVideoData?) {
                inputNewData(responseModel?.records, isLoadMore)
            }

            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })

    }

    /**
     * Refresh example: 10 records clear mList, fill it with 10, move mPage from 1 to 2 and redraw
     * the whole list. Load-more example: with 10 items held, 10 more are inserted at positions 10
     * to 19. An empty or null page leaves mList and mPage unchanged.
     */
    private fun inputNewData(data: List<HomeShortTextData>?, isLoadMore: Boolean) {
        if(isLoadMore){
            mRefreshLayout?.finishLoadMore()
            if(JudgeUtil.valid(data)) {
                val position = mList.size
                mPage++
                data?.let {  mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(position, mList.size - position)
                mAdapter?.setCurrentPage(mPage)
                // Gets this page's size, not the total, set against limit.
                data?.size?.let { CommonUtils.isLoadMore(mRefreshLayout, it, limit) }
            }
        }else{
            mRefreshLayout?.finishRefresh()
            if(JudgeUtil.valid(data)){
                mList.clear()
                mPage++
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                mAdapter?.setCurrentPage(mPage)
                mEmptyView?.showAll(false)
                // On refresh the whole list size equals the single page's size, since mList was
                // just cleared.
                CommonUtils.isLoadMore(mRefreshLayout, mList.size, limit)
            }
        }
    }


    /**
     * Returning true opts this fragment into receiving events through eventData.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {

        // Only events carrying page 1 are applied.
        if(event is BaseEventMap.ShortVideoChange){
            if(event.page == 1) {
                val position = getPositionById(event.id, mList)
                if (position != -1) {

                    mList[position].let {

                        // Counts change only when the state differs, so a repeated event does not
                        // count twice; isCollected going from 0 to 1 turns a count of 12 into 13.
                        if (it.isCollected != event.isCollected) {
                            it.isCollected = event.isCollected
                            it.collectedCount = if (it.isCollected == 1) it.collectedCount + 1 else it.collectedCount - 1
                        }
                        if (it.isLiked != event.isLike) {
                            it.isLiked = event.isLike
                            it.likedCount = if (it.isLiked == 1) it.likedCount + 1 else it.likedCount - 1
                        }

                        // The share count is copied as given, with no comparison.
                        it.sharedCount = event.shareCount

                    }

                }
            }
        }

    }

    /**
     * Linear scan that returns the index of the first item whose id matches, or -1 when none does.
     */
    private fun getPositionById(s: String?, list: ArrayList<HomeShortTextData>): Int {
        var index = 0
        for(item in list){
            if(item.shortVideoId == s) return index
            index++
        }

        return -1
    }

    override fun onClick(v: View) {

        // Tells the two clickable views apart by looking each one up again in the root view.
        if(v == requireView().findViewById<ConstraintLayout>(R.id.cl_search)){
            context?.let { CommonSkip.skipToHomeSearch(it) }
        }else if(v == requireView().findViewById<ImageView>(R.id.imgScrollTop)){
            requireView().findViewById<ImageView>(R.id.imgScrollTop)?.visibility = View.GONE
            mRecyclerView?.scrollToPosition(0)
            // After jumping to the top it starts a refresh after a 150 ms delay, which calls
            // onRefresh and so refetches the header and page one.
            mRefreshLayout?.autoRefresh(150)
        }

    }

    /**
     * A refresh reloads the header first, and the list follows through setHeader.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        getHeaderData()
    }

    /**
     * Requests the page held in mPage without resetting it.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home
    }


}
