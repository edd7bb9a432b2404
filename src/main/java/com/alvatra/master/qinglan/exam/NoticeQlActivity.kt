/*
 * Shows a paged list of notices for one class, whose id arrives in the intent that skipTo builds.
 * initView wires the recycler and refresh layout, and initData fetches the first page. Refresh and
 * load-more both call getListData, and inputNewData applies its results to the shared mList and
 * mPage. A refresh restarts at page 1 and replaces the rows, while load-more appends the next
 * page.
 */
package com.alvatra.master.qinglan.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.model.NoticeItem
import com.alvatra.master.qinglan.exam.adapter.ClassNoticeQlAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class NoticeQlActivity : BaseActivity(), OnRefreshLoadMoreListener {
    companion object {
        fun skipTo(activity: Activity, classId:String?) {
            val intent = Intent(activity, NoticeQlActivity::class.java)
            intent.putExtra("id", classId)
            activity.startActivity(intent)
        }
    }

    private val mAdapter by lazy { ClassNoticeQlAdapter(this, R.layout.layout_item_class_notice_ql, mList) }
    private val mList = mutableListOf<NoticeItem>()
    /**
     * Read once in initView and sent with every notice request; it is null if the extra is absent.
     */
    private var classId: String? = ""
    /**
     * Page to request next, counted from 1; it advances only when a page returns data.
     */
    private var mPage = 1
    private val limit = 10

    override fun initView() {
        classId = intent.getStringExtra("id")
        val manager = LinearLayoutManager(this)
        findViewById<WrapRecyclerView>(R.id.wry).layoutManager = manager
        findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        findViewById<WrapRecyclerView>(R.id.wry).addItemDecoration(DividerItemDecoration(R.color.color_ed))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    /**
     * The default of false makes initData and onRefresh request a fresh first page.
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        NetUtils.noticeList(mPage, limit,classId, object : ModelListener<BaseList<NoticeItem>?>() {

            override fun onSuccess(t: BaseList<NoticeItem>?) {
                // A null body, like a failure, just ends both spinners and leaves the rows and
                // mPage unchanged.
                if (t != null)
                    inputNewData(t.records, isLoadMore)
                else {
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

    private fun inputNewData(data: List<NoticeItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            // When the page is empty, nothing is appended and mPage stays put, so the next
            // load-more asks for the same page again.
            if (JudgeUtil.valid(data)) {
                mPage++
                val position = mList.size
                if (data != null)
                    mList.addAll(data)
                // For example, with 10 rows shown and 6 arriving, rows 10 to 15 are announced as
                // inserted.
                mAdapter.notifyItemRangeInserted(position, mList.size - position)
                if (data != null)
                    CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), data.size, limit)
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                // Once the first page is accepted, mPage moves from 1 to 2 for the next load-more.
                mPage++
                mList.clear()
                if (data != null)
                    mList.addAll(data)
                mAdapter.notifyDataSetChanged()
                // The safe call skips the empty-view update when the layout has no emptyView.
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)
                CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), mList.size, limit)
            } else {
                // On an empty first page, the old rows are dropped before the empty view is shown.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_ql
    }
}
