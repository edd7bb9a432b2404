/*
 * Builds a home tab with three sections, joined classes, recommended courses and recommended
 * enterprise classes, all filled from one enterpriseClass request. Each section has its own
 * backing list and adapter. getData clears and refills every list in place and then notifies its
 * adapter, so the adapters never need replacing. The same request runs on first load, on
 * pull-to-refresh and after each filter or sort click. The "more" links open ClassListActivity or
 * CourseListActivity.
 */
package com.alvatra.master.main.middle

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.main.exam.adapter.ClassListAdapter
import com.alvatra.master.model.ClassItemData
import com.alvatra.master.model.EnterpriseClassData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.view.DrawableTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout

class ClassNewListFragment : BaseFragment(), ClickFastAction {

    /**
     * The lazy delegate is needed because joinList is declared below this line; a plain
     * initializer would run first and receive a null list. The adapter is first built in
     * createView, after every list exists.
     */
    private val joinAdapter by lazy { ClassListAdapter(requireActivity(), R.layout.layout_item_class_list, joinList) }
    private val joinList = mutableListOf<ClassItemData>()

    private val courseAdapter by lazy { HomeCourseAdapter(requireActivity(), R.layout.layout_item_home_course, courseList) }
    private val courseList = mutableListOf<HomeCourseData>()

    private val enterpriseAdapter by lazy { ClassListAdapter(requireActivity(), R.layout.layout_item_class_list, enterpriseList) }
    private val enterpriseList = mutableListOf<ClassItemData>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_middle_class_new
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        val joinManager = LinearLayoutManager(requireActivity());
        requireView().findViewById<RecyclerView>(R.id.joinRyv).layoutManager = joinManager
        requireView().findViewById<RecyclerView>(R.id.joinRyv).adapter = joinAdapter
        requireView().findViewById<RecyclerView>(R.id.joinRyv).itemAnimator = null

        val courseManager = LinearLayoutManager(requireActivity());
        requireView().findViewById<RecyclerView>(R.id.courseRyv).layoutManager = courseManager
        requireView().findViewById<RecyclerView>(R.id.courseRyv).adapter = courseAdapter
        requireView().findViewById<RecyclerView>(R.id.courseRyv).itemAnimator = null

        val enterpriseManager = LinearLayoutManager(requireActivity());
        requireView().findViewById<RecyclerView>(R.id.enterpriseRyv).layoutManager = enterpriseManager
        // Of the two ClassListAdapter instances, only the enterprise one gets isNeed(true); the
        // joined-class adapter keeps its default.
        enterpriseAdapter.isNeed(true)
        requireView().findViewById<RecyclerView>(R.id.enterpriseRyv).adapter = enterpriseAdapter
        requireView().findViewById<RecyclerView>(R.id.enterpriseRyv).itemAnimator = null

        // A pull-to-refresh reruns the whole request, and both callbacks end the refresh
        // animation.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener { getData() }

        setOnClickListener(requireView().findViewById<DrawableTextView>(R.id.tvMoreJoin),
                requireView().findViewById<DrawableTextView>(R.id.tvMoreCourse),
                requireView().findViewById<DrawableTextView>(R.id.tvMoreEnterprise),
                requireView().findViewById<ConstraintLayout>(R.id.clAll),
                requireView().findViewById<ConstraintLayout>(R.id.clStudy))
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        CommonNetUtils.enterpriseClass(object : ModelListener<EnterpriseClassData>() {
            override fun onSuccess(t: EnterpriseClassData?) {
                // The view is accessed with safe calls because the response can arrive after the
                // fragment's view has been destroyed; in that case the UI updates are skipped.
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                // A null body leaves the lists and section visibility as they were, so the last
                // loaded content stays on screen.
                t?.let {
                    // Each section is hidden when its list from the response is null or empty,
                    // judged separately for each of the three.
                    view?.findViewById<ConstraintLayout>(R.id.clJoin)?.visibility =
                            if (JudgeUtil.valid(it.myClassList)) View.VISIBLE else View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.clCourse)?.visibility =
                            if (JudgeUtil.valid(it.recommendCourseList)) View.VISIBLE else View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.clEnterprise)?.visibility =
                            if (JudgeUtil.valid(it.recommendClassList)) View.VISIBLE else View.GONE

                    joinList.clear()
                    it.myClassList?.let { list -> joinList.addAll(list) }
                    joinAdapter.notifyDataSetChanged()

                    courseList.clear()
                    it.recommendCourseList?.let { list -> courseList.addAll(list) }
                    courseAdapter.notifyDataSetChanged()

                    enterpriseList.clear()
                    it.recommendClassList?.let { list -> enterpriseList.addAll(list) }
                    enterpriseAdapter.notifyDataSetChanged()

                    // The empty view shows only when all three sections are empty
                    view?.findViewById<EmptyViewLayout>(R.id.emptyView)?.visibility =
                            if (JudgeUtil.valid(joinList) || JudgeUtil.valid(courseList) || JudgeUtil.valid(enterpriseList))
                                View.GONE else View.VISIBLE
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            }
        })
    }

    /**
     * isPositive is the sort direction toggled by clStudy, and trainingClassStatus is the progress
     * filter code picked in the dialog, with -1 meaning no filter.
     */
    private var isPositive = false
    private var trainingClassStatus = -1

    override fun onClick(view: View) {
        if (view == requireView().findViewById<ConstraintLayout>(R.id.clAll)) {
            // The order of this list sets the options in the dialog, and the when block below
            // matches on the same strings.
            val list = arrayListOf("全部", "进行中", "未开始", "已完成")
            DialogUtils.consultZpDialog(requireContext(), "进度", list, 0,
                    object : ModelListener2 {
                        override fun onSuccess(t: String) {
                            // Only a valid selection updates the label and reloads, so an invalid
                            // result changes nothing.
                            if (JudgeUtil.valid(t)) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvAll).text = t
                                // The options map to codes by position: the first gives -1, the
                                // second 2, the third 1 and the fourth 3, so picking the last
                                // option sets 3. Any other string keeps the previous code.
                                when (t) {
                                    "全部" -> trainingClassStatus = -1
                                    "已完成" -> trainingClassStatus = 3
                                    "未开始" -> trainingClassStatus = 1
                                    "进行中" -> trainingClassStatus = 2
                                }
                                getData()
                            }
                        }
                    })
        } else if (view == requireView().findViewById<ConstraintLayout>(R.id.clStudy)) {
            // Each tap flips the direction. When it is true, the up arrow shows its selected icon
            // and the down arrow its normal one, and the reverse when it is false.
            isPositive = !isPositive
            requireView().findViewById<ImageView>(R.id.imgUp).setImageResource(if (isPositive) R.mipmap.icon_common_up_s else R.mipmap.icon_common_up_normal)
            requireView().findViewById<ImageView>(R.id.imgDown).setImageResource(if (isPositive) R.mipmap.icon_common_down_normal else R.mipmap.icon_common_down_s)
            getData()
        } else if (view == requireView().findViewById<DrawableTextView>(R.id.tvMoreJoin)) {
            // Type 0 here and type 2 for the enterprise link choose the title and list in
            // ClassListActivity.
            ClassListActivity.skipTo(requireActivity(), 0)
        } else if (view == requireView().findViewById<DrawableTextView>(R.id.tvMoreCourse)) {
            CourseListActivity.skipTo(requireActivity(), "课程推荐")
        } else if (view == requireView().findViewById<DrawableTextView>(R.id.tvMoreEnterprise)) {
            ClassListActivity.skipTo(requireActivity(), 2)
        }
    }
}
