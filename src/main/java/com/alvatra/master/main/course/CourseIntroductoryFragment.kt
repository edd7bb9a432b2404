/*
 * Shows a course's introduction: a horizontal list of highlight items and a detail image. The
 * fragment must be built through newInstance, because createView reads the ids and drag flag back
 * from its arguments. createView sets up the list and its share handler, initData then requests
 * the introduction by course id, and setView fills the list and image. The list and the adapter
 * share one backing list, which setView replaces on each response.
 */
package com.alvatra.master.main.course

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.WonderfulAdapter
import com.alvatra.master.model.CourseIntroductoryData
import com.alvatra.master.model.WonderfulData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.PicassoUtil
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.TextLineView

class CourseIntroductoryFragment : BaseFragment(), ClickFastAction {
    //课程id
    private var courseId: String? = ""

    //培训班id
    private var trainingClassId: String? = ""

    //频道ID
    private var channelId: String? = ""

    //环节ID
    private var phaseId: String? = ""

    //环节内容ID
    private var phaseContentId: String? = ""

    //是否拖拽
    private var isDrag = false
    /**
     * Shared with the adapter, so it must only change together with a notify call, as setView
     * does.
     */
    private val mList = ArrayList<WonderfulData>()
    /**
     * Lazy, so requireActivity is first called from createView, when the fragment is attached.
     */
    private val mAdapter by lazy {
        WonderfulAdapter(
                requireActivity(), R.layout.layout_item_course_introductory_wonderful,
                mList
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
                courseId: String? = "",
                trainingClassId: String? = "",
                channelId: String? = "",
                phaseId: String? = "",
                phaseContentId: String? = "",
                isDrag: Boolean = false
        ): CourseIntroductoryFragment {
            val fragment = CourseIntroductoryFragment()
            val args = Bundle()
            // These short keys must match the reads in createView; a mismatched key reads back as
            // null for the strings and false for the flag.
            args.putString("id", courseId)
            args.putString("time", trainingClassId)
            args.putString("choice", channelId)
            args.putString("one", phaseId)
            args.putString("two", phaseContentId)
            args.putBoolean("three", isDrag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_introductory
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        courseId = arguments?.getString("id")
        trainingClassId = arguments?.getString("time")
        channelId = arguments?.getString("choice")
        phaseId = arguments?.getString("one")
        phaseContentId = arguments?.getString("two")
        // The !! throws if the fragment was created without arguments, for example by calling the
        // constructor directly.
        isDrag = arguments!!.getBoolean("three")

        val manager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.wonderful_ryv).layoutManager = manager
        // Setting the orientation after attaching the manager still works, because the
        // RecyclerView holds this same manager object.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.wonderful_ryv).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.wonderful_ryv).itemAnimator = null
        // The index is the adapter position, which points straight into mList because the adapter
        // is backed by that list.
        mAdapter.setOnItemChildClickListener { _, view, index ->
            val itemData = mList[index]
            // Only the share button is handled; clicks on other child views do nothing.
            if (view.id == R.id.clShare) {
                //分享
                CommonSkip.skipToCoursewareShare(
                    requireActivity(),
                    courseId,
                    itemData.content,
                    itemData.chapterId,
                    itemData.sectionId,
                        trainingClassId, channelId, phaseId, phaseContentId, isDrag,true
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    override fun onClick(view: View) {

    }

    private fun getData() {
        CommonNetUtils.courseIntroductory(courseId, object : ModelListener<CourseIntroductoryData?>() {
            override fun onSuccess(t: CourseIntroductoryData?) {
                // A null result leaves the screen as it was laid out.
                if (t != null) {
                    setView(t)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    private fun setView(info: CourseIntroductoryData) {
        // The response may arrive after the view is destroyed; without this check requireView
        // would throw an IllegalStateException.
        if (view == null) return
        mList.clear()
        if (info.goodFragmentList != null) {
            mList.addAll(info.goodFragmentList!!)
        }
        // The tv5 header and the list hide together. For example, a null goodFragmentList leaves
        // size 0, so both are GONE.
        requireView().findViewById<TextLineView>(R.id.tv5).visibility = if (mList.size > 0) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.wonderful_ryv).visibility = if (mList.size > 0) View.VISIBLE else View.GONE
        mAdapter.notifyDataSetChanged()
        // The image load below runs even when courseDetail is null, in which case a null URL is
        // passed.
        requireView().findViewById<TextLineView>(R.id.tv4).visibility = if (JudgeUtil.valid(info.courseDetail)) View.VISIBLE else View.GONE
        PicassoUtil.loadImg(requireActivity(), info.courseDetail?.let { ImageUtil.htmlPtoUrl(it) }, requireView().findViewById(R.id.img_thumb))
    }

}
