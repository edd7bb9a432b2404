/*
 * Binds each string of the list into the tvTitle view of its row, with no other state or click
 * handling.
 */
package com.alvatra.master.qinglan.home.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R

class HomeTextAdapter(c: Context, layoutResId: Int, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private val c: Context = c

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvTitle, item)
    }

}
