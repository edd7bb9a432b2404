/*
 * Shows a paged list of the user's collected short videos, optionally filtered by a keyword passed
 * in the arguments, with pull-to-refresh and load-more from SmartRefreshLayout. Each request goes
 * through getListData, which asks CommonNetUtils.shortVideoCollectList for page mPage;
 * inputNewData then either replaces or extends mList. The adapter holds that same mList, so every
 * change to it must be followed by a notify call. Bus events in eventData change or remove rows in
 * place, and a removal that empties the list reloads from page 1.
 */
package com.alvatra.master.main.me

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.me.adapter.CollectVideoAdapter
import com.alvatra.master.model.HomeShortTextData
import com.alvatra.master.net.CommonNetUtils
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

class VideoListFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private var mRefreshLayout: SmartRefreshLayout?=null
    private var mEmptyView: EmptyViewLayout?=null
    /**
     * Set from the "label" argument in createView before initData sends the first request; it
     * becomes null if the argument is absent.
     */
    private var keyword: String?="" //搜索关键字

    /**
     * Created on first use and null if the fragment has no context then; it wraps mList itself, so
     * it shows whatever mList holds once notified.
     */
    private val mAdapter by lazy {
        context?.let { CollectVideoAdapter(it,R.layout.layout_item_collect_video_line, mList) }
    }
    private val mList=ArrayList<HomeShortTextData>()
    /**
     * The next page to request: reset to 1 on refresh and raised only after a page comes back with
     * data.
     */
    private var mPage=1
    private val limit=10

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_video_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        keyword= arguments?.getString("label")
        mRefreshLayout=parentView.findViewById(R.id.refreshLayout)
        mEmptyView=parentView.findViewById(R.id.layoutNoData)
        val mRecyclerView=parentView.findViewById<WrapRecyclerView>(R.id.wry)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter=mAdapter
        mRecyclerView.itemAnimator=null
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    /**
     * When the request fails, only the refresh or load-more indicators stop, and mList and mPage
     * stay as they were, so the next load-more asks for the same page again.
     */
    private fun getListData(isLoadMore: Boolean){
        if (!isLoadMore){
            mPage=1
            if (!JudgeUtil.valid(keyword)){
                // Sets the empty view's image and text, but only when JudgeUtil.valid rejects the
                // keyword; nothing is shown yet.
                mEmptyView?.setData(R.mipmap.icon_empty_no_collect,"暂无收藏")
            }
        }
        CommonNetUtils.shortVideoCollectList(mPage,limit,keyword,object : ModelListener<BaseList<HomeShortTextData>>(){
            override fun onSuccess(t: BaseList<HomeShortTextData>?) {
                inputNewData(t?.records,isLoadMore)
            }
            override fun onFailure(errCode: Int, error: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })
    }

    /**
     * Called from the success callback with isLoadMore passed through; page records may be null.
     */
    private fun inputNewData(data: List<HomeShortTextData>?, isLoadMore: Boolean){
        if (isLoadMore){
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)){
                mPage+=1
                // Example: 10 rows already shown and 10 arrive, so start=10, rows 10–19 are
                // announced as inserted, and mPage goes from 2 to 3.
                val start=mList.size
                data?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(start,mList.size-start)
                // Gets this page's size, not the total, to compare against limit.
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size,limit) }
            }
        }else{
            mRefreshLayout?.finishRefresh()
            // A refresh replaces the whole list, so here mList.size equals this page's size when
            // it is handed to isLoadMore.
            if (JudgeUtil.valid(data)){
                mList.clear()
                data?.let { mList.addAll(it) }
                if (mList.size>0){
                    mPage+=1
                    mAdapter?.notifyDataSetChanged()

                    mEmptyView?.showAll(false)

                    CommonUtils.isLoadMore(mRefreshLayout, mList.size,limit)
                }else{
                    view?.findViewById<FrameLayout>(R.id.flBg)?.background=null

                    mEmptyView?.showAll(true)
                }
            }else{
                // With no valid data, the list is cleared and the empty view shown, and the flBg
                // background is removed.
                view?.findViewById<FrameLayout>(R.id.flBg)?.background=null

                mList.clear()
                mAdapter?.notifyDataSetChanged()

                mEmptyView?.showAll(true)
            }
        }
    }

    /**
     * Acts only on ShortVideoChange events with page 2, and finds the row by shortVideoId.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.ShortVideoChange){
            if (event.page==2){
                getPositionById(event.id,mList).run {
                    if (this!=-1){
                        val data=mList[this]
                        // isCollected 0 means the row leaves this list; when it was the last one,
                        // a refresh from page 1 follows.
                        if (event.isCollected==0){
                            mList.removeAt(this)
                            mAdapter?.notifyItemRemoved(this)
                            if (mList.size<=0){
                                getListData(false)
                            }
                        }else{
                            // Counts move by one only when the state really changes, e.g.
                            // collectedCount 5 with isCollected 0 and an event of 1 gives 6. A
                            // repeated event leaves it alone. These edits send no adapter notify.
                            if (data.isCollected!=event.isCollected){
                                data.isCollected = event.isCollected
                                data.collectedCount = if (data.isCollected == 1){
                                    data.collectedCount+1
                                }else{
                                    data.collectedCount-1
                                }
                            }

                            if (data.isLiked!=event.isLike){
                                data.isLiked = event.isLike
                                data.likedCount = if (data.isLiked == 1){
                                    data.likedCount+1
                                }else{
                                    data.likedCount-1
                                }
                            }
                            data.sharedCount = event.shareCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first matching index or -1; a null id matches a row whose
     * shortVideoId is null.
     */
    private fun getPositionById(id: String?,list: MutableList<HomeShortTextData>): Int {
        list.forEachIndexed { index, videoData ->
            if (videoData.shortVideoId==id){
                return index
            }
        }
        return -1
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    companion object{
        @JvmStatic
        fun newInstance(keyword: String=""): VideoListFragment{
            val fragment=VideoListFragment()
            val bundle=Bundle()
            bundle.putString("label",keyword)
            fragment.arguments=bundle
            return fragment
        }
    }
}
