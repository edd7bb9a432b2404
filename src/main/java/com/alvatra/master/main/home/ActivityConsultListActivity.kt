/*
 * Shows a paged list of notice records in a RecyclerView inside a pull-to-refresh layout. Both the
 * refresh and load-more callbacks go through getListData, which asks NetUtils.noticeList for page
 * mPage of size limit and passes the records to inputNewData. inputNewData replaces or appends to
 * mList, the list handed to the adapter, then ends the matching refresh or load-more state. mPage
 * is the shared page cursor: a refresh resets it to 1, and every non-empty page moves it forward.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HomeActivityConsultAdapter
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_activity_consult_list.*

class ActivityConsultListActivity : BaseActivity(), OnRefreshLoadMoreListener {
    // Built lazily on first use in initView, by which point mList exists; the list it gets is
    // mList, which inputNewData changes and then reports with notify calls.
    private val mAdapter: HomeActivityConsultAdapter by lazy {
        HomeActivityConsultAdapter(
            this,
            R.layout.layout_item_home_activity_consult_1,
            mList
        )
    }

    companion object {
        fun skipTo(
            activity: Activity,
        ) {
            activity.startActivity((Intent(activity, ActivityConsultListActivity::class.java)))
        }
    }

    private val mList = ArrayList<HomeNoticeData>()
    // Next page to request, starting at 1; a refresh that returns data leaves it at 2, so the
    // first load-more asks for page 2.
    private var mPage = 1
    private val limit = 10


    override fun initView() {
        val manager = LinearLayoutManager(this)
        wry.layoutManager = manager
            mAdapter.setIsHome(false)
        wry.adapter = mAdapter
        wry.itemAnimator = null
        //控制item之间的间隔
        wry.addItemDecoration(DividerItemDecoration(R.color.color_ed))
        smartRefresh.setOnRefreshLoadMoreListener(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    // A call with isLoadMore false is a refresh, so the cursor goes back to page 1 before the
    // request is sent.
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        NetUtils.noticeList(
            mPage,
            limit,
            object : ModelListener<BaseList<HomeNoticeData>>() {
                override fun onSuccess(t: BaseList<HomeNoticeData>?) {
                    if (null != t) {
                        inputNewData(t.records, isLoadMore)
                    } else {
                        // With no response body it is not known which gesture started the call, so
                        // both states are ended to stop the spinners.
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

    private fun inputNewData(
        data: List<HomeNoticeData>?,
        isLoadMore: Boolean
    ) {
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            //处理获取到的数据
            if (JudgeUtil.valid(data)) {
                // The cursor advances only on a non-empty page, so an empty or failed load-more
                // asks for the same page again next time.
                mPage++
                val size = mList.size
                if (null != data) {
                    mList.addAll(data!!)
                }
                // Reports only the appended rows, e.g. 10 existing plus 10 new gives
                // notifyItemRangeInserted(10, 10).
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
                data?.let {
                    CommonUtils.isLoadMore(smartRefresh, it.size, limit)
                }
            }
        } else {
            smartRefresh.finishRefresh()
            //处理获取到的数据
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                if (null != data) {
                    mList.addAll(data!!)
                }
                // A refresh replaces the whole list, so the adapter is told everything changed.
                mAdapter.notifyDataSetChanged()
                emptyView.showAll(false)
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty first page clears the list, drops the container background and shows
                // the empty view instead.
                flBg.background = null
                mList.clear()
                mAdapter.notifyDataSetChanged()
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

    override fun getLayoutId(): Int {
        return R.layout.activity_activity_consult_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }
}
