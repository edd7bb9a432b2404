/*
 * Binds one ranking entry per row. The first three positions show a medal image instead of a
 * number, and later rows show their 1-based rank. Each row also shows the avatar with rounded
 * corners, the nickname, a department/post line and the score. BaseQuickAdapter calls convert for
 * each row it draws.
 */
package com.alvatra.master.qinglan.rank.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.RankItemData
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class RankAdapter(private var c: Context, layoutResId: Int, data: MutableList<RankItemData>) :
    BaseQuickAdapter<RankItemData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: RankItemData) {
        val tvIndex = helper.getView<TextView>(R.id.tvIndex)
        val imgPos = helper.getView<ImageView>(R.id.imgPos)
        // Positions 0–2 show the image and remove the index text (GONE). From position 3 on, the
        // image hides but keeps its space (INVISIBLE) so the number lines up.
        imgPos.visibility = if (helper.position > 2) View.INVISIBLE else View.VISIBLE
        tvIndex.visibility = if (helper.position <= 2) View.GONE else View.VISIBLE

        // Rows below the top three show position+1, so position 5 shows "6".
        when (helper.position) {
            0 -> imgPos.setImageResource(R.mipmap.icon_ql_rank_iten_1)
            1 -> imgPos.setImageResource(R.mipmap.icon_ql_rank_iten_2)
            2 -> imgPos.setImageResource(R.mipmap.icon_ql_rank_iten_3)
            else -> tvIndex.text = (helper.position+1).toString()
        }
        // The context is cast to Activity, so an adapter built with a non-Activity context throws
        // ClassCastException on every bind.
        GlideUtil.loadCornersIms(
            c as Activity, item.userHeadUrl, helper.getView(R.id.imgHead),
            R.color.color_F4F5FA
        )
        helper.setText(R.id.tvTitle, item.nickname)
        // Joins both parts with " I " only when both pass JudgeUtil.valid. Otherwise it uses
        // whichever one passes, or an empty string. For example, deptName "Sales" with a blank
        // postName gives "Sales".
        val result = if (JudgeUtil.valid(item.deptName) && JudgeUtil.valid(item.postName)) {
            item.deptName + " I " + item.postName
        } else if (JudgeUtil.valid(item.deptName)) {
            item.deptName
        } else if (JudgeUtil.valid(item.postName)) {
            item.postName
        } else {
           ""
        }
        helper.setText(R.id.tvCount, result)
        // A count of 85 is shown as "85分".
        helper.setText(R.id.tvRankCount, item.count.toString() + "分")
    }
}
