/*
 * Shows a paged list of class items fetched over the network, with pull-to-refresh, load-more, a
 * progress filter dialog and an ascending/descending sort toggle. Every filter change, sort toggle
 * and pull-to-refresh reloads the first page through getListData(false), while load-more requests
 * the page held in page. Responses flow into inputNewData, which either replaces or appends to
 * mList and tells the adapter. The fields classType, isPositive and trainingClassStatus are sent
 * with every request, so changing one and reloading is how the filters take effect.
 */
package com.alvatra.master.main.exam

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ClassListAdapter
import com.alvatra.master.model.ClassData
import com.alvatra.master.model.ClassItemData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class MyClassListFragment :
        BaseFragment(),
        ClickFastAction,
        OnRefreshLoadMoreListener {

    /**
     * Read from the "type" argument in createView; the value 2 hides both filter controls.
     */
    private var classType: Int = 0
    private var isPositive: Boolean = false
    /**
     * Sent as the status filter; -1 pairs with the first dialog option.
     */
    private var trainingClassStatus: Int = -1

    companion object {
        @JvmStatic
        fun newInstance(classType: Int = 0) = MyClassListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", classType)
            arguments = bundle
        }

    }

    /**
     * Both overrides pick the ClickFastAction versions, since the class inherits the same
     * signatures from more than one supertype.
     */
    override fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        super<ClickFastAction>.setOnClickListener(listener, *views)
    }

    override fun setOnClickListener(vararg views: View) {
        super<ClickFastAction>.setOnClickListener(*views)
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_class_list

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // The assertion throws if arguments were never set; a bundle without the key yields 0.
        classType = arguments?.getInt("type")!!
        val llmHangOrder = LinearLayoutManager(requireContext())
        requireView().findViewById<WrapRecyclerView>(R.id.wry).layoutManager = llmHangOrder

        // For classType 2 the progress and sort controls are hidden, so trainingClassStatus and
        // isPositive keep their defaults (-1 and descending).
        if (classType == 2) {
            requireView().findViewById<ConstraintLayout>(R.id.clAll).visibility=View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clStudy).visibility=View.GONE
            mAdapter.isNeed(true)
        }
        requireView().findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        requireView().findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshLoadMoreListener(this)
        setOnClickListener(requireView().findViewById<View>(R.id.clAll),requireView().findViewById(R.id.clStudy))
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    private val mList: MutableList<ClassItemData> = ArrayList()
    /**
     * Lazy because requireContext is only usable once the fragment is attached; the first access
     * is in createView.
     */
    private val mAdapter: ClassListAdapter by lazy {
        ClassListAdapter(requireContext(), R.layout.layout_item_class_list, mList)
    }
    /**
     * Holds the next page to request on load-more; it only advances when a response brings items.
     */
    private var page: Int = 1
    private val limit = 10

    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            CommonUtils.logDebug("first_request_tag", "MyClassListFragment   =  getListData()")
        }
        // A full reload always asks for page 1. Sort order is "asc" when isPositive is set,
        // otherwise "desc".
        CommonNetUtils.classList(if (isLoadMore) page else 1, limit,if (isPositive) "asc" else "desc",trainingClassStatus,classType,object :
            ModelListener<ClassData>() {
            override fun onSuccess(t: ClassData?) {
                // The response can arrive after the view is destroyed, and requireView would then
                // throw, so the callback stops early.
                if (view == null) return
                if (t != null) {
                    inputNewData(t.records, isLoadMore)
                } else {
                    // A null body still has to end both refresh and load-more animations, or the
                    // layout keeps spinning.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                if (view == null) return
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(
        data: List<ClassItemData>?,
        isLoadMore: Boolean
    ) {
        if (isLoadMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            // An empty load-more result ends the animation but leaves page and the list unchanged.
            if (JudgeUtil.valid(data)) {
                page++
                val actualSize = mList.size
                data?.let { mList.addAll(it) }
                // Only the new rows are announced, e.g. 10 existing plus 10 fetched inserts
                // positions 10 through 19.
                mAdapter.notifyItemRangeInserted(
                    actualSize,
                    mList.size - actualSize
                )
                // The count passed here is the batch size, not the whole list, and it is compared
                // against limit.
                data?.size?.let {
                    CommonUtils.isLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                        it,
                        limit
                    )
                }
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            page = 1
            if (JudgeUtil.valid(data)) {
                // page is reset to 1 once the refresh succeeds, so after a successful refresh it becomes
                // 2 and the next load-more asks for the second page.
                page++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<FrameLayout>(R.id.flBg)?.background = ContextCompat.getDrawable(requireContext(),R.drawable.shape_white_8)
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)
                // Here the whole list size is passed, which after a reload equals the first page's
                // count.
                CommonUtils.isLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                    mList.size,
                    limit
                )
            } else {
                // An empty or missing first page clears any old rows and shows the empty view
                // instead.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<FrameLayout>(R.id.flBg)?.background = null
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }

        }
    }

    override fun onClick(v: View) {
        // Branches are matched by comparing the clicked view with the views looked up by id.
        when (v) {
            requireView().findViewById<ConstraintLayout>(R.id.clAll) -> {
                val studyTypeList = arrayListOf("全部","进行中","未开始","已完成")
                DialogUtils.consultZpDialog(
                    requireContext(),
                    "进度",
                    studyTypeList,
                    0,
                    object : ModelListener2 {
                        // Selections that match none of the four labels keep the previous status
                        // value, though the label text and reload still happen.
                        override fun onSuccess(t: String) {
                            if (JudgeUtil.valid(t)) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvAll).text = t
                                // Map the selected progress label to the class status filter
                                trainingClassStatus = when(t){
                                    "全部"->-1
                                    "已完成"->3
                                    "未开始"->1
                                    "进行中"->2
                                    else -> trainingClassStatus
                                }
                                getListData(false)}}})
            }
            requireView().findViewById<ConstraintLayout>(R.id.clStudy) -> {
                // Each tap flips the order and highlights the matching arrow icon before reloading
                // from page 1.
                isPositive = !isPositive
                requireView().findViewById<ImageView>(R.id.imgUp).setImageResource(if (isPositive) R.mipmap.icon_common_up_s else R.mipmap.icon_common_up_normal)
                requireView().findViewById<ImageView>(R.id.imgDown).setImageResource(if (isPositive) R.mipmap.icon_common_down_normal else R.mipmap.icon_common_down_s)
                getListData(false)
            }
        }

    }

    /**
     * Pull-to-refresh and load-more both go through getListData; only the flag differs.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
