/*
 * Shows two recommendation lists for a course, personal recommendations and recommendations from
 * others, each in its own RecyclerView inside a section that is hidden when its list is empty.
 * createView reads the course id and attaches lazily built adapters over selfList and teacherList;
 * initData fetches once through getListData, and setView refills both lists in place and refreshes
 * the visible sections.
 */
package com.alvatra.master.main.course

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.model.CourseRecommendData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout

class CourseRecommendFragment : BaseFragment() {

    private var mEmptyView: EmptyViewLayout? = null
    private var courseId: String? = ""

    private val selfList: ArrayList<HomeCourseData> = ArrayList()
    private val teacherList: ArrayList<HomeCourseData> = ArrayList()

    /**
     * Built on first access from the current context, which is createView while attached; if
     * context were null the adapter would stay null and the list would show nothing.
     */
    private val selfAdapter: HomeCourseAdapter? by lazy {
        context?.let {
            HomeCourseAdapter(
                it, R.layout.layout_item_home_course, selfList
            )
        }
    }
    private val teacherAdapter: HomeCourseAdapter? by lazy {
        context?.let {
            HomeCourseAdapter(
                it, R.layout.layout_item_home_course, teacherList
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(courseId: String? = "") = CourseRecommendFragment().apply {
            arguments = Bundle().apply {
                putString("id", courseId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_recommend
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        courseId = arguments?.getString("id")
        mEmptyView = parentView.findViewById(R.id.emptyView)
        parentView.findViewById<RecyclerView>(R.id.rySelf).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = selfAdapter
            // Clearing the animator stops item change animations when the whole list is refreshed.
            itemAnimator = null
        }
        parentView.findViewById<RecyclerView>(R.id.ryTeacher).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = teacherAdapter
            itemAnimator = null
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData() {
        CommonNetUtils.courseRecommend(courseId, object : ModelListener<CourseRecommendData>() {
            override fun onSuccess(t: CourseRecommendData?) {
                t?.let {
                    setView(it)
                }
            }

            // Failures are ignored, leaving the lists and the empty view as they were.
            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    private fun setView(t: CourseRecommendData) {
        // The reply can arrive after the view is gone; requireView below would throw without this
        // guard.
        if (view == null) return
        // Both lists are cleared before refilling, so a repeated call replaces rather than
        // appends.
        selfList.clear()
        teacherList.clear()
        if (JudgeUtil.valid(t.personalRecommends)) {
            t.personalRecommends?.let {
                selfList.addAll(it)
            }
        }
        if (JudgeUtil.valid(t.otherRecommends)) {
            t.otherRecommends?.let {
                teacherList.addAll(it)
            }
        }
        // The empty view is hidden only when at least one list has items; when both are empty it
        // is left as it was.
        if (selfList.size > 0 || teacherList.size > 0) {
            mEmptyView?.showAll(false)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clSelf)?.visibility =
            if (selfList.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Only a visible section's adapter is notified, so a hidden section keeps stale rows in
        // its adapter even though its list was cleared.
        if (requireView().findViewById<ConstraintLayout>(R.id.clSelf)?.visibility == View.VISIBLE) {
            selfAdapter?.notifyDataSetChanged()
        }
        requireView().findViewById<ConstraintLayout>(R.id.clTeacher).visibility =
            if (teacherList.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (requireView().findViewById<ConstraintLayout>(R.id.clTeacher).visibility == View.VISIBLE) {
            teacherAdapter?.notifyDataSetChanged()
        }
    }
}
