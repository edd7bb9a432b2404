/*
 * Shows a paged, pull-to-refresh list of records for one exam. skipTo packs the exam's settings
 * into Intent extras, and initView reads them back, hands them to the adapter and registers this
 * activity as the refresh and load-more listener. Every fetch goes through getListData, and
 * inputNewData then either replaces the list (refresh) or appends to it (load more). mPage, mList
 * and the adapter stay in step because only inputNewData changes the list or advances the page.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.RecordAdapter
import com.alvatra.master.model.ExamRecordItem
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.activity_record_list.*

class RecordListActivity : BaseActivity(), OnRefreshLoadMoreListener {
    // Lazy, so it is built on first use in initView. It holds the same mList instance, so changes
    // to mList show up after a notify call.
    private val mAdapter: RecordAdapter by lazy {
        RecordAdapter(this, R.layout.layout_item_exam_record, mList)
    }

    private val mList: MutableList<ExamRecordItem> = arrayListOf()
    // Next page to request. A refresh resets it to 1, and each non-empty result moves it on, so
    // after the first page loads a load-more asks for page 2.
    private var mPage: Int = 1
    private val limit: Int = 10
    private var examId: String? = ""
    private var paperId: String? = ""
    private var resultPubType = 0
    private var resultPubScopeExt: String? = ""
    private var endT: Long = 0
    private var hasGroup: Int = 0

    companion object {
        fun skipTo(
            activity: Activity,
            examId: String? = "",
            paperId: String? = "",
            resultPubType: Int,
            resultPubScopeExt: String?,
            endTime: Long,
            hasGroup: Int
        ) {
            val intent = Intent(
                activity,
                RecordListActivity::class.java
            )
            // These keys must match the ones read in initView; the Int and Long extras are read
            // back with a default of 0.
            intent.putExtra("id", examId)
            intent.putExtra("data", paperId)
            intent.putExtra("one", resultPubType)
            intent.putExtra("two", resultPubScopeExt)
            intent.putExtra("three", endTime)
            intent.putExtra("four", hasGroup)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        examId = intent.getStringExtra("id")
        paperId = intent.getStringExtra("data")
        resultPubType = intent.getIntExtra("one", 0)
        resultPubScopeExt = intent.getStringExtra("two")
        endT = intent.getLongExtra("three", 0)
        hasGroup = intent.getIntExtra("four", 0)
        wry.layoutManager = LinearLayoutManager(this)
        // Null extras become empty strings here, so the adapter always gets non-null values.
        mAdapter?.setData(examId ?: "", paperId ?: "", resultPubType, resultPubScopeExt ?: "", endT, hasGroup)
        wry.adapter = mAdapter
        // With no item animator, notify calls redraw rows without the default change animation.
        wry.itemAnimator = null
        smartRefresh.setOnRefreshLoadMoreListener(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        // A load-more keeps the current mPage; only a fresh load or a pull-to-refresh starts again
        // from page 1.
        if (!isLoadMore) {
            mPage = 1
        }
        CommonNetUtils.examRecordList(examId, mPage, limit, object : ModelListener<BaseList<ExamRecordItem>>() {
            override fun onSuccess(t: BaseList<ExamRecordItem>?) {
                t?.let {
                    inputNewData(t.records, isLoadMore)
                } ?: let {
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

    private fun inputNewData(data: MutableList<ExamRecordItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                // mPage only advances when a page has data, so an empty load-more page leaves it
                // unchanged and the next load-more asks for the same page.
                mPage++
                val startIndex = mList.size
                data?.let {
                    mList.addAll(data)
                }
                // startIndex is taken before addAll, so with 10 rows and a page of 10 this inserts
                // 10 rows starting at position 10.
                mAdapter?.notifyItemRangeInserted(startIndex, mList.size - startIndex)
                data?.let {
                    // The size of the new page, not the whole list, is compared with limit here.
                    CommonUtils.isLoadMore(smartRefresh, data.size, limit)
                }
            }
        } else {
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let {
                    mList.addAll(data)
                }
                mAdapter?.notifyDataSetChanged()
                emptyView.showAll(false)
                // After clear and addAll, mList.size equals the size of the first page.
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An invalid or empty first page clears any old rows and shows the empty view, and
                // mPage stays at 1.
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

    override fun getLayoutId(): Int {
        return R.layout.activity_record_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }
}
