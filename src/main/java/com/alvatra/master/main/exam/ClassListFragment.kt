/*
 * Shows a course's class task list as expandable groups, filtered by a status value, and opens a
 * dialog or screen when a child item is clicked. newInstance stores the course id and the starting
 * filter in the arguments. createView reads them back and wires the adapter, radio group and click
 * handler, and initData makes the first request. Each getListData call replaces the shared mList,
 * then setView toggles the empty view and redraws. Bus events can reload the list or switch on the
 * drag and copy flags passed to the course screen.
 */
package com.alvatra.master.main.exam

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.ClassAdapter
import com.alvatra.master.model.ClassChildData
import com.alvatra.master.model.ClassGroupData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.code.ClassType
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.view.recycleview.EmptyViewLayout
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

/**
 * <p>描述：班级任务列表Fragment</P>
 */
class ClassListFragment : BaseFragment() {

    /**
     * Lazy, so the adapter is built on first use in createView. It holds the same mList instance
     * that getListData clears and refills, so new rows appear after a notify call.
     */
    private val mAdapter: ClassAdapter by lazy { ClassAdapter(requireContext(), mList) }
    private val mList = mutableListOf<ClassGroupData>()
    private var mEmptyView: EmptyViewLayout? = null

    private var isDrag = false//是否可以拖拽
    private var isCopy = false//是否可以copy

    /**
     * Status filter sent with each request: -1 for rbAll, 1 for rbNo and 2 for rbAlr. Its start
     * value comes from the arguments.
     */
    private var type = -1
    private var courseId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_class_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        courseId = arguments?.getString("id")
        type = arguments?.getInt("type")!!

        mEmptyView = parentView.findViewById(R.id.emptyView)
        mAdapter.setEnableAnimation(false)

        requireView().findViewById<ExpandableRecyclerView>(R.id.recyclerView).adapter = mAdapter

        // Each check change sets type and reloads at once. An id matching none of the three
        // buttons leaves type and the list unchanged.
        requireView().findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                requireView().findViewById<RadioButton>(R.id.rbAll).id -> {
                    type = -1
                    getListData()
                }
                requireView().findViewById<RadioButton>(R.id.rbNo).id -> {
                    type = 1
                    getListData()
                }
                requireView().findViewById<RadioButton>(R.id.rbAlr).id -> {
                    type = 2
                    getListData()
                }
            }
        }

        // The item at position is cast to ClassChildData. dataType 0 shows a notification dialog
        // with the time range joined as "start - end". The three ClassType values open the course,
        // exam or work screen with the course id and phase ids, and any other dataType does
        // nothing.
        mAdapter.setOnClick { position, any ->
            var info = any[position] as ClassChildData
            when (info.dataType) {
                0 -> {
                    DialogUtils.classNotificationDialog(requireContext(), info.contentName, info.startTimeStr + " - " + info.endTimeStr, info.offlineCourseAddress)
                }
                ClassType.CLASS_COURSE -> {
                    CommonSkip.skipToCourseInfo(requireContext(), info.dataId, courseId, "", info.phaseId, info.phaseContentId,isDrag,isCopy)
                }
                ClassType.CLASS_EXAM -> {
                    CommonSkip.skipToExam(requireActivity(), courseId, info.dataId, 2, info.phaseId, info.phaseContentId, info.canOvertime, info.canAdvance)
                }
                ClassType.CLASS_WORK -> {
                    CommonSkip.skipToWorkContent(requireContext(), courseId, info.dataId, 2, info.phaseId, info.phaseContentId, info.canOvertime, info.canAdvance)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData() {
        // On success a null result still clears the list, so the empty view is shown. On failure
        // the list is also cleared instead of keeping the old rows.
        CommonNetUtils.classStageList(courseId, type, "", object : ModelListener<List<ClassGroupData>>() {
            override fun onSuccess(t: List<ClassGroupData>?) {
                mList.clear()
                t?.let {
                    mList.addAll(it)
                }
                setView()
            }

            override fun onFailure(errCode: Int, error: String?) {
                mList.clear()
                setView()
            }

        })
    }

    private fun setView() {
        // For a non-empty list the adapter is notified first and then every group is expanded.
        if (mList.size > 0) {
            mEmptyView?.showAll(false)
            mAdapter.notifyDataSetChanged()
            mAdapter.expandAllGroup()
        } else {
            mEmptyView?.showAll(true)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.ExamState -> {
                // Only an ExamState with type 0 triggers a reload.
                if (event.type == 0) {
                    getListData()
                }
            }
            is BaseEventMap.CommonString -> {
                // Matches the exact event text. Any other string is ignored. isDrag and isCopy
                // are only ever set to true here.
                when (event.str) {
                    "班级详情任务列表数据状态刷新" -> {
                        getListData()
                    }
                    "班级详情任务列表中的课程视频可以拖拽" -> {
                        isDrag = true
                    }
                    "班级详情任务列表中的课程视频可以复制分享" -> {
                        isCopy = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 创建fragment实例
         */
        @JvmStatic
        fun newInstance(courseId: String?, type: Int) =
            ClassListFragment().apply {
                arguments = Bundle().apply {
                    putString("id", courseId)
                    putInt("type", type)
                }
            }
    }
}
