/*
 * Shows a course's chapters and their sections in an expandable list, opens homework, an exam or a
 * section video on tap, and offers a "continue playing" bar for the last studied section.
 * createView reads the course id and wires the adapter and both click handlers, and initData
 * starts getListData, which refills the shared mList and passes the last-study record to setView.
 * setData is called from outside with purchase and routing flags and re-runs setView, so whichever
 * of setData and the network reply arrives last, the header and bottom bar reflect both. A bus
 * event string triggers a reload.
 */
package com.alvatra.master.main.course

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.CourseAdapter
import com.alvatra.master.model.CourseGroupData
import com.alvatra.master.model.CourseLastStudyData
import com.alvatra.master.model.CourseScheduleData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.code.CourseType
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

class CourseListFragment : BaseFragment() {

    private var mEmptyView: EmptyViewLayout? = null
    private var courseId: String? = null

    /**
     * Purchase flag, compared against 1: when it is 1 every section opens, the trial header is
     * hidden and the bottom "continue" bar may show.
     */
    private var isBuy: Int = 0
    private var isComment: Int = 0
    private var isDrag: Boolean = false
    private var isCopy: Boolean = true
    /**
     * These routing ids default to empty and are only forwarded unchanged to the video screen,
     * together with isDrag and isCopy.
     */
    private var trainingClassId = ""
    private var channelId = ""
    private var phaseId = ""
    private var phaseContentId = ""

    /**
     * Never reassigned; it is filled in place so the adapter, built over this same list, sees each
     * refill once notified.
     */
    private val mList: ArrayList<CourseGroupData> = ArrayList()
    /**
     * The lazy init calls requireContext on first access, which is in createView while the
     * fragment is attached.
     */
    private val mAdapter: CourseAdapter? by lazy {
        CourseAdapter(requireContext(), mList)
    }
    /**
     * Assigned only inside setView when the list is non-empty; the play bar reads it to find the
     * chapter and section to resume.
     */
    private var courseStudyInfo: CourseLastStudyData? = null

    // 可试看章节
    private var tryNum = 0

    companion object {
        @JvmStatic
        fun newInstance(courseId: String?) = CourseListFragment().apply {
            arguments = Bundle().apply {
                putString("id", courseId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_list
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        arguments?.let {
            courseId = it.getString("id")
        }
        mEmptyView = parentView.findViewById(R.id.emptyView)
        mAdapter?.setEnableAnimation(false)
        requireView().findViewById<ExpandableRecyclerView>(R.id.recyclerView)
            .setAdapter(mAdapter)
        mAdapter?.setOnClick { position, groupData ->
            val childData = groupData.sections[position]
            when (childData.contentType) {
                // 课后作业
                CourseType.COURSE_WORK -> {
                    CommonSkip.skipToWorkContent(
                        requireContext(),
                        courseId,
                        childData.contentId,
                        1,
                        childData.phaseId,
                        childData.phaseContentId
                    )
                }
                // 课后考试
                CourseType.COURSE_EXAM -> {
                    CommonSkip.skipToExam(
                        requireActivity(),
                        courseId,
                        childData.contentId,
                        1,
                        childData.phaseId,
                        childData.phaseContentId
                    )
                }
                else -> {
                    // A section opens if it is marked for free trial (canTryView == 1) or the
                    // course is bought (isBuy == 1).
                    if (childData.canTryView == 1 || (isBuy == 1)) {
                        CommonSkip.skipToCourseInfoVideo(
                            requireContext(),
                            courseId, groupData.chapterId, childData.sectionId,
                            groupData.sections, isBuy,
                            isComment, position,
                            groupData.chapterName, groupData.chapterPosition,
                            trainingClassId, channelId, phaseId, phaseContentId,
                            childData.contentId, isDrag, isCopy
                        )
                    } else {
                        toast("请先购买课程")
                    }
                }
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.clPlay)?.setOnClickListener {
            // Nothing happens until setView has stored a study record.
            if (courseStudyInfo != null) {
                var chapterData: CourseGroupData? = null
                // return@forEach only ends the current iteration, not the loop, so the chapterData
                // == null check is what keeps the first matching chapter.
                mList.forEach {
                    if (chapterData == null && it.chapterId == courseStudyInfo?.lastStudyChapterId) {
                        chapterData = it
                        return@forEach
                    }
                }
                chapterData?.let { group ->
                    val sections = group.sections
                    // An empty chapter is skipped because sections[sectionIndex] would fail.
                    if (sections.size > 0) {
                        var sectionIndex =
                            sections.indexOfFirst { it.sectionId == courseStudyInfo?.lastStudySectionId }
                        // If the last studied section is no longer in the chapter, indexOfFirst
                        // gives -1 and playback starts at the first section, index 0.
                        if (sectionIndex < 0) {
                            sectionIndex = 0
                        }
                        CommonSkip.skipToCourseInfoVideo(
                            requireContext(),
                            courseId, courseStudyInfo?.lastStudyChapterId,
                            sections[sectionIndex].sectionId,
                            sections, isBuy, isComment, sectionIndex,
                            group.chapterName, group.chapterPosition,
                            trainingClassId, channelId, phaseId, phaseContentId,
                            sections[sectionIndex].contentId, isDrag, isCopy
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the flags, pushes the purchase state into the adapter and redraws with whatever study
     * record is already held, which is null before the list has loaded.
     */
    fun setData(
        isBuy: Int, isComment: Int,
        trainingClassId: String = "", channelId: String = "",
        phaseId: String = "", phaseContentId: String = "",
        isDrag: Boolean = false,  isCopy: Boolean = true,
    ) {
        this.isBuy = isBuy
        this.isComment = isComment
        this.trainingClassId = trainingClassId
        this.phaseId = phaseId
        this.channelId = channelId
        this.phaseContentId = phaseContentId
        this.isDrag = isDrag
        this.isCopy = isCopy
        mAdapter?.setBuySTate(isBuy == 1)
        setView(courseStudyInfo)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData() {
        CommonNetUtils.courseInfoList(courseId, object : ModelListener<CourseScheduleData>() {
            override fun onSuccess(t: CourseScheduleData?) {
                // The list is cleared and the adapter notified before refilling; a null reply
                // leaves it empty and skips setView.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                t?.let {
                    if (JudgeUtil.valid(it.chapterList)) {
                        it.chapterList?.let { it1 -> mList.addAll(it1) }
                    }
                    setView(it.courseStudyInfo)
                }
            }

            // Failures are ignored, so the list keeps its cleared or previous contents.
            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    private fun setView(courseStudyInfo: CourseLastStudyData?) {
        // The reply can arrive after the view is destroyed; without this guard requireView would
        // throw.
        if (view == null) return
        // With an empty list nothing is shown or stored, not even the study record.
        if (mList.size > 0) {
            this.courseStudyInfo = courseStudyInfo
            requireView().findViewById<TextView>(R.id.tvTop)?.visibility =
                if (isBuy == 1) View.GONE else View.VISIBLE
            // The bottom bar needs a bought course, a non-empty list and hasLastStudyRecord == 1;
            // a null record counts as 0 and hides it.
            requireView().findViewById<ConstraintLayout>(R.id.clBottom)?.visibility =
                if (isBuy == 1 && mList.size > 0 && (courseStudyInfo?.hasLastStudyRecord ?: 0) == 1) View.VISIBLE else View.GONE
            val showTop = requireView().findViewById<TextView>(R.id.tvTop)
            // Trial sections are counted only when the header is visible, that is, when the course
            // is not bought.
            if (showTop != null && showTop.visibility == View.VISIBLE) {
                // Reset first because setView runs again on each setData and reload; otherwise the
                // count would accumulate.
                tryNum = 0
                mList.forEach {
                    val sectionList = it.sections
                    if (JudgeUtil.valid(sectionList)) {
                        sectionList.forEach { editSections ->
                            if (editSections.canTryView == 1) {
                                tryNum++
                            }
                        }
                    }
                }
                // For example chapters with 1 and 2 trial sections give tryNum 3 and the text
                // shows 3; with none the header is hidden instead and no event is posted.
                if (tryNum > 0) {
                    requireView().findViewById<TextView>(R.id.tvTop)?.text =
                        "可免费体验学习${tryNum}节课，先到先得"
                    //  发送刷新课程详情状态
                    EventBus.getDefault()
                        .post(BaseEventMap.CommonString("CourseInfoActivity显示试看"))
                } else {
                    requireView().findViewById<TextView>(R.id.tvTop)?.visibility = View.GONE
                }
            }
            val showBottom = requireView().findViewById<ConstraintLayout>(R.id.clBottom)
            if (showBottom != null && showBottom.visibility == View.VISIBLE) {
                // A missing total defaults to 1 and a missing studied count to 0, so a null record
                // yields 0%.
                val totalNum = courseStudyInfo?.sectionTotalCount ?: 1
                val studyNum = courseStudyInfo?.studySectionCount ?: 0
                // The ratio is taken with scale 2, then multiplied by 100 and rounded half up to a
                // whole number, e.g. 7 of 20 gives 0.35 and then 35.
                val percent =
                    BigNumUtil.div(studyNum.toString(), totalNum.toString(), 2)
                val total = BigNumUtil.mul(percent.toString(), "100")
                    .setScale(0, RoundingMode.HALF_UP)
                requireView().findViewById<TextView>(R.id.tvD)?.text =
                    "共${courseStudyInfo?.sectionTotalCount}讲，已学习$total%"
                // The bar's max and progress use raw section counts, not the rounded percent.
                requireView().findViewById<ProgressBar>(R.id.prb).max = totalNum
                requireView().findViewById<ProgressBar>(R.id.prb).progress =
                    (courseStudyInfo?.studySectionCount ?: 0)
                requireView().findViewById<TextView>(R.id.tvPlayName)?.text =
                    "继续播放：${courseStudyInfo?.lastStudySectionName}"
            }
            // Hidden only when there is data, since the outer check guarantees mList is non-empty
            // here.
            mEmptyView?.showAll(false)
            mAdapter?.notifyDataSetChanged()
            // Every chapter is expanded after each refresh, so collapsed groups reopen on reload.
            mAdapter?.expandAllGroup()
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonString -> {
                // Only this exact string reloads the list; other CommonString events are ignored.
                if (event.str == "课程详情列表数据状态刷新") {
                    getListData()
                }
            }
        }
    }

    /**
     * Returning true makes the base class deliver bus events to eventData.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }
}
