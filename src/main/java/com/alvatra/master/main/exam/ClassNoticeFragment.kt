/*
 * Shows a paged list of class notices for one id in a RecyclerView inside a pull-to-refresh
 * layout. The id travels in the argument bundle built by newInstance and is read back in
 * createView, after which initData loads the first page. Refresh and load-more both go through
 * getListData, whose success callback hands results to inputNewData to replace or append to mList
 * and advance mPage. Each callback path ends the running refresh or load-more animation, and
 * callbacks that arrive after the view is gone are dropped.
 */
package com.alvatra.master.main.exam

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ClassNoticeAdapter
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.CommonSimpleData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.fragment_class_notice.view.*

class ClassNoticeFragment : BaseFragment(), OnRefreshLoadMoreListener {

    // The adapter is given mList itself, so rows change only when mList is edited and a notify
    // call follows.
    private val mAdapter by lazy { ClassNoticeAdapter(requireContext(), R.layout.layout_item_class_notice, mList) }
    private val mList: MutableList<CommonSimpleData> = mutableListOf()
    private var id: String? = ""

    // Next page to request on load-more: a successful first load leaves it at 2, and each
    // non-empty appended page adds one.
    private var mPage = 1
    private val limit = 500

    companion object {
        @JvmStatic
        fun newInstance(id: String?): ClassNoticeFragment {
            return ClassNoticeFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }
    override fun getLayoutId() = R.layout.fragment_class_notice

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        id = arguments?.getString("id")
        view!!.wry.layoutManager = LinearLayoutManager(requireContext())
        view!!.wry.adapter = mAdapter
        view!!.wry.itemAnimator = null
        view!!.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        // A refresh always asks for page 1, so mPage is only sent for load-more.
        CommonNetUtils.classNotice(if (isLoadMore) mPage else 1, limit, id, object : ModelListener<List<CommonSimpleData>>() {
            override fun onSuccess(t: List<CommonSimpleData>?) {
                // The request can finish after the view is destroyed; touching view!! then would
                // throw.
                if (view == null) return
                if (t != null) {
                    inputNewData(t, isLoadMore)
                } else {
                    view!!.smartRefresh.finishRefresh()
                    view!!.smartRefresh.finishLoadMore()
                }
            }


            override fun onFailure(errCode: Int, error: String?) {
                if (view == null) return
                view!!.smartRefresh.finishRefresh()
                view!!.smartRefresh.finishLoadMore()
            }
        })
    }


    private fun inputNewData(data: List<CommonSimpleData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            view!!.smartRefresh.finishLoadMore()
            // When JudgeUtil.valid rejects the page, only the load-more animation ends and mPage
            // stays put.
            if (JudgeUtil.valid(data)) {
                mPage++
                val oldSize = mList.size
                data?.let {
                    mList.addAll(it)
                }
                // With 500 rows already shown and 120 new ones, this inserts 120 rows starting at
                // position 500.
                mAdapter?.notifyItemRangeInserted(oldSize, mList.size - oldSize)
                data?.let {
                    CommonUtils.isLoadMore(view!!.smartRefresh, it.size, limit)
                }
            }
        } else {
            view!!.smartRefresh.finishRefresh()
            // Reset to 1 and then incremented to 2 only if the first page has data, so an empty
            // refresh leaves load-more at page 1.
            mPage = 1
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let {
                    mList.addAll(it)
                }
                mAdapter?.notifyDataSetChanged()
                view!!.emptyView.showAll(false)
                CommonUtils.isLoadMore(view!!.smartRefresh, mList.size, limit)
            } else {
                // An empty first page clears any old rows, drops the flBg background and shows the
                // empty view.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                view!!.flBg.background = null
                view!!.emptyView.showAll(true)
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
