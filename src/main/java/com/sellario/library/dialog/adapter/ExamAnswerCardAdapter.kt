/*
 * Draws an exam answer card as a grid of numbered cells, one per question. The constructor reads
 * an answer state from resultPubScopeExt once. While that state is zero, answered cells get a
 * single highlight background. When it is positive, answered cells are coloured by examPass, and
 * unanswered cells keep the plain background in both cases.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ExamAnswerCardData
import com.sellario.library.utils.CommonUtils

class ExamAnswerCardAdapter(private val c: Context, layoutResId: Int, data: List<ExamAnswerCardData>, private val resultPubScopeExt: String?) : BaseQuickAdapter<ExamAnswerCardData, BaseViewHolder>(layoutResId, data) {
    /**
     * This stays 0 unless resultPubScopeExt has exactly four parts; for example "1,0,2,3" sets it
     * to 2.
     */
    private var answerState = 0
    override fun convert(helper: BaseViewHolder, item: ExamAnswerCardData) {
        val tvName = helper.getView<TextView>(R.id.tvName)
        // num is zero-based, so num 0 is shown as 1.
        tvName.text = (item.num + 1).toString()
        if (answerState > 0) {
            tvName.setTextColor(CommonUtils.getColor(if (item.isAnswer) R.color.white else R.color.c_33))
            // examPass 1 and 2 each pick their own background, and any other value, including 0,
            // falls to the wrong background.
            when (item.examPass) {
                1 -> tvName.setBackgroundResource(if (item.isAnswer) R.drawable.bg_record_right else R.drawable.shape_f7_20)
                2 -> tvName.setBackgroundResource(if (item.isAnswer) R.drawable.bg_record_middle else R.drawable.shape_f7_20)
                else -> tvName.setBackgroundResource(if (item.isAnswer) R.drawable.bg_record_wrong else R.drawable.shape_f7_20)
            }
        } else {
            tvName.setBackgroundResource(if (item.isAnswer) R.drawable.shape_f6a276_20 else R.drawable.shape_f7_20)
        }
    }

    init {
        // The third of four comma-separated values is the answer state
        if (resultPubScopeExt != null) {
            val resultPubScopeList = resultPubScopeExt.split(",")
            if (resultPubScopeList.size == 4) {
                // Every part is parsed as an integer before the third one is taken.
                answerState = resultPubScopeList.map { s: String -> s.toInt() }[2]
            }
        }
    }
}
