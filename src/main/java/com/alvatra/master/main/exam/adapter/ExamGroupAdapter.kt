/*
 * Renders exam question groups, each with a name, an optional summary and a nested list of its
 * questions. setRecord stores review settings that every later bind passes to a fresh ExamAdapter
 * for the group. So it has to be called before the rows bind, or be followed by a refresh. Each
 * question is also stamped with its group's row position in this outer list.
 */
package com.alvatra.master.main.exam.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ExamGroupData
import com.sellario.library.utils.JudgeUtil

class ExamGroupAdapter(private val c: Context, layoutResId: Int, data: MutableList<ExamGroupData>) :
        BaseQuickAdapter<ExamGroupData, BaseViewHolder>(layoutResId, data) {

    private var isRecord = false
    private var resultPubType = 0
    private var resultPubScopeExt = ""

    /**
     * The defaults of 0 and an empty string let callers switch record mode without giving
     * publication settings.
     */
    fun setRecord(isRecord: Boolean,resultPubType:Int = 0,resultPubScopeExt:String = ""){
        this.isRecord = isRecord
        this.resultPubType = resultPubType
        this.resultPubScopeExt = resultPubScopeExt
    }

    override fun convert(helper: BaseViewHolder, item: ExamGroupData) {
        helper.setText(R.id.tvTitle,item.groupName)

        val tvSummary = helper.getView<TextView>(R.id.tvSign)
        tvSummary.visibility = if(JudgeUtil.valid(item.groupSummary)) View.VISIBLE else View.GONE
        if(tvSummary.visibility == View.VISIBLE) {
            tvSummary.text = item.groupSummary
        }

        // 题目列表
        val ryv = helper.getView<RecyclerView>(R.id.yg_ryv)
        // 列表
        if(JudgeUtil.valid(item.problemList)){
            ryv.visibility = View.VISIBLE
            // 标记题组在列表中的位置
            item.problemList!!.forEach {
                // This is rewritten on every bind, so each question holds the row position its
                // group was last bound at.
                it.groupNotifyPosition = helper.position
            }

            // A new inner adapter and layout manager are built on every bind. The trailing 1 is
            // passed unchanged to ExamAdapter.setRecord.
            val mAdapter = if(c!=null) ExamAdapter(c,item.problemList!!) else null
            mAdapter?.setRecord(isRecord,resultPubType,resultPubScopeExt,1)
            ryv.layoutManager = LinearLayoutManager(c)
            ryv.adapter = mAdapter
        }else{
            // Groups without questions hide the nested list, so a recycled row does not keep
            // showing another group's questions.
            ryv.visibility = View.GONE
        }
    }
}
