/*
 * Lists answer-card groups, each a title above a nested four-column grid of question cells. Every
 * group whose list passes JudgeUtil.valid gets a fresh ExamAnswerCardAdapter. That adapter is
 * given the same resultPubScopeExt, so all grids share one answer state, and other groups have
 * their grid hidden.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ExamGroupAnswerCardData
import com.sellario.library.utils.JudgeUtil

class ExamGroupAnswerCardAdapter(private val c: Context, layoutResId: Int, data: List<ExamGroupAnswerCardData>, private val resultPubScopeExt: String?) : BaseQuickAdapter<ExamGroupAnswerCardData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ExamGroupAnswerCardData) {
        helper.getView<TextView>(R.id.tvTitle).text = item.title
        val ygRyv = helper.getView<RecyclerView>(R.id.yg_ryv)
        if (JudgeUtil.valid(item.list)) {
            ygRyv.visibility = View.VISIBLE
            var adapter: ExamAnswerCardAdapter? = null
            if (c != null) {
                // A new nested adapter is built on each bind, so a recycled row shows the current
                // item's list, not the previous one.
                adapter = ExamAnswerCardAdapter(c, R.layout.dialog_item_exam_answer_card, item.list!!, resultPubScopeExt)
            }
            // With four columns, a group of 10 questions takes three rows.
            ygRyv.layoutManager = GridLayoutManager(c, 4)
            ygRyv.adapter = adapter
        } else {
            // Hiding the grid here covers recycled rows that earlier showed another group's grid.
            ygRyv.visibility = View.GONE
        }
    }

}
