/*
 * Lists the sections of a course. A trial label appears on sections with canTryView 1 while the
 * course is not bought. The selected section gets a highlighted background and the play marker.
 * setSelectedPosition changes the selection and redraws every row. setIsBuy only stores the flag,
 * so rows already shown change only at their next bind.
 */
package com.alvatra.master.main.course.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.CourseChildData

class CourseVideoAdapter(private var c:Context,layoutResId: Int, data: List<CourseChildData>) : BaseQuickAdapter<CourseChildData, BaseViewHolder>(layoutResId, data){

    private var isBuy = false//是否购买

    /**
     * Starts at 0, so the first section is highlighted until a selection is set.
     */
    private var selectedPosition =0//选中的集数

    fun setIsBuy(isBuy:Boolean){
        this.isBuy =isBuy
    }

    override fun convert(helper: BaseViewHolder, item: CourseChildData) {
        val label = helper.getView<TextView>(R.id.tvLabel)

        label.visibility = if (item.canTryView==1&&!isBuy) View.VISIBLE else View.GONE
        if (label.visibility==View.VISIBLE){
            // The name is indented with spaces only while the label is shown.
            helper.setText(R.id.tvName, "            ${item.sectionName}")
        }else{
            helper.setText(R.id.tvName, item.sectionName.toString())
        }
        helper.setText(R.id.tvDate, item.videoTotalTimeStr.toString())

        val cl = helper.getView<ConstraintLayout>(R.id.clContent)
        cl.setBackgroundResource(if (helper.position == selectedPosition) R.drawable.bg_gradient_introductory_top else R.drawable.shape_f7_8)

        // tvPlay is visible only on the selected row and gone on all others.
        helper.setGone(R.id.tvPlay,helper.position == selectedPosition)
    }

    fun setSelectedPosition(selectedPosition:Int){
        this.selectedPosition =selectedPosition
        notifyDataSetChanged()
    }
}
