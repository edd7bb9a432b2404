/*
 * Ordering question in which the user taps options to give them ranks. sortIndex is -1 while an
 * option is unranked and otherwise its 0-based rank. Tapping an unranked option puts it after the
 * highest rank. Tapping a ranked option removes its rank and moves every higher rank down by one,
 * so ranks stay consecutive from 0. convert shows a grey "?" for unranked options and the 1-based
 * rank on a highlighted badge for ranked ones.
 */
package com.alvatra.master.main.exam.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ExamItemData
import com.sellario.library.utils.CommonUtils

class ExamItemSortAdapter(private val c: Context, layoutResId: Int, data: MutableList<ExamItemData>) :
        BaseQuickAdapter<ExamItemData, BaseViewHolder>(layoutResId, data) {

    /**
     * sortIndex 为 -1 表示未排序
     *      1、点击未排序的选项: 最大数字+1 赋给该选项
     *      2、点击已排序的选项: 该选项数字置为 -1, 大于它的数字 -1
     */

    private var isRecord = false

    fun setRecord(isRecord: Boolean){
        this.isRecord = isRecord
    }

    init {
        setOnItemClickListener { _, _, position ->
            if(!isRecord) {
                // 当前点击的位置数字大小
                val currentSortNum = data[position].sortIndex
                // 最大数字
                var maxSortNum = -1
                // maxSortNum stays -1 when nothing is ranked, so the first option tapped gets rank
                // 0.
                data.forEach {
                    if (it.sortIndex > -1 && maxSortNum < it.sortIndex) {
                        maxSortNum = it.sortIndex
                    }
                }

                // Example: with A=0, B=1 and C=2, tapping B sets B to -1 and C to 1. Tapping B
                // again then gives B rank 2.
                if (currentSortNum != -1) {
                    data[position].sortIndex = -1
                    // 将所有大于 currentSortNum 的数字 - 1
                    for (i in 0 until data.size) {
                        if (i != position && data[i].sortIndex != -1) {
                            val needMinus = data[i].sortIndex > currentSortNum
                            if (data[i].sortIndex > -1 && needMinus) {
                                data[i].sortIndex = if (data[i].sortIndex > 0) data[i].sortIndex - 1 else data[i].sortIndex
                            }
                        }
                    }
                } else {
                    // 最大数字+1
                    data[position].sortIndex = maxSortNum + 1
                }
                // A full refresh is needed because removing a rank can change the numbers on
                // several rows.
                notifyDataSetChanged()

                CommonUtils.logDebug("COMMON_TAG", "考试(排序)选中的数据 = $data")
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExamItemData) {
        helper.setText(R.id.tvSingleContent,item.content)

        val tvSort = helper.getView<TextView>(R.id.tvSort)
        tvSort.setBackgroundResource(if (item.sortIndex == -1) R.drawable.shape_exam_sort_normal else R.drawable.shape_exam_sort_select)
        if (item.sortIndex == -1) {
            tvSort.setTextColor(CommonUtils.getColor(R.color.c_a6))
            tvSort.text = "?"
        } else {
            tvSort.setTextColor(CommonUtils.getColor(R.color.white))
            // Ranks are stored from 0 but shown from 1, so sortIndex 0 displays as "1".
            tvSort.text = (item.sortIndex+1).toString()
        }
    }
}
