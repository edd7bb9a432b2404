/*
 * Shows class members as rows of rounded avatar, nickname and optional signature, with a default
 * head image as placeholder and a divider under every row but the last.
 */
package com.alvatra.master.main.exam.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ClassMemberData
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 班级成员
 */
class ClassMemberAdapter(private val c: Context, layoutResId: Int, data: MutableList<ClassMemberData>) :
        BaseQuickAdapter<ClassMemberData, BaseViewHolder>(layoutResId, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val classMember = data[position]
        }
    }

    override fun convert(helper: BaseViewHolder, item: ClassMemberData) {
        GlideUtil.loadCornersIms(c as Activity,item.userHeadUrl,helper.getView<ImageView>(R.id.img_living),R.mipmap.icon_head_default_middle)
        helper.setText(R.id.tvTitle,item.userNickname)

        val tvSign = helper.getView<TextView>(R.id.tvSign)
        // Visibility is set on every bind so a recycled row that showed one member's signature is
        // hidden for a member without one.
        tvSign.visibility = if(JudgeUtil.valid(item.signature)) View.VISIBLE else View.GONE
        if(tvSign.visibility == View.VISIBLE) {
            // Text is set only when the view is shown, so a hidden TextView may still hold an
            // earlier member's text.
            tvSign.text = item.signature.toString()
        }

        helper.setGone(R.id.v_line1,data.size - 1 != helper.position)
    }
}
