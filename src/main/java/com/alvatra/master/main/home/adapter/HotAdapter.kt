/*
 * Binds HomeCourseData rows of a ranked course list to item views. Each row loads the cover image,
 * fills the name, intro, join count and score, and marks its rank: the first three rows show a
 * medal image and later rows show their one-based number. Tapping a row opens that course's info
 * by its courseId.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.util.CommonSkip
import com.sellario.library.view.bitmap.GlideUtil

class HotAdapter(private var c: Context, layoutResId: Int, data: List<HomeCourseData>) : BaseQuickAdapter<HomeCourseData, BaseViewHolder>(layoutResId, data) {
    /**
     * Item布局绑定数据
     *
     * @param helper 当前BaseViewHolder
     * @param item   当前Item数据
     */
    override
    fun convert(helper: BaseViewHolder, item: HomeCourseData) {
        // c must be an Activity, or this cast throws a ClassCastException.
        GlideUtil.loadCornersIms(c as Activity?
                ,item.coverImageUrl,helper.getView<ImageView>(R.id.img_thumb),0)
        val imgNum=helper.getView<ImageView>(R.id.imgNum)
        val tvNum=helper.getView<TextView>(R.id.tv_num)
        // Positions 0 to 2 show the medal image and positions 3 and up show the number text. For
        // example, position 4 hides the image and shows "5".
        imgNum.visibility= if (helper.position<3){
            View.VISIBLE
        }else{
            View.GONE
        }
        tvNum.visibility= if (helper.position>2){
            View.VISIBLE
        }else{
            View.GONE
        }

        if (imgNum.visibility==View.VISIBLE){
            imgNum.setImageResource(if (helper.position==0){
                R.mipmap.icon_hot_one
            }else if (helper.position==1){
                R.mipmap.icon_hot_two
            }else {
                R.mipmap.icon_hot_three
            })
        }
        if (tvNum.visibility==View.VISIBLE){
            tvNum.text=(helper.position+1).toString()
        }
        helper.setText(R.id.tv_name,item.courseName)
        helper.setText(R.id.tv_des,item.courseIntro)
        helper.setText(R.id.tv_join,item.joinStudyCount.toString()+" 人加入学习")
        helper.getView<RatingBar>(R.id.rb_star).rating= item.courseScore
        helper.setText(R.id.tv_score,item.courseScore.toString())
        // The divider shows on every row but the last. For example, with five items, position 4
        // hides it.
        helper.setGone(R.id.v_line1,data.size-1!=helper.position)

    }
    init {
        //Item点击
        setOnItemClickListener { adapter, view, position ->
            val item = data[position]
            CommonSkip.skipToCourseInfo(c, item.courseId)
        }
    }

}
