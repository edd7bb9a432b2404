/*
 * Binds a list of order records to RecyclerView rows. Each row gets one of four layouts, picked by
 * the item's type: consult, course, channel or unknown. The init block maps each type to a layout
 * and attaches the row and button click handlers. convert then fills each row with product info,
 * pay status, price and creation time. Two pieces of state tie these together. typeString, set
 * through setTypeS, decides both how the delete and give buttons appear and whether a delete tap
 * does anything. onClick, set through setChange, is invoked with 0 once a deletion leaves the list
 * empty.
 */
package com.alvatra.master.main.me.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.common.pay.SharePayDetailActivity
import com.alvatra.master.main.consult.adapter.ConsultAdapter
import com.alvatra.master.model.OrderData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.code.OrderType
import com.alvatra.master.util.code.PayCode
import com.alvatra.master.view.fl.FlowViewGroup
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

class OrderAdapter(c: Context, data: MutableList<OrderData>) : BaseMultiItemQuickAdapter<OrderData, BaseViewHolder>(data) {
    /**
     * Nullable copy of the constructor context, used by convert. The init block's lambdas refer to
     * the constructor parameter instead, because parameters shadow properties there.
     */
    private var c: Context? = c
    private var typeString: String? = ""
    /**
     * Invoked with 0 only from the delete success path, when no orders remain.
     */
    var onClick: ((Int) -> Unit?)? = null
    /**
     * The value "give" switches rows into sharing mode. Any other value, including the default
     * empty string, is normal mode. convert reads it at bind time, so rows already bound keep
     * their old look until they are rebound.
     */
    fun setTypeS(typeString: String?) {
        this.typeString = typeString
    }

    /**
     * Each family's three type variants share one layout, so convert can handle each family in a
     * single branch.
     */
    init {
        addItemType(OrderType.ORDER_CONSULT, R.layout.layout_item_order_consult)
        addItemType(OrderType.ORDER_CONSULT_SON, R.layout.layout_item_order_consult)
        addItemType(OrderType.ORDER_CONSULT_SHELF, R.layout.layout_item_order_consult)

        addItemType(OrderType.ORDER_COURSE, R.layout.layout_item_order_course)
        addItemType(OrderType.ORDER_COURSE_SON, R.layout.layout_item_order_course)
        addItemType(OrderType.ORDER_COURSE_SHELF, R.layout.layout_item_order_course)

        addItemType(OrderType.ORDER_CHANNEL, R.layout.layout_item_order_channel)
        addItemType(OrderType.ORDER_CHANNEL_SON, R.layout.layout_item_order_channel)
        addItemType(OrderType.ORDER_CHANNEL_SHELF, R.layout.layout_item_order_channel)

        // convert has no branch for this type, so these rows keep the layout's static content.
        addItemType(OrderType.ORDER_UN_KNOW_TYPE, R.layout.layout_item_order_un_konw)

        // Tapping an unknown-type row triggers the version update and does not open the order
        // detail.
        setOnItemClickListener { adapter, view, position ->
            val data = data[position]
            if (data.type == OrderType.ORDER_UN_KNOW_TYPE) {
                //升级版本
                CommonWay.updateVersion(c)
                return@setOnItemClickListener
            }
            CommonSkip.skipToCOrderDetail(c, data.tradeNo)
        }
        //设置子view的点击事件
        setOnItemChildClickListener { adapter, view, position ->
            val order = data[position]
            when (view.id) {
                R.id.tvDelete -> {
                    // In give mode, tvDelete is reused as a "已分享" label, so tapping it must not
                    // start a deletion.
                    if (typeString == "give")
                        return@setOnItemChildClickListener
                    // Asks for confirmation first. The delete request is sent only when the
                    // dialog's listener receives "ok".
                    DialogUtils.okOrCancelDialog(c, "", "确定要删除订单吗?", (object : ModelListener2 {
                        override fun onSuccess(t: String) {
                            if (t == "ok") {
                                CommonNetUtils.deleteOrder(order.tradeNo, object : ModelListener<Boolean>() {
                                    override fun onSuccess(t: Boolean?) {
                                        // Runs after the server confirms the deletion and removes
                                        // the row at the position captured when the button was
                                        // tapped. data is the constructor's list, the same object
                                        // handed to the base adapter, so the size check sees the
                                        // removal and can report an empty list to the owner.
                                        this@OrderAdapter.remove(position)
                                        if (data.size <= 0) {
                                            onClick?.invoke(0)
                                        }
                                    }

                                    // The row stays in place, and a toast appears only if the
                                    // server returned a non-null message.
                                    override fun onFailure(errCode: Int, error: String?) {
                                        error?.let { message -> MyToast.showText(message) }
                                    }
                                })
                            }
                        }
                    }), "确定", "取消")
                }
                R.id.tvGive -> {
                    // Opens the share-pay detail for this order. The cast requires the adapter's
                    // context to be an Activity.
                    SharePayDetailActivity.skipTo(c as Activity, order)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Every handled branch follows the same order: register the two buttons, fill product info if
     * present, set status, price and time, then set button visibility for the current mode.
     */
    override fun convert(helper: BaseViewHolder, item: OrderData) {
        when (item.type) {
            OrderType.ORDER_CONSULT, OrderType.ORDER_CONSULT_SON, OrderType.ORDER_CONSULT_SHELF -> {
                helper.addOnClickListener(R.id.tvDelete)
                helper.addOnClickListener(R.id.tvGive)
                item.productInfo?.let { info ->
                    GlideUtil.loadCornersIms(c as Activity, info.imgUrl, helper.getView(R.id.img_thumb), R.mipmap.bg_common_qx_1)
                    helper.setText(R.id.tvConsultName, info.expertName)
                    helper.setText(R.id.tvConsultGroup, info.expertJobTitle)
                    val flView = helper.getView<FlowViewGroup>(R.id.flConsult)
                    // The tag flow view is shown only when expertTabs passes JudgeUtil.valid, and
                    // it is filled only in that case.
                    flView.visibility = if (JudgeUtil.valid(info.expertTabs)) View.VISIBLE else View.GONE
                    if (flView.visibility == View.VISIBLE) {
                        flView.setConsultData (info.expertTabs, flView, 1)
                    }
                    val rvView = helper.getView<RecyclerView>(R.id.rvConsult)
                    if (JudgeUtil.valid(info.expertSkills)) {
                        rvView.visibility = View.VISIBLE
                        // Builds a fresh nested adapter and layout manager on every bind, because
                        // a recycled row may have held another order's skills. A tap on a skill
                        // opens the same order detail as a tap on the row.
                        val adapter = info.expertSkills?.let { ConsultAdapter.CommonAdapter(R.layout.layout_item_consult_item_describe, it) }
                        rvView.layoutManager = LinearLayoutManager(c)
                        rvView.adapter = adapter
                        // Disables item animations for the nested skill list.
                        rvView.itemAnimator = null
                        adapter?.setOnItemClickListener { adapter, view, position ->
                            c?.let {
                                CommonSkip.skipToCOrderDetail(it, item.tradeNo)
                            }
                        }
                    } else {
                        rvView.visibility = View.GONE
                    }
                }
                helper.setText(R.id.tvPayStatus, CommonWay.getPayStatus(item.payStatus))
                // A status other than PayCode.PAY_PAY is drawn in the theme color, and PAY_PAY is
                // drawn in black.
                helper.setTextColor(R.id.tvPayStatus, CommonUtils.getColor(if (item.payStatus != PayCode.PAY_PAY) R.color.c_theme_common else R.color.black))
                // The amount depends on the status. For example, a status other than PAY_PAY shows
                // "¥" followed by penny2dollar of totalAmount's string, while PAY_PAY uses
                // receivedAmount instead.
                helper.setText(R.id.tvPrice, "¥" + BigNumUtil.penny2dollar((if (item.payStatus != PayCode.PAY_PAY) item.totalAmount else item.receivedAmount).toString()))
                helper.setText(R.id.tvOrderNum, item.orderCreateTimeStr)
                // In give mode, canGiveCount decides which button shows. With canGiveCount 0,
                // tvDelete appears as "已分享" and tvGive is hidden. With canGiveCount 3, tvDelete is
                // hidden and tvGive is shown. Outside give mode, tvDelete is always hidden and
                // tvGive's visibility is not touched here.
                if (typeString == "give") {
                    helper.setGone(R.id.tvDelete, item.canGiveCount <= 0)
                    helper.setText(R.id.tvDelete, "已分享")
                    helper.setGone(R.id.tvGive, item.canGiveCount > 0)
                } else {
                    helper.setGone(R.id.tvDelete, true)
                }
            }
            // Same flow as the consult branch, but with no tag or skill views and with a quantity
            // line added.
            OrderType.ORDER_COURSE, OrderType.ORDER_COURSE_SON, OrderType.ORDER_COURSE_SHELF -> {
                helper.addOnClickListener(R.id.tvDelete)
                helper.addOnClickListener(R.id.tvGive)
                item.productInfo?.let { info ->
                    GlideUtil.loadCornersIms(c as Activity, info.imgUrl, helper.getView(R.id.img), R.mipmap.bg_common_qx_2)
                    helper.setText(R.id.tv_expert_name, info.expertName)
                    helper.setText(R.id.tv_expert_group, info.expertJobTitle)
                }
                // For orderType 2, productCount 5 and canGiveCount 2 produce "团购x5(已分享x3)", since
                // the shared count is productCount minus canGiveCount. Any other orderType shows
                // "x2".
                helper.setText(R.id.tv_num, if (item.orderType == 2) {
                    ("团购x${item.productCount}" + "(已分享x${item.productCount - item.canGiveCount})")
                } else {
                    "x${item.canGiveCount}"
                })
                helper.setText(R.id.tvPayStatus, CommonWay.getPayStatus(item.payStatus))
                helper.setTextColor(R.id.tvPayStatus, CommonUtils.getColor(if (item.payStatus != PayCode.PAY_PAY) R.color.c_theme_common else R.color.black))
                helper.setText(R.id.tv_price, "¥" + BigNumUtil.penny2dollar((if (item.payStatus != PayCode.PAY_PAY) item.totalAmount else item.receivedAmount).toString()))
                helper.setText(R.id.tvOrderNum, item.orderCreateTimeStr)
                if (typeString == "give") {
                    helper.setGone(R.id.tvDelete, item.canGiveCount <= 0)
                    helper.setText(R.id.tvDelete, "已分享")
                    helper.setGone(R.id.tvGive, item.canGiveCount > 0)
                } else {
                    helper.setGone(R.id.tvDelete, true)
                }
            }
            // Identical to the course branch except for the placeholder image passed to GlideUtil.
            OrderType.ORDER_CHANNEL, OrderType.ORDER_CHANNEL_SON, OrderType.ORDER_CHANNEL_SHELF -> {
                helper.addOnClickListener(R.id.tvDelete)
                helper.addOnClickListener(R.id.tvGive)
                item.productInfo?.let { info ->
                    GlideUtil.loadCornersIms(c as Activity, info.imgUrl, helper.getView(R.id.img), R.mipmap.bg_common_qx_1)
                    helper.setText(R.id.tv_expert_name, info.expertName)
                    helper.setText(R.id.tv_expert_group, info.expertJobTitle)
                }
                helper.setText(R.id.tv_num, if (item.orderType == 2) {
                    ("团购x${item.productCount}" + "(已分享x${item.productCount - item.canGiveCount})")
                } else {
                    "x${item.canGiveCount}"
                })
                helper.setText(R.id.tvPayStatus, CommonWay.getPayStatus(item.payStatus))
                helper.setTextColor(R.id.tvPayStatus, CommonUtils.getColor(if (item.payStatus != PayCode.PAY_PAY) R.color.c_theme_common else R.color.black))
                helper.setText(R.id.tv_price, "¥" + BigNumUtil.penny2dollar((if (item.payStatus != PayCode.PAY_PAY) item.totalAmount else item.receivedAmount).toString()))
                helper.setText(R.id.tvOrderNum, item.orderCreateTimeStr)
                if (typeString == "give") {
                    helper.setGone(R.id.tvDelete, item.canGiveCount <= 0)
                    helper.setText(R.id.tvDelete, "已分享")
                    helper.setGone(R.id.tvGive, item.canGiveCount > 0)
                } else {
                    helper.setGone(R.id.tvDelete, true)
                }
            }
            else -> {

            }
        }

    }

    /**
     * Registers the callback that the delete flow invokes with 0 once the list becomes empty.
     */
    fun setChange(onClick : ((Int)->Unit)) {
        this.onClick = onClick
    }
}
