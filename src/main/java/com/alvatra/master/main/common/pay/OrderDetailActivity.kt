/*
 * Shows the detail of one order, fetched by the id passed in the launching intent, and lets the
 * user copy its trade number or delete it. initView reads the id before initData starts getData,
 * and a successful response goes to setView. setView fills one of three product sections chosen by
 * productType, then the fields common to every order, then styles the bottom button by pay status.
 * setView also stores the order in info, which the delete branch of onClick needs; until a load
 * succeeds, tapping that button does nothing.
 */
package com.alvatra.master.main.common.pay

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.master.R
import com.alvatra.master.main.consult.adapter.ConsultAdapter
import com.alvatra.master.model.OrderData
import com.alvatra.master.model.PayOrderData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.code.PayCode
import com.alvatra.master.view.fl.FlowViewGroup
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import com.sellario.library.view.MySettingTextView
import com.sellario.library.view.bitmap.GlideUtil

import org.greenrobot.eventbus.EventBus

class OrderDetailActivity : BaseActivity(),ClickFastAction {
    /**
     * Null until setView runs after a non-null response; onClick only deletes when this holds an
     * order.
     */
    private var info:OrderData? = null
    /**
     * Filled from the intent extra in initView; it is null if the extra is absent, and it is sent
     * as is to orderDetail.
     */
    private var id: String? = ""

    companion object{
        /**
         * The extra key "id" must match the key read in initView, or the detail request goes out
         * without an id.
         */
        fun skipTo(activity: Activity,mId:String? = ""){
            val intent = Intent(activity,OrderDetailActivity::class.java)
            intent.putExtra("id",mId)
            activity.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Lazy, so the clipboard service is fetched only on the first copy tap.
     */
    private val cm: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun initView() {
        // Must run before initData, because getData sends this id.
        id = intent.getStringExtra("id")
        setOnClickListener(findViewById<View>(R.id.tvCopy),findViewById(R.id.tvBuy))
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        // A failed request shows its error message, and the screen keeps its layout defaults.
        CommonNetUtils.orderDetail(id,object : ModelListener<OrderData>(){
            override fun onSuccess(t: OrderData?) {

                // A null body leaves every view at its layout default and info stays null.
                if (null != t){
                    setView(t)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                error?.let {
                    MyToast.showText(
                        it
                    )
                }
            }

        })
    }

    /**
     * Only the productInfo-dependent sections are skipped when productInfo is null; the trade
     * number, times, QR code and button below are still filled.
     */
    private fun setView(t: OrderData){
        info = t
        val productInfo: PayOrderData? = t.productInfo
        if (null != productInfo){
            // Exactly one of the three sections is made visible for types 1, 2 and 3; any other
            // value leaves all three at their layout visibility.
            when(t.productType){
                1 -> {
                    findViewById<ConstraintLayout>(R.id.clConsult).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.clCourse).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.clChannel).visibility = View.GONE
                    GlideUtil.loadCornersIms(this,
                        productInfo.imgUrl,
                        findViewById<ImageFilterView>(R.id.img_thumb),
                        0
                    )
                    findViewById<TextView>(R.id.tvTitle).text = productInfo.expertName
                    findViewById<TextView>(R.id.tv_job).text = productInfo.expertJobTitle

                    // The tag row is shown only for a valid expertTabs list, and that visibility
                    // then gates the setConsultData call below.
                    findViewById<FlowViewGroup>(R.id.tfl_tag).visibility =
                        if (JudgeUtil.valid(productInfo.expertTabs))View.VISIBLE
                        else View.GONE
                    if (findViewById<FlowViewGroup>(R.id.tfl_tag).visibility == View.VISIBLE){
                        findViewById<FlowViewGroup>(R.id.tfl_tag).setConsultData(productInfo.expertTabs,findViewById<FlowViewGroup>(R.id.tfl_tag),1)
                    }
                    if (JudgeUtil.valid(productInfo.expertSkills)){
                        findViewById<RecyclerView>(R.id.tv_describe).visibility = View.VISIBLE
                        // The skills list is passed to ConsultAdapter.CommonAdapter.
                        val adapter = if (null == productInfo.expertSkills){
                            null
                        }else{
                            ConsultAdapter.CommonAdapter(R.layout.layout_item_consult_item_describe,productInfo.expertSkills!!)
                        }
                        val layoutManager: RecyclerView.LayoutManager =
                            LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.tv_describe).layoutManager =
                            layoutManager
                        findViewById<RecyclerView>(R.id.tv_describe).adapter =
                            adapter
                        // Removing the item animator stops the list from running change
                        // animations.
                        findViewById<RecyclerView>(R.id.tv_describe).itemAnimator = null
                    }else{
                        findViewById<RecyclerView>(R.id.tv_describe).visibility = View.GONE
                    }
                    // A paid order (payStatus equal to PayCode.PAY_PAY) shows receivedAmount, any
                    // other status shows totalAmount; either is passed as a string through
                    // BigNumUtil.penny2dollar and prefixed with ¥.
                    findViewById<TextView>(R.id.tv_price).text = StringBuilder().append("¥")
                        .append(
                            BigNumUtil.penny2dollar(if (t.payStatus != PayCode.PAY_PAY) t.totalAmount.toString() else t.receivedAmount.toString())
                        )
                        .toString()
                    findViewById<TextView>(R.id.tvState).text = CommonWay.getPayStatus(t.payStatus)
                }
                2 -> {
                    findViewById<ConstraintLayout>(R.id.clConsult).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.clCourse).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.clChannel).visibility = View.GONE
                    GlideUtil.loadCornersIms(this,
                        productInfo.imgUrl,
                        findViewById<ImageFilterView>(R.id.img2),
                        0
                    )
                    findViewById<TextView>(R.id.tvName2).text = productInfo.expertName
                    findViewById<TextView>(R.id.tvDescribe2).text = productInfo.expertJobTitle
                    findViewById<TextView>(R.id.tv_price2).text = StringBuilder().append("¥")
                        .append(
                            BigNumUtil.penny2dollar(if (t.payStatus != PayCode.PAY_PAY) t.totalAmount.toString() else t.receivedAmount.toString())
                        )
                        .toString()
                    // For a group order (orderType 2) with productCount 5 and canGiveCount 2, this
                    // shows 团购x5(已分享x3); any other orderType shows only canGiveCount, as x2.
                    findViewById<TextView>(R.id.tvNum2).text = if (t.orderType == 2) "团购x${t.productCount}(已分享x${t.productCount-t.canGiveCount})" else "x${t.canGiveCount}"
                    findViewById<TextView>(R.id.tvState2).text = CommonWay.getPayStatus(t.payStatus)
                    findViewById<TextView>(R.id.tvTime22).text = t.orderCreateTimeStr
                }
                3 -> {
                    findViewById<ConstraintLayout>(R.id.clConsult).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.clCourse).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.clChannel).visibility = View.VISIBLE
                    GlideUtil.loadCornersIms(this,
                        productInfo.imgUrl,
                        findViewById<ImageFilterView>(R.id.img),
                        0
                    )
                    findViewById<TextView>(R.id.tvName).text = productInfo.expertName
                    findViewById<TextView>(R.id.tvNum).text = if (t.orderType == 2) "团购x${t.productCount}(已分享x${t.productCount-t.canGiveCount})" else "x${t.canGiveCount}"
                    findViewById<TextView>(R.id.tvState1).text = CommonWay.getPayStatus(t.payStatus)
                    findViewById<TextView>(R.id.tv_price1).text = StringBuilder().append("¥")
                        .append(
                            BigNumUtil.penny2dollar(if (t.payStatus != PayCode.PAY_PAY) t.totalAmount.toString() else t.receivedAmount.toString())
                        )
                        .toString()
                    findViewById<TextView>(R.id.tvTime11).text = t.orderCreateTimeStr
                }
            }
        }
        // These order fields are set for every order, even when productInfo is null.
        findViewById<TextView>(R.id.tvOrder).text = t.tradeNo
        findViewById<MySettingTextView>(R.id.payWay).setDescribe(t.payChannelName)
        findViewById<MySettingTextView>(R.id.createTime).setDescribe(t.orderCreateTimeStr)
        findViewById<MySettingTextView>(R.id.payTime).setDescribe(t.payTimeStr)
        // finishTime is made visible only for consult orders; for other types it keeps its layout
        // visibility.
        if (t.productType == 1){
            findViewById<MySettingTextView>(R.id.finishTime).visibility = View.VISIBLE
            findViewById<MySettingTextView>(R.id.finishTime).setDescribe(t.serviceEndTimeStr)
        }
        // The service QR code loads with R.color.color_f8 passed to GlideUtil in place of the 0
        // used for the product images.
        GlideUtil.loadCornersIms(this,
            t.serviceQrCode,
            findViewById<ImageView>(R.id.imgConsultCode),
            R.color.color_f8
        )
        // A paid order keeps the bottom bar and turns tvBuy into a delete button. Any other status
        // hides clBottom and labels tvBuy for buying again, and onClick does nothing for that
        // case.
        if (t.payStatus == PayCode.PAY_PAY){
            findViewById<AppCompatTextView>(R.id.tvBuy).setBackgroundResource(R.drawable.shape_e6_line_23)
            findViewById<AppCompatTextView>(R.id.tvBuy).text = "删除订单"
            findViewById<AppCompatTextView>(R.id.tvBuy).setTextColor(CommonUtils.getColor(R.color.c_33))
        }else{
            findViewById<ConstraintLayout>(R.id.clBottom).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvBuy).setBackgroundResource(R.drawable.bg_gradient_theme)
            findViewById<AppCompatTextView>(R.id.tvBuy).text = "再次购买"
            findViewById<AppCompatTextView>(R.id.tvBuy).setTextColor(CommonUtils.getColor(R.color.white))
        }

    }

    override fun onClick(v: View) {
        // Taps are told apart by comparing the clicked view with each looked-up view.
        if (v == findViewById<TextView>(R.id.tvCopy)){
            // Copies only when the trade number text shown in tvOrder passes JudgeUtil.valid, so
            // an unloaded order copies nothing.
            if (JudgeUtil.valid(findViewById<TextView>(R.id.tvOrder).text.toString())){
                val mClipData = ClipData.newPlainText(
                    "Label",
                    findViewById<TextView>(
                        R.id.tvOrder
                    ).text.toString()
                )
                cm.setPrimaryClip(mClipData)
                toast("复制成功")
            }
        }else if (v == findViewById<AppCompatTextView>(R.id.tvBuy)){
            // The local copy lets the null check smart-cast and lets the callback below keep this
            // order even if the field changes.
            val info = info
            // only paid orders can be deleted from here
            if (null != info && info.payStatus == PayCode.PAY_PAY){
                CommonNetUtils.deleteOrder(info.tradeNo, object : ModelListener<Boolean>() {
                    override fun onSuccess(t: Boolean?) {

                        // The callback does not look at the returned Boolean. Any success posts
                        // OrderNumChange with the trade number so subscribers can update, then
                        // closes the screen.
                        EventBus.getDefault().post(BaseEventMap.OrderNumChange(info.tradeNo))
                        finish()
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        error?.let {
                            MyToast.showText(
                                it
                            )
                        }
                    }

                })
            }
        }
    }

}
