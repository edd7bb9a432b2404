/*
 * Shows a paged list of home notices fetched through NetUtils.noticeList, with pull-to-refresh and
 * load-more handled by the smartRefresh layout. Both the first load and a refresh call
 * getListData, which resets the page to 1. Load-more keeps the current page. Each result goes to
 * inputNewData, which either replaces or appends to mList (the list the adapter reads) and
 * advances mPage. Every success or failure path ends the refresh or load-more animation.
 */
package com.alvatra.master.qinglan.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.qinglan.home.adapter.HomeNoticeAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_notice_list.*

class NoticeListActivity : BaseActivity(), OnRefreshLoadMoreListener {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, NoticeListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // The adapter is lazy, so it is built on first use in initView; mList, though declared below,
    // is already initialised by then.
    private val mAdapter by lazy { HomeNoticeAdapter(this, R.layout.layout_item_home_new_notice_line, mList) }
    private val mList = ArrayList<HomeNoticeData>()
    // mPage is the next page to request, at most limit items per page. A refresh resets it to 1; a
    // successful load that is accepted as valid moves it to 2, and a later load-more asks for page
    // 2 and moves it to 3.
    private var mPage = 1
    private val limit = 10

    override fun getLayoutId(): Int = R.layout.activity_notice_list

    override fun initView() {
        val manager = LinearLayoutManager(this)
        wry.layoutManager = manager
        wry.adapter = mAdapter
        wry.itemAnimator = null
        wry.addItemDecoration(DividerItemDecoration(R.color.color_ed))

        smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    // isLoadMore chooses whether results are appended (true) or replace the list (false). It also
    // decides which smartRefresh animation inputNewData finishes.
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }

        // A null result and a failure both end both animations, because the caller may be either a
        // refresh or a load-more.
        NetUtils.noticeList(mPage, limit, object : ModelListener<BaseList<HomeNoticeData>>() {
            override fun onSuccess(t: BaseList<HomeNoticeData>?) {
                if (t != null) {
                    inputNewData(t.records, isLoadMore)
                } else {
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }

        })
    }

    // When JudgeUtil.valid rejects a load-more result, only the animation is finished. The page
    // and the list stay as they were.
    private fun inputNewData(data: List<HomeNoticeData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val size = mList.size
                data?.let { mList.addAll(it) }
                // Only the appended range is announced. For example, with 10 items already shown
                // and 10 arriving, the range starts at 10 and has 10 items.
                mAdapter?.notifyItemRangeInserted(size, mList.size - size)

                // The size of this page alone is compared with limit, so the check reflects
                // whether the last page came back short.
                data?.let { CommonUtils.isLoadMore(smartRefresh, it.size, limit) }

            }
        } else {
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++

                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()

                emptyView.showAll(false)

                // On refresh, the whole list size is compared with limit, which equals the size of
                // the first page just loaded.
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // With no valid data on refresh, the list is emptied, the container background is
                // removed, and emptyView is shown instead.
                flBg.background = null
                mList.clear()
                mAdapter?.notifyDataSetChanged()

                emptyView.showAll(true)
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
