/*
 * Binds each HomeCourseData row with its cover, name, intro and studied and total section counts,
 * and shows them as a progress bar. A tap opens the course info screen only when courseStatus is
 * 2. Any other status shows a toast and stops there.
 */
package com.alvatra.master.main.course.adapter

import android.app.Activity
import android.content.Context
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.util.CommonSkip
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

class CourseListAdapter(private var c:Context,layoutResId: Int, data: List<HomeCourseData>) : BaseQuickAdapter<HomeCourseData, BaseViewHolder>(layoutResId, data){

    init {
       setOnItemClickListener { adapter, view, position ->
           val courseData = data[position]
           if (courseData.courseStatus != 2) {
               MyToast.showText("课程已下架")
               return@setOnItemClickListener
           }
           CommonSkip.skipToCourseInfo(c,courseData.courseId)
       }
    }

    override fun convert(helper: BaseViewHolder, item: HomeCourseData) {
        // c is cast to Activity, so the adapter must be built with an Activity context.
        GlideUtil.loadCornersIms(c as Activity,item.coverImageUrl,helper.getView(R.id.img_thumb),R.mipmap.bg_common_qx_2)

        helper.setText(R.id.tvCourseName,item.courseName)
        helper.setText(R.id.tvDesc,item.courseIntro)

        helper.setText(R.id.tvNum1,"已学习${item.haveStudySectionCount}小节")
        helper.setText(R.id.tvAll," / 共${item.totalSectionCount}小节")

        val progress = helper.getView<ProgressBar>(R.id.progress)
        // max is set before progress because ProgressBar clamps progress to max; a recycled bar
        // with max 3 would otherwise turn 5 of 8 into 3.
        progress.max =item.totalSectionCount
        progress.progress =item.haveStudySectionCount

        // The divider is hidden only on the last row.
        helper.setGone(R.id.v_line1,data.size-1!=helper.position)
    }
}
