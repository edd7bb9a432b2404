/*
 * Lists the members of one activity, whose id arrives through skipTo, with pull-to-refresh and
 * load-more. getListData asks NetUtils.activityMemberList for page mPage of limit rows for
 * activityId, and inputNewData replaces mList on refresh or appends to it on load more. The
 * adapter shares mList. Unlike ActivityListFragment, there is no first-load guard: each refresh
 * requests page 1 again.
 */
package com.alvatra.master.qinglan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.ActivityMemberData
import com.alvatra.master.qinglan.activity.adapter.ActivityMemberAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class ActivityListMemberActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Created on first use and backed by the same mList, so each change to mList needs a notify
     * call in inputNewData.
     */
    private val mAdapter: ActivityMemberAdapter by lazy {
        ActivityMemberAdapter(
                this,
                R.layout.layout_item_activity_member_ql,
                mList
        )
    }

    private val mList = mutableListOf<ActivityMemberData>()
    /**
     * Reset to 1 by a refresh and advanced after each non-empty page, so it points at page 2 once
     * the first page is shown.
     */
    private var mPage = 1
    private val limit: Int = 500 //每页显示条数,默认500
    /**
     * Taken from the "id" extra in initView; it is null when the intent has no such extra.
     */
    private var activityId: String? = "" //活动id

    companion object {
        /**
         * Puts s under the "id" key that initView reads; s defaults to an empty string.
         */
        fun skipTo(activity: Activity, s: String? = "") {
            val intent = Intent(activity, ActivityListMemberActivity::class.java)
            intent.putExtra("id", s)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_member_ql
    }

    override fun initView() {
        activityId = intent.getStringExtra("id")

        val layoutManager = LinearLayoutManager(this)
        findViewById<WrapRecyclerView>(R.id.wry).layoutManager = layoutManager
        findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        //取消动画
        findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null

        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        // A refresh always restarts from page 1; load-more keeps the current mPage.
        if (!isLoadMore) {
            mPage = 1
        }

        NetUtils.activityMemberList(mPage, limit, activityId, object : ModelListener<BaseList<ActivityMemberData>>() {
            override fun onSuccess(t: BaseList<ActivityMemberData>?) {
                if (t != null) {
                    inputNewData(t.records, isLoadMore)
                } else {
                    // With no body, both indicators are finished and the list is left as it was.
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<ActivityMemberData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            // If JudgeUtil.valid does not accept the page, mPage and mList stay unchanged, so
            // another load-more asks for the same page.
            if (JudgeUtil.valid(data)) {
                mPage++
                val start = mList.size
                if (data != null) {
                    mList.addAll(data)
                }
                // Only the appended rows are announced: with 500 rows present and a 120-row page,
                // start is 500 and the count is 120.
                mAdapter.notifyItemRangeInserted(start, mList.size - start)
                if (data != null) {
                    // This page's size is passed with limit, while the refresh branch passes
                    // mList.size, which equals the first page's size after the clear.
                    CommonUtils.isLoadMore(
                        findViewById(R.id.smartRefresh),
                        data.size,
                        limit
                    )
                }
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                if (data != null) {
                    mList.addAll(data)
                }
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(false)
                CommonUtils.isLoadMore(
                    findViewById(R.id.smartRefresh),
                    mList.size,
                    limit
                )
            } else {
                // An empty first page drops earlier rows, removes the flBg background and shows
                // the empty view.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<FrameLayout>(R.id.flBg).background = null
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
