/*
 * Renders course list rows and opens a course when its row is tapped. convert fills each row's
 * cover, title, intro, learner count, star rating and score text from a HomeCourseData, and the
 * click listener set in init checks the course status before navigating. Binding casts the context
 * to an Activity, so the adapter must be built with one.
 */
package com.alvatra.master.main.course.adapter

import android.app.Activity
import android.content.Context
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.util.CommonSkip
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import android.widget.ImageView

/**
 * @Description: 课程列表适配器
 */
class HomeCourseAdapter(
    private val context: Context,
    layoutResId: Int,
    data: MutableList<HomeCourseData>,
) : BaseQuickAdapter<HomeCourseData, BaseViewHolder>(layoutResId, data) {

    init {
        // The listener reads from the list given to the constructor, indexed by the clicked
        // adapter position.
        this.setOnItemClickListener { _, _, position ->
            val courseData = data[position]
            // Only status 2 navigates; any other value shows the delisted toast and returns.
            if (courseData.courseStatus != 2) {
                //课程已下架
                MyToast.showText("课程已下架")
                return@setOnItemClickListener
            }
            CommonSkip.skipToCourseInfo(context, courseData.courseId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: HomeCourseData) {
        GlideUtil.loadCornersIms(context as Activity, item.coverImageUrl, helper.getView<ImageView>(R.id.img_thumb), R.mipmap.bg_common_qx_2)

        //标题
        helper.setText(R.id.tvTitle, item.courseName)
        //描述
        helper.setText(R.id.tv_describe, item.courseIntro)
        //加入学习人数
        helper.setText(R.id.tvNumber, item.joinStudyCount.toString() + " 人加入学习")
        //评分
        val ratingBar: RatingBar = helper.getView(R.id.ratingbar)
        ratingBar.rating = item.courseScore
        helper.setText(R.id.tvScore, item.courseScore.toString())

        // setGone shows the divider on every row except the last: with 4 items, only position 3
        // hides it.
        helper.setGone(R.id.v_line1, data.size - 1 != helper.position)
    }
}
