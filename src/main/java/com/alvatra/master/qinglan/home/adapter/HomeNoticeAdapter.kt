/*
 * Shows a ranked notice list in which each row gets its position number, a type icon and the
 * title. Tapping a row opens the notice detail for its noticeId through
 * CommonNewSkip.skipToNoticeDetail. The first three positions each get their own gradient badge
 * and text colour.
 */
package com.alvatra.master.qinglan.home.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.qinglan.CommonNewSkip
import com.sellario.library.utils.CommonUtils

class HomeNoticeAdapter(c: Context, layoutResId: Int, data: MutableList<HomeNoticeData>) : BaseQuickAdapter<HomeNoticeData, BaseViewHolder>(layoutResId, data) {

    private val c: Context = c

    init {


        setOnItemClickListener { adapter, view, position ->
            val data = data[position]
            CommonNewSkip.skipToNoticeDetail(this.c, data.noticeId)
        }


    }

    override fun convert(helper: BaseViewHolder, item: HomeNoticeData) {
        val tvIndex = helper.getView<TextView>(R.id.tvIndex)
        val imgSource = helper.getView<ImageView>(R.id.imgSource)
        val tvTitle = helper.getView<TextView>(R.id.tvContent)

        // Positions 3 and later get no background or colour here, so they show whatever the layout
        // or an earlier bind of the recycled view left behind.
        when (helper.position) {
            0 -> {
                tvIndex.setBackgroundResource(R.drawable.bg_gradient_home_notice1)
                tvIndex.setTextColor(CommonUtils.getColor(R.color.c_b74506))
            }

            1 -> {
                tvIndex.setBackgroundResource(R.drawable.bg_gradient_home_notice2)
                tvIndex.setTextColor(CommonUtils.getColor(R.color.c_5b))

            }

            2 -> {
                tvIndex.setBackgroundResource(R.drawable.bg_gradient_home_notice3)
                tvIndex.setTextColor(CommonUtils.getColor(R.color.c_a35000))
            }
        }
        // Numbering is one-based: position 0 shows "1" and position 9 shows "10".
        tvIndex.text = (helper.position + 1).toString()
        // A noticeType of 1 picks icon_notice_tz. Every other value, including null-free defaults
        // like 0, picks icon_notice_db.
        imgSource.setImageResource(if ((item.noticeType == 1)) R.mipmap.icon_notice_tz else R.mipmap.icon_notice_db)
        tvTitle.text = item.title


    }

}
