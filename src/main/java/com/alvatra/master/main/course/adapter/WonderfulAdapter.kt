/*
 * Binds insight rows whose content text is drawn in a font loaded from the app's assets, and
 * registers the share container for child clicks handled outside this class.
 */
package com.alvatra.master.main.course.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.WonderfulData

/**
 * @Description: 精彩洞见适配器
 */
class WonderfulAdapter(private val context: Context, layoutResId: Int, data: MutableList<WonderfulData>) : BaseQuickAdapter<WonderfulData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: WonderfulData) {
        helper.addOnClickListener(R.id.clShare)
        // Loaded on every bind; createFromAsset throws if the font file is missing.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/SimSun.ttc")

        //内容
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.typeface = typeface
        helper.setText(R.id.tvContent, item.content)
    }
}
