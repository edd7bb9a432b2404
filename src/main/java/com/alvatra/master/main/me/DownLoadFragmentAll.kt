/*
 * Shows the locally downloaded videos grouped into one row per course, in a pull-to-refresh list.
 * Each load fetches every video from the local database, groups them by courseId into
 * DownLoadCourse entries, then empties and refills mList and redraws the adapter, switching
 * between the list background and the empty view. The adapter is built around that same mList, so
 * refilling it in place is how new rows reach the screen. A reload runs on first data init, on
 * pull-to-refresh, on a DownLoadVideo event with status 3 and on a CommonString event carrying one
 * exact message.
 */
package com.alvatra.master.main.me

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.db.DataBaseUtils
import com.alvatra.master.main.me.adapter.DownCourseAdapter
import com.alvatra.master.model.DownLoadCourse
import com.alvatra.master.model.VideoBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class DownLoadFragmentAll : BaseFragment(), OnRefreshLoadMoreListener {

    companion object {

        @JvmStatic
        fun newInstance(labelId: String?): DownLoadFragmentAll {
            val fragment = DownLoadFragmentAll()
            val args = Bundle()
            // The id is stored under "label", the same key createView reads back from arguments.
            args.putString("label", labelId)
            fragment.arguments = args
            return fragment
        }
    }

    private var label: String? = null


    /**
     * Never reassigned, only cleared and refilled, so the list reference the adapter holds stays
     * the one shown.
     */
    private val mList: MutableList<DownLoadCourse> = ArrayList()

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null

    /**
     * Built on first access, which is setAdapter in createView. If context is null then, lazy
     * keeps the null, and every mAdapter?. call afterwards does nothing.
     */
    private val mAdapter: DownCourseAdapter? by lazy {
        context?.let {
            DownCourseAdapter(
                it,
                R.layout.layout_item_down_course_all,
                mList
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_down_load_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        label = arguments?.getString("label")
        mRefreshLayout = parentView.findViewById(R.id.layout_refresh)
        mEmptyView = parentView.findViewById(R.id.layout_empty) as EmptyViewLayout
        var recyclerView = parentView.findViewById(R.id.wry) as WrapRecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setAdapter(mAdapter)
        recyclerView.itemAnimator = null
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only pull-to-refresh is active, which matches the empty onLoadMore.
        mRefreshLayout?.setEnableLoadMore(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mList.clear()
        getListData()
    }


    // 按courseId将视频分组为课程列表
    private fun reorganizeListByCourseId(mList: MutableList<VideoBean>): List<DownLoadCourse> {
        // mutableMapOf keeps insertion order, so courses appear in the order their first video was
        // seen: videos A(c1), B(c2), C(c1) give [c1: A, C] then [c2: B].
        val courseMap = mutableMapOf<String, DownLoadCourse>()
        // 遍历videoList并添加到相应的DownCourse中
        for (video in mList) {
            // Videos without a courseId are left out of every course.
            val courseId = video.courseId ?: continue
            val course = courseMap[courseId]
            if (course == null) {
                // 创建新的DownCourse并添加到映射中
                val newCourse = DownLoadCourse(
                    video.courseUrl,
                    video.courseName,
                    video.courseDescribe,
                    mutableListOf(video)
                )
                courseMap[courseId] = newCourse
            } else {
                // 将视频添加到现有的DownCourse中
                course.list?.add(video)
            }
        }
        // 返回组织好的DownCourse列表
        return courseMap.values.toMutableList()
    }

    // 获取列表数据
    private fun getListData() {
        // The error argument is not read, so a failed fetch shows the same empty state as a
        // database with no videos.
        DataBaseUtils.fetchAllVideos { videos, e ->
            if (JudgeUtil.valid(videos)) {
                // 将视频按照courseId分组
                val list = reorganizeListByCourseId(videos as MutableList<VideoBean>)
                // 使用DownCourse列表更新UI或进行其他操作
                inputNewData(list)
            } else {
                inputNewData(emptyList())
            }
        }
    }

    // 完成新数据集的输入
    private fun inputNewData(list: List<DownLoadCourse>?) {
        // Called on both paths so the refresh spinner stops even when nothing is found.
        mRefreshLayout?.finishRefresh()
        if (JudgeUtil.valid(list)) {
            mList.clear()
            list?.let { mList.addAll(it) }
            // The whole data set is replaced, so a full notify is used rather than item-level
            // updates.
            mAdapter?.notifyDataSetChanged()
            // The fragment's view may be gone by the time the database callback arrives.
            view?.findViewById<FrameLayout>(R.id.flBg)
                ?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_8)
            mEmptyView?.showAll(false)
        } else {
            // Clearing before the notify removes stale course rows when the last download is gone.
            mList.clear()
            mAdapter?.notifyDataSetChanged()
            view?.findViewById<FrameLayout>(R.id.flBg)
                ?.background = null
            mEmptyView?.showAll(true)
        }

    }


    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.DownLoadVideo -> {
                // Only status 3 triggers a reload; every other status leaves the list unchanged.
                if (event.status == 3) {
                    getListData()
                }
            }

            // 删除成功
            is BaseEventMap.CommonString -> if (event.str == "视频从数据库删除成功") {
                getListData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
