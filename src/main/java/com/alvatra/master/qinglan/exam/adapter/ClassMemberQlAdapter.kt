/*
 * Fills one list row per class member with a rounded avatar (default head icon as fallback) and
 * the nickname. It also shows a title label and a department/post line, each only when it has
 * content.
 */
package com.alvatra.master.qinglan.exam.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ClassMemberItem
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class ClassMemberQlAdapter(private val context: Context, layoutResId: Int, data: List<ClassMemberItem>) :
    BaseQuickAdapter<ClassMemberItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ClassMemberItem) {
        // The context is cast to Activity for GlideUtil, so the adapter must be built with an
        // Activity or this throws ClassCastException.
        GlideUtil.loadCornersIms(context as Activity, item.userHeadUrl, helper.getView<ImageView>(R.id.img_living), R.mipmap.icon_head_default_middle)
        helper.setText(R.id.text_living, item.nickname)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        // Visibility is set on every bind, so a recycled row that showed a title hides it again
        // for a member with none.
        tvLabel.visibility = if (JudgeUtil.valid(item.userTitle)) View.VISIBLE else View.GONE
        if (tvLabel.visibility == View.VISIBLE) tvLabel.text = item.userTitle

        // Builds the second line. Dept "Math" with post "Head" gives "Math | Head". No dept gives
        // the post alone, and a dept without a post stays as is.
        var deptName = if (JudgeUtil.valid(item.deptName)) item.deptName else ""
        if (JudgeUtil.valid(deptName)) {
            if (JudgeUtil.valid(item.postName)) deptName += " | " + item.postName
        } else {
            deptName = item.postName
        }

        val tvIntroduce = helper.getView<TextView>(R.id.tv_introduce)
        tvIntroduce.visibility = if (JudgeUtil.valid(deptName)) View.VISIBLE else View.GONE
        if (tvIntroduce.visibility == View.VISIBLE) tvIntroduce.text = deptName
    }
}
