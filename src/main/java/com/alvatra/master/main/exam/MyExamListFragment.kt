/*
 * Shows a paged list of exam records that the user can filter by progress status and sort in
 * ascending or descending order. A change of filter or sort, and every pull-to-refresh, reloads
 * page one and replaces the list. Scrolling to the end fetches the next page and appends it. Each
 * request goes through CommonNetUtils.examList, and its result flows into inputNewData, the only
 * place that changes mList, mPage, the adapter and the empty view.
 */
package com.alvatra.master.main.exam

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ExamListAdapter
import com.alvatra.master.model.ExamItem1Data
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.fragment_my_exam_list.*

class MyExamListFragment : BaseFragment(), ClickFastAction,
    OnRefreshLoadMoreListener {
    // Picks the sort order sent with each request: true sends "asc", false sends "desc".
    private var isPositive = false
    private var isStudyHistory = false
    private var trainingClassStatus = -1//培训班状态（-1-全部 1-未开始，2-进行中，3-已完成）
    // Lazy creation lets the adapter capture mList even though mList is declared below; the
    // adapter is first touched in createView, after construction has finished.
    private val mAdapter by lazy { ExamListAdapter(requireContext(), R.layout.layout_item_exam_list, mList) }
    private val mList = mutableListOf<ExamItem1Data>()
    // Page to request on the next load-more. A first load with rows leaves it at 2, and each
    // non-empty load-more raises it by one, so two full pages of 10 leave it at 3.
    private var mPage = 1
    private val limit = 10
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // The flag is read back from the "id" key that newInstance writes, and it defaults to
        // false when the fragment has no arguments.
        isStudyHistory = arguments?.getBoolean("id") ?: false
        val mLayoutManager =
            LinearLayoutManager(requireContext())
        wry.setLayoutManager(mLayoutManager)
        wry.setAdapter(mAdapter)
        wry.setItemAnimator(null)

        smartRefresh?.setOnRefreshLoadMoreListener(this)
        setOnClickListener(clAll, clStudy)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    /** 获取列表数据 */
    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            CommonUtils.logDebug("first_request_tag", "MyClassListFragment   =  getListData()")
        }
        // A refresh always asks for page 1, whatever mPage holds; only load-more uses the stored
        // page.
        CommonNetUtils.examList(isStudyHistory,
            if (isLoadMore) mPage else 1,
            limit,
            if (isPositive) "asc" else "desc",
            trainingClassStatus,
            object : ModelListener<BaseList<ExamItem1Data>?>() {
                // A null body still has to stop both refresh indicators, or the spinner would keep
                // running.
                override fun onSuccess(t: BaseList<ExamItem1Data>?) {
                    t?.let {
                        inputNewData(it.records, isLoadMore)
                    } ?: kotlin.run {
                        smartRefresh?.finishRefresh()
                        smartRefresh?.finishLoadMore()
                    }
                }

                // On failure the current rows stay on screen and only the indicators are stopped.
                override fun onFailure(errCode: Int, error: String?) {
                    smartRefresh?.finishRefresh()
                    smartRefresh?.finishLoadMore()
                }
            })
    }

    private fun inputNewData(data: List<ExamItem1Data>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val mSize1 = mList.size
                data?.let { mList.addAll(it) }
                // Only the new rows are announced. With 10 rows already shown and 10 more
                // arriving, the range starts at index 10 with a count of 10.
                mAdapter?.notifyItemRangeInserted(mSize1, mList.size - mSize1)
                data?.let { CommonUtils.isLoadMore(smartRefresh, it.size, limit) }
            }
        } else {
            smartRefresh?.finishRefresh()
            // The page is reset before the check, so an empty result leaves it at 1 and a later
            // load-more asks for page 1 again.
            mPage = 1
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                flBg?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_8)
                emptyView?.showAll(false)
                // After a refresh the list holds only this page, so mList.size equals the page's
                // record count here.
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty first page clears the old rows, removes the list background and shows
                // the empty view instead.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                flBg?.background = null
                emptyView?.showAll(true)
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(isStudyHistory: Boolean=false) = MyExamListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("id", isStudyHistory)

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_exam_list
    }

    // Both branches end by reloading from page one, so the list never mixes rows from different
    // filters or orders.
    override fun onClick(v: View) {
        if (v == clAll) {
            DialogUtils.consultZpDialog(
                requireContext(),
                "进度",
                arrayListOf("全部", "进行中", "未开始", "已完成"),
                0,
                object : ModelListener2 {
                    override fun onSuccess(t: String) {
                        if (JudgeUtil.valid(t)) {
                            tvAll.text = t
                            // The dialog label is mapped to a status code, so "进行中" gives 2. Any
                            // other non-empty label keeps the previous code, but it still updates
                            // the text and reloads.
                            when (t) {
                                "全部" -> trainingClassStatus = -1
                                "进行中" -> trainingClassStatus = 2
                                "未开始" -> trainingClassStatus = 1
                                "已完成" -> trainingClassStatus = 3
                            }
                            getListData(false)
                        }
                    }
                })
        } else if (v == clStudy) {
            // Each tap flips the order, and the two arrow icons swap their selected images to show
            // the new direction.
            isPositive = !isPositive
            imgUp.setImageResource(if (isPositive) R.mipmap.icon_common_up_s else R.mipmap.icon_common_up_normal)
            imgDown.setImageResource(if (isPositive) R.mipmap.icon_common_down_normal else R.mipmap.icon_common_down_s)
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
