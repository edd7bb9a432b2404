/*
 * Shows a filterable, paged list of courses. It first loads a two-level course catalog and builds
 * three tab rows from it: first-level catalogs, the selected catalog's sub-catalogs, and a
 * purchase filter. The tab listeners, the hot/new radio group and the pull-to-refresh layout each
 * change one filter field and then call getListData. That call restarts at page 1 unless it is
 * loading more. A MainTab event may carry a first-level catalog id; it is selected right away if
 * labels exist, otherwise at the end of setLabelData.
 */
package com.alvatra.master.main.course

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.model.CourseData
import com.alvatra.master.model.CourseLabelBean
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import com.sellario.library.view.tab.MyTabLayout

/**
 * 课程
 */
class CourseFragment : BaseFragment(), ClickFastAction, OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(): CourseFragment {
            return CourseFragment()
        }
    }

    /**
     * Becomes true only after a non-empty label list arrives. While false, onHiddenChanged fetches
     * the labels again and eventData delays selecting a catalog.
     */
    private var hasData = false

    override fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        super.setOnClickListener(listener, *views)
    }

    override fun setOnClickListener(vararg views: View) {
        super.setOnClickListener(*views)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_course
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // Uses requireView rather than parentView, so the fragment's view must already be attached
        // when createView runs.
        if (!CommonUtils.isHangJia()) requireView().findViewById<ImageView>(R.id.imgBg).visibility = View.GONE
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.emptyView)
        parentView.findViewById<WrapRecyclerView>(R.id.wry).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            // courseAdapter wraps courseList itself, so inputNewData changes that list in place
            // and then notifies the adapter.
            it.adapter = courseAdapter
            it.itemAnimator = null
        }
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // rbHot sets latestOrHottest to 2 and rbNew sets it to 1. Any other checked id sends no
        // request.
        requireView().findViewById<RadioGroup>(R.id.rg)
            .setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == requireView().findViewById<RadioButton>(R.id.rbHot).id) {
                    latestOrHottest = 2
                    getListData(false, "rbHot")
                } else if (checkedId == requireView().findViewById<RadioButton>(R.id.rbNew).id) {
                    latestOrHottest = 1
                    getListData(false, "rbNew")
                }
            }
        setOnClickListener(requireView().findViewById<ConstraintLayout>(R.id.cl_search))
        //标签 一级
        requireView().findViewById<MyTabLayout>(R.id.tabLayout1)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // A null tab counts as position 0, and a position outside labelList is ignored.
                // With sub-catalogs, the second row is rebuilt as "全部" (typeCode -1) plus one tab
                // per sub-catalog, and no request is sent here. Without sub-catalogs, the row is
                // hidden, the sub-catalog filter is reset to -1 and the list is fetched at once.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val position = tab?.position ?: 0
                    if (position >= labelList.size) return
                    val bean = labelList[position]
                    firstLevelCatalogId = bean.catalogId
                    labelList2.clear()
                    requireView().findViewById<MyTabLayout>(R.id.tabLayout2).removeAllTabs()
                    if (JudgeUtil.valid(bean.subCatalogs)) {
                        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).visibility = View.VISIBLE
                        //有子标签 显示
                        //增加全部
                        labelList2.add(LabelData("0", "全部", "", "", -1))
                        bean.subCatalogs!!.forEach {
                            labelList2.add(LabelData("0", it.catalogName, "", "", it.catalogId))
                        }
                        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).setData(
                            R.layout.layout_tab_layout_view_course_label_1,
                            labelList2
                        )
                    } else {
                        //隐藏标签
                        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).visibility = View.GONE
                        secondLevelCatalogId = -1
                        getListData(false,"tabLayout1")
                    }
                }
            })
        //标签 二级
        requireView().findViewById<MyTabLayout>(R.id.tabLayout2)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // For example, the leading "全部" tab gives -1, and any other tab gives that
                // sub-catalog's catalogId.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val position = tab?.position ?: 0
                    if (position >= labelList2.size) return
                    val data = labelList2[position]
                    secondLevelCatalogId = data.typeCode
                    getListData(false,"tabLayout2")
                }

            })

        // Positions 0, 1 and 2 give isPaid -1, 0 and 1, matching the order of labelList3. Any
        // other position keeps the previous isPaid but still refetches.
        requireView().findViewById<MyTabLayout>(R.id.tabLayout3).setSelectedPosition {
            when (it) {
                0 -> {
                    //付费筛选：全部 -1  未购买 0  已购买 1
                    isPaid = -1
                }
                1 -> {
                    isPaid = 0
                }
                2 -> {
                    isPaid = 1
                }
            }
            getListData(false,"tabLayout3")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getLabel()
    }

    /**
     * Display labels for tabLayout1, in the same order as labelList, so one tab position indexes
     * both lists.
     */
    private val labelList1 by lazy {
        ArrayList<LabelData>()
    }
    private val labelList2 by lazy {
        ArrayList<LabelData>()
    }
    private val labelList3 by lazy {
        ArrayList<LabelData>()
    }

    //获取所有标签
    private fun getLabel() {
        // Replies that arrive after the view is gone are dropped. An empty or null list leaves
        // hasData false, so the next time the fragment is shown it retries. Failures do nothing.
        CommonNetUtils.courseLabelList(object : ModelListener<List<CourseLabelBean>>() {
            override fun onSuccess(t: List<CourseLabelBean>?) {
                if (view == null) return
                if (JudgeUtil.valid(t)) {
                    hasData = true
                    labelList.clear()
                    //增加全部
                    labelList.add(CourseLabelBean(-1, -1, "全部", null))
                    t?.let {
                        labelList.addAll(it)
                    }
                    setLabelData()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }

        })
    }

    //设置标签
    private fun setLabelData() {
        labelList1.clear()
        requireView().findViewById<MyTabLayout>(R.id.tabLayout1).removeAllTabs()
        labelList.forEach {
            labelList1.add(LabelData("0", it.catalogName, "", "", 0))
        }
        requireView().findViewById<MyTabLayout>(R.id.tabLayout1).setData(
            R.layout.layout_tab_layout_view_course_label_2,
            labelList1
        )
        //默认选中第一个，设置二级标签  全部 一级第一个数据  所有子标签
        val bean = labelList[0]
        // labelList[0] is always the added "全部" entry, whose subCatalogs is null. So the defaults
        // become firstLevelCatalogId -1 and a second row holding only "全部". Unlike the tab
        // listener, this path keeps that row and sends no request.
        firstLevelCatalogId = bean.catalogId
        labelList2.clear()
        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).removeAllTabs()
        //增加全部
        labelList2.add(LabelData("0", "全部", "", "", -1))
        if (JudgeUtil.valid(bean.subCatalogs)) {
            bean.subCatalogs!!.forEach {
                labelList2.add(LabelData("0", it.catalogName, "", "", it.catalogId))
            }
        }
        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).setData(
            R.layout.layout_tab_layout_view_course_label_1,
            labelList2
        )
        // Always -1 here, taken from the "全部" entry added just above.
        secondLevelCatalogId = labelList2[0].typeCode

        //设置是否付费
        labelList3.clear()
        requireView().findViewById<MyTabLayout>(R.id.tabLayout3).removeAllTabs()
        labelList3.add(LabelData("0", "全部", "", "", -1))
        labelList3.add(LabelData("0", "未购买", "", "", 0))
        // Both purchase tabs carry typeCode 0, so the filter value comes from the tab position in
        // tabLayout3's callback, not from typeCode.
        labelList3.add(LabelData("0", "已购买", "", "", 0))
        requireView().findViewById<MyTabLayout>(R.id.tabLayout3).setData(
            R.layout.layout_tab_layout_view_course_label,
            labelList3
        )

        //来自首页的课程分类一级分类ID
        if (JudgeUtil.valid(courseFirstCatId)) {
            // A catalog id from the home screen is compared as a string with each catalogId. The
            // first match is cleared and its tab selected, and return leaves setLabelData itself.
            // If nothing matches, the id stays stored for the next call.
            labelList.forEachIndexed { index, bean ->
                if (courseFirstCatId == bean.catalogId.toString()) {
                    courseFirstCatId = ""
                    //选中
                    requireView().findViewById<MyTabLayout>(R.id.tabLayout1)
                        .setCurrentPosition(index)
                    return //直接返回
                }
            }
        }
    }

    /**
     * The next page to request. It stays ahead of the data already shown because inputNewData
     * raises it after each non-empty result.
     */
    private var mPage = 1
    private val limit = 10

    private val courseAdapter by lazy {
        context?.let { HomeCourseAdapter(it, R.layout.layout_item_home_course, courseList) }
    }
    private val courseList = mutableListOf<HomeCourseData>()
    private var latestOrHottest = 2
    private var firstLevelCatalogId = -1
    private var secondLevelCatalogId = -1
    private var isPaid = -1

    /**
     * 获取列表数据
     */
    private fun getListData(isLoadMore: Boolean, wayName: String) {
        // Only a fresh load logs the request and resets to page 1. Loading more reuses the current
        // mPage.
        if (!isLoadMore) {
            CommonUtils.logDebug("first_request_tag","CourseFragment="+
                    "getListData($wayName)  firstId =$firstLevelCatalogId  secondId =" +
                    "$secondLevelCatalogId")
            mPage = 1
        }
        CommonNetUtils.courseList(
            latestOrHottest,
            firstLevelCatalogId,
            secondLevelCatalogId,
            isPaid,
            mPage,
            limit,
            object : ModelListener<CourseData>() {
                // tvCount is looked up through the nullable view, so a reply that arrives after
                // the view is gone does not update it.
                override fun onSuccess(t: CourseData?) {
                    //显示总数
                    view?.findViewById<TextView>(R.id.tvCount)?.text = "共" + t?.total + "个内容"
                    inputNewData(t?.records, isLoadMore)
                }

                // Both finish calls are made on failure because the same callback serves refresh
                // and load-more.
                override fun onFailure(errCode: Int, error: String?) {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * mPage grows only when records arrive. Example: a refresh returning 10 records sets mPage to
     * 2, so the next load-more asks for page 2.
     */
    private fun inputNewData(data: List<HomeCourseData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            // An empty load-more only ends the loading state and leaves the list and mPage
            // unchanged.
            if (JudgeUtil.valid(data)) {
                mPage++
                val size = courseList.size
                data?.let { courseList.addAll(it) }
                // Example: with 10 rows shown and 4 new records, this notifies 4 inserted rows
                // starting at position 10.
                courseAdapter?.notifyItemRangeInserted(size, courseList.size - size)
                // Passes the size of this page, not the total, together with limit.
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        } else {
            mRefreshLayout?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                courseList.clear()
                data?.let { courseList.addAll(it) }
                courseAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                // Passes courseList.size, which after a refresh equals the size of this first
                // page.
                CommonUtils.isLoadMore(mRefreshLayout, courseList.size, limit)
            } else {
                // An empty refresh clears the old rows and shows the empty view instead of keeping
                // stale results.
                courseList.clear()
                courseAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }

    /**
     * The clicked view is compared with cl_search by equality, so only that view starts the search
     * screen.
     */
    override fun onClick(v: View) {
        when (v) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_search) -> {
                context?.let { CommonSkip.skipToHomeSearch(it) }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false,"onRefresh")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true,"onLoadMore")
    }

    /**
     * When the fragment is shown again before any labels have loaded, it fetches them once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !hasData) {
            CommonUtils.logDebug("first_request_tag","CourseFragment  "+" =  获取顶部所有标签")
            getLabel()
        }
    }

    /**
     * 来自首页的课程分类一级分类ID
     */
    private var courseFirstCatId: String? = ""

    /**
     * Only MainTab events named "course" are handled. A valid id is applied at once if labels
     * exist; otherwise it waits in courseFirstCatId until setLabelData runs.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.MainTab -> {
                if (event.name == "course") {
                    event.type
                    courseFirstCatId = event.id
                    if (JudgeUtil.valid(courseFirstCatId)) {
                        if (hasData) {
                            labelList.forEachIndexed { index, bean ->
                                if (courseFirstCatId == bean.catalogId.toString()) {
                                    courseFirstCatId = ""
                                    //选中
                                    requireView().findViewById<MyTabLayout>(R.id.tabLayout1)
                                        .setCurrentPosition(index)
                                    return //直接返回
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Server catalog labels with the "全部" entry at index 0. Tab positions in tabLayout1 index
     * straight into this list.
     */
    private val labelList: MutableList<CourseLabelBean> = mutableListOf()
}
