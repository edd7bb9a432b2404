/*
 * Binds rows of a consultation list, each showing an expert's avatar, name, title, a flow of
 * labels, a nested list of skill tags and a price. One flag, isServiceDetail, switches the adapter
 * between two modes. With the flag set, a row shows the received amount and order views, and a tap
 * opens order detail by tradeNo. Otherwise a row shows the expert price, and a tap opens
 * ConsultInfoActivity by expertNo. The passed Context is cast to Activity when binding and on some
 * clicks, so it must be an Activity.
 */
package com.alvatra.master.main.consult.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.consult.ConsultInfoActivity
import com.alvatra.master.model.ConsultData
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.code.PayCode
import com.alvatra.master.view.fl.FlowViewGroup
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

/**
 * description：咨询列表适配器
 */
class ConsultAdapter(c: Context, layoutResId: Int, data: MutableList<ConsultData>) : BaseQuickAdapter<ConsultData, BaseViewHolder>(layoutResId, data) {

    private var c: Context = c
    /**
     * Read both in convert and at click time, so changing it affects later taps at once, but rows
     * already bound keep their layout until they are rebound.
     */
    private var isServiceDetail: Boolean = false

    init {
        // The index i is used on the constructor's data list to pick the tapped row's record.
        setOnItemClickListener { _, _, i ->
            val consultData = data[i]
            if (isServiceDetail) {
                CommonSkip.skipToCOrderDetail(c, consultData.tradeNo)
            } else {
                ConsultInfoActivity.skipTo(c as Activity, consultData.expertNo)
            }
        }
    }

    fun setServiceDetail(isServiceDetail: Boolean) {
        this.isServiceDetail = isServiceDetail
    }

    override fun convert(helper: BaseViewHolder, item: ConsultData) {
        // The cast to Activity throws if the adapter was built with a non-Activity Context.
        GlideUtil.loadCornersIms(c as Activity, item.expertHeadUrl, helper.getView(R.id.img_thumb), 0)
        helper.setText(R.id.tvConsultName, item.expertName)
        helper.setText(R.id.tvExpertIdentity, item.expertJobTitle)

        val strExpertLabels = item.expertTabs
        val labelsView = helper.getView<FlowViewGroup>(R.id.flExpertLabels)
        labelsView.visibility = if (JudgeUtil.valid(strExpertLabels)) View.VISIBLE else View.GONE
        // This tests the visibility set just above, so setConsultData runs only when expertTabs
        // passes JudgeUtil.valid.
        if (labelsView.visibility == View.VISIBLE) {
            labelsView.setConsultData(strExpertLabels, labelsView, 1)
        }

        val tagsView = helper.getView<RecyclerView>(R.id.tvConsultContent)
        if (JudgeUtil.valid(item.expertSkills)) {
            tagsView.visibility = View.VISIBLE
            // Each bind builds a new inner adapter and layout manager for the recycled view, so
            // nothing from the previous item carries over.
            val adapter = item.expertSkills?.let { CommonAdapter(R.layout.layout_item_consult_item_describe, it) }
            tagsView.layoutManager = LinearLayoutManager(mContext)
            tagsView.adapter = adapter
            tagsView.itemAnimator = null
            // Taps that land on the nested tag list lead to the same place as a tap elsewhere on
            // the row.
            adapter?.setOnItemClickListener { _, _, _ ->
                if (isServiceDetail) {
                    CommonSkip.skipToCOrderDetail(c as Activity, item.tradeNo)
                } else {
                    ConsultInfoActivity.skipTo(c as Activity, item.expertNo)
                }
            }
        } else {
            tagsView.visibility = View.GONE
        }

        if (isServiceDetail) {
            helper.setText(R.id.tvConsultMoney, "¥${item.receivedAmount}")
            helper.setGone(R.id.tvDelete, true)
            // BaseViewHolder.setGone shows the view when the flag is true, so tvConsultCenter
            // appears only when payStatus differs from PayCode.PAY_PAY.
            helper.setGone(R.id.tvConsultCenter, item.payStatus != PayCode.PAY_PAY)
            helper.setGone(R.id.tvCreateTime, true)
            helper.setText(R.id.tvCreateTime, item.orderCreateTimeStr)
        } else {
            helper.setText(R.id.tvConsultMoney, "¥${item.expertPriceStr}")
        }
    }

    class CommonAdapter(layoutResId: Int, data: List<String>) :
            BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // Adds a leading hash only if it is missing, for example "design" becomes "#design"
            // while "#design" stays unchanged.
            helper.setText(R.id.tvTag, if (item.startsWith("#")) item else "#$item")
        }

    }
}
