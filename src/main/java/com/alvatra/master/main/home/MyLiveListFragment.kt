/*
 * Shows a paged, pull-to-refresh list of the user's live sessions, fetched with
 * CommonNetUtils.enterpriseLiveList and drawn by HomeLiveAdapter over the shared mList. The first
 * load, pull-to-refresh, the status filter and the sort toggle all call getListData(false), which
 * resets mPage to 1. Load-more calls getListData(true). inputNewData then either appends to mList
 * or replaces it before notifying the adapter. mPage advances only after a page with data arrives,
 * so a failed or empty load-more asks for the same page again. Each request reads its status
 * filter and sort order from fields that onClick changes.
 */
package com.alvatra.master.main.home

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HomeLiveAdapter
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.model.LiveListData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_my_live_list.*

/** 我的直播 */
class MyLiveListFragment: BaseFragment(), OnRefreshLoadMoreListener, ClickFastAction {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_live_list
    }

    // Given to the adapter when it is built, and only ever changed in place with clear and addAll.
    private val mList: MutableList<HomeLiveData> = arrayListOf()
    private val mAdapter: HomeLiveAdapter by lazy { HomeLiveAdapter(requireContext(), R.layout.layout_item_home_live_course_line, mList) }

    // The next page to request; it is reset to 1 by a non-load-more request and incremented only
    // when a response holds data.
    private var mPage = 1
    private val limit = 10
    // The status code sent with each request; onClick sets "-1" for the 全部 option and "1" to "3"
    // for the other three labels.
    private var liveStatuses = "-1" //直播状态
    // When true, requests use "asc", otherwise "desc"; the clStudy click flips it.
    private var isPositive = false //正序

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        wry.layoutManager = LinearLayoutManager(requireContext())
        wry.adapter = mAdapter
        mAdapter?.setShowLine(true)
        wry.itemAnimator = null
        // This fragment itself handles both onRefresh and onLoadMore.
        smartRefresh.setOnRefreshLoadMoreListener(this)

        setOnClickListener(clAll, clStudy)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    //获取直播列表
    private fun getListData(isLoadMore: Boolean) {
        // A fresh request restarts at page 1, but mList is cleared only when the response reaches
        // inputNewData.
        if (!isLoadMore) {
            CommonUtils.logDebug("first_request_tag", "MyLiveListFragment   =  getListData()")
            mPage = 1
        }
        CommonNetUtils.enterpriseLiveList(mPage, limit, liveStatuses, if (isPositive) "asc" else "desc", object : ModelListener<LiveListData>() {
            override fun onSuccess(t: LiveListData?) { inputNewData(t?.records, isLoadMore) }
            // Both indicators are finished because the caller may have been either a refresh or a
            // load-more; mList and mPage stay unchanged.
            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh?.finishRefresh()
                smartRefresh?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: MutableList<HomeLiveData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                ++mPage
                // The old size marks where the insertion starts: with 10 items and a new page of
                // 10, the range (10, 10) is notified.
                val size = mList.size
                data?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(size, mList.size - size)
                // Passes this page's size, not the total size, with limit to
                // CommonUtils.isLoadMore.
                data?.let { CommonUtils.isLoadMore(smartRefresh, it.size, limit) }
            }
        } else {
            smartRefresh?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                ++mPage
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()

                flBg?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_8)
                emptyView?.showAll(false) // 隐藏无界面
                // Here the total size is passed, which on a fresh load equals the size of the
                // first page.
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty or null first page clears the list, removes the card background and
                // shows the empty view, while mPage stays at 1.
                mList.clear()
                mAdapter?.notifyDataSetChanged()

                flBg?.background = null
                emptyView?.showAll(true)
            }
        }
    }

    override fun onClick(v: View) {
        // The clicked view is matched by looking each candidate up again by id in the fragment's
        // root view.
        if (v == requireView().findViewById<ConstraintLayout>(R.id.clAll)) {
            val filterAll = arrayListOf("全部","未开始","进行中","已完成")
            DialogUtils.consultZpDialog(requireContext(), "进度", filterAll, 0, object : ModelListener2 {
                override fun onSuccess(t: String) {
                    if (JudgeUtil.valid(t)) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvAll).setText(t)
                        // Each label maps to a status code; any other string leaves liveStatuses
                        // unchanged but still updates the label text and refetches.
                        when(t) {
                            "全部" -> liveStatuses = "-1"
                            "未开始" -> liveStatuses = "1"
                            "进行中" -> liveStatuses = "2"
                            "已完成" -> liveStatuses = "3"
                        }
                        getListData(false)
                    }
                }
            })
        } else if (v == requireView().findViewById<ConstraintLayout>(R.id.clStudy)) {
            // Each tap flips the order, highlights the up arrow for ascending or the down arrow
            // for descending, and reloads from page 1.
            isPositive = !isPositive
            requireView().findViewById<ImageView>(R.id.imgUp).setImageResource(if (isPositive) R.mipmap.icon_common_up_s else R.mipmap.icon_common_up_normal)
            requireView().findViewById<ImageView>(R.id.imgDown).setImageResource(if (isPositive) R.mipmap.icon_common_down_normal else R.mipmap.icon_common_down_s)
            getListData(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
