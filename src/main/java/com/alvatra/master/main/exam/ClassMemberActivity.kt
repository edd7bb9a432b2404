/*
 * Lists the members of one class in a paged list with pull-to-refresh and load-more. skipTo passes
 * the class id as an extra, initView reads it and attaches the adapter and refresh listener, and
 * initData loads the first page. Refresh and load-more both go through getListData, which resets
 * mPage to 1 for a refresh. inputNewData then merges the response into the shared mList and
 * advances mPage.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ClassMemberAdapter
import com.alvatra.master.model.ClassMemberData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.activity_class_member.*

/**
 * <p>描述：班级成员</p>
 */
class ClassMemberActivity : BaseActivity(), OnRefreshLoadMoreListener {

    companion object {
        fun skipTo(activity: Activity, id: String? = "") {
            val intent = Intent(activity, ClassMemberActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private val mAdapter: ClassMemberAdapter by lazy { ClassMemberAdapter(this, R.layout.layout_item_class_member, mList) }
    private val mList = mutableListOf<ClassMemberData>()
    // Next page to request. After a refresh that returns data it becomes 2, so the first load-more
    // asks for page 2.
    private var mPage = 1
    // Page size sent with each request and passed with the returned count to
    // CommonUtils.isLoadMore.
    private val limit = 500


    private var id: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_class_member
    }

    override fun initView() {
        id = intent.getStringExtra("id")

        val linearLayoutManager = LinearLayoutManager(this)
        wry.layoutManager = linearLayoutManager
        wry.adapter = mAdapter
        wry.itemAnimator = null

        smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            mPage = 1
        }
        CommonNetUtils.classMember(mPage, limit, id, object : ModelListener<List<ClassMemberData>>() {
            override fun onSuccess(t: List<ClassMemberData>?) {
                // A null result ends both indicators and leaves the list and page as they are.
                if (t != null) {
                    inputNewData(t, isLoadMore)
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

    private fun inputNewData(data: List<ClassMemberData>?, isLoadMore: Boolean) {
        // Load-more appends rows. With 1000 rows shown and 500 returned, positions 1000 to 1499
        // are inserted and mPage rises by one. If JudgeUtil.valid rejects the data, only the
        // load-more indicator ends.
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(data)) {//判断请求回来的数据是否有值
                mPage++
                val positionStart = mList.size
                data?.let {
                    mList.addAll(it)
                }
                mAdapter.notifyItemRangeInserted(positionStart, mList.size - positionStart)
                data?.let {
                    CommonUtils.isLoadMore(smartRefresh, it.size, limit)
                }
            }
        } else {
            smartRefresh.finishRefresh()
            // A refresh replaces the whole list, and mList.size here equals the returned count.
            if (JudgeUtil.valid(data)) {//判断请求回来的数据是否有值
                mPage++
                mList.clear()
                data?.let {
                    mList.addAll(it)
                }
                mAdapter.notifyDataSetChanged()
                emptyView.showAll(false)
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // Rejected refresh data empties the list, removes the flBg background and shows
                // the empty view, with mPage left at 1.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                flBg.background = null
                emptyView.showAll(true)
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
