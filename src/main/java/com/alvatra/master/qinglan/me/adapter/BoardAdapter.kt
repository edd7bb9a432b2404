/*
 * Binds each leaderboard item to a single image loaded from boardUrl, with a mipmap background
 * passed as the fallback. The constructor context must be an Activity, because convert casts it.
 */
package com.alvatra.master.qinglan.me.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.BoardItem
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 排行榜
 */
class BoardAdapter(
    private var c: Context,
    layoutResId: Int,
    data: List<BoardItem>
) :
    BaseQuickAdapter<BoardItem, BaseViewHolder>(layoutResId, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val boardItem = data[position]
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BoardItem
    ) {
        // Only the image is bound; the row shows no text from the item.
        GlideUtil.loadCornersIms(
            c as Activity,
            item.boardUrl, helper.getView<ImageView>(R.id.img),
            R.mipmap.bg_me_leader_ql
        )
    }
}
