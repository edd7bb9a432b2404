/*
 * Shows a checkout screen for one of three product kinds picked by PayData.skipType, lets the user
 * change the quantity, and starts payment. initView reads the PayData passed to skipTo, chooses
 * the visible section and wires the clicks. initData then fills that section and calls setPrice,
 * which recomputes the total and count on every quantity change and writes them back into the same
 * PayData. Tapping pay creates an order and keeps its trade number in verifyOrderId. A zero-cost
 * order goes straight to the success page; otherwise a WeChat success event starts a background
 * poll that asks the server once a second whether the order is paid.
 */
package com.alvatra.master.main.common.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvatra.master.R
import com.alvatra.master.main.consult.adapter.ConsultAdapter
import com.alvatra.master.model.CommonBean
import com.alvatra.master.model.PayData
import com.alvatra.master.model.PayOrderResultData
import com.alvatra.master.model.WeChatPayData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil.penny2dollar
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.code.PayCode
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TextCommonUtils.setMiddleLine
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.bitmap.GlideUtil.setTouchDelegate

import kotlinx.android.synthetic.main.activity_common_pay.*

import org.greenrobot.eventbus.EventBus

class CommonPayActivity : BaseActivity(),ClickFastAction {


    companion object{
        /**
         * FLAG_ACTIVITY_NEW_TASK lets the screen be opened from a non-Activity context. The
         * PayData travels under the "data" key that initView reads back.
         */
        fun skipTo(context: Context, data: PayData){
            val intent = Intent(context, CommonPayActivity::class.java)
            intent.putExtra("data",data)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    private var skipType=0//0 顾问 1 课程 2 渠道
    /**
     * Holds the trade number from the create-order response. verifyOrder sends it to the
     * pay-status query and the success page receives it, so polling is only meaningful after
     * createOrder has succeeded.
     */
    private var verifyOrderId: String? = null
    /**
     * Sent with the order and also used to pick the launch path. Only the exact value wx_app
     * selects the WeChat branch; the second checkbox stores a different code.
     */
    private var payWayCode="wx_app"
    private var priceSingle=0
    private var priceDiscount=0
    /**
     * Quantity times priceSingle and quantity times priceDiscount, recomputed by setPrice. The
     * amount actually charged is payAllMoney, which some order types take from elsewhere.
     */
    private var priceReal=0
    private var priceRealDiscount=0
    @Volatile
    var result = false
    var  verifyCount = 0
    private var data:PayData?=null//支付信息
    /**
     * Read from PayData in setView, defaulting to 1. The value 2 switches to discount pricing and
     * the group-buy label, and 3 allows a salesman price override in the course section.
     */
    private var orderType=1
    private var consultNum=1
    /**
     * setView replaces this with courseMinNum, so the 5 here holds only until then.
     */
    private var courseNum=5
    private var courseMinNum=5
    /**
     * setPrice copies these last computed values into data, and createOrder sends productCount.
     */
    private var productCount=1
    private var payAllMoney=0

    /**
     * Preset lot sizes for the channel grid. They are filled only for group-buy orders, and the
     * adapter is built lazily on its first use in setLotData.
     */
    private val mList = mutableListOf<Int>()
    private val mAdapter by lazy { PayLotAdapter(this,R.layout.layout_item_pay_lot,mList) }
    override fun initView() {
        // The screen must be started with a PayData under "data", as skipTo does; the cast expects
        // a non-null value.
        data=intent?.getSerializableExtra("data")as PayData
        skipType=data?.skipType?:0
        // The grid is attached for every type but is made visible only in setView's channel
        // group-buy branch.
        setLotData()
        showView(skipType)
        setOnClickListener(imgConsultJan,imgConsultAdd,imgJan,imgAdd,imgJan1,imgAdd1,tvPay)
        cb_wechat.setTouchDelegate(50)
        cb_alipay.setTouchDelegate(50)
        imgConsultAdd.setTouchDelegate(50)
        imgConsultJan.setTouchDelegate(50)
        imgJan.setTouchDelegate(50)
        imgAdd.setTouchDelegate(50)
        imgJan1.setTouchDelegate(50)
        imgAdd1.setTouchDelegate(50)
        // The two checkboxes act as a radio pair: each click sets payWayCode and unchecks the
        // other box.
        cb_wechat.setOnClickListener {
            payWayCode="wx_app"
            cb_wechat.isChecked=true
            cb_alipay.isChecked=false
        }
        cb_alipay.setOnClickListener {
            payWayCode=""
            cb_alipay.isChecked=true
            cb_wechat.isChecked=false
        }
    }

    /**
     * Only toggles which of the three sections is shown. tvHint is set visible only for consult,
     * and any other type value leaves every visibility untouched.
     */
    private fun showView(type:Int){
        when(type){
            0->{
                clConsult.visibility= View.VISIBLE
                clCourse.visibility= View.GONE
                clChannel.visibility= View.GONE
                tvHint.visibility= View.VISIBLE
            }
            1->{
                clCourse.visibility= View.VISIBLE
                clChannel.visibility= View.GONE
                clConsult.visibility= View.GONE
            }
            2->{
                clChannel.visibility= View.VISIBLE
                clConsult.visibility= View.GONE
                clCourse.visibility= View.GONE
            }
        }
    }


    /**
     * Relies on initView having already set data and skipType.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setView(skipType)
    }

    private fun setLotData(){
        val manager = GridLayoutManager(this, 4)
            ryView.layoutManager = manager
            ryView.adapter = mAdapter
    }
    private fun setView(type:Int){
        orderType= data?.orderType?:1
        // Group-buy orders default to a minimum of 5 units and other orders to 1. For example,
        // orderType 2 with a null minGroupBuyCount gives courseMinNum 5, and courseNum starts at
        // that value.
        courseMinNum= if (orderType==2) data?.minGroupBuyCount?:5 else data?.minGroupBuyCount?:1
        courseNum=courseMinNum
        priceSingle=data?.price?:0
        priceDiscount = data?.discountPrice?:0
        when(type){
            0->{
                data?.apply {
                    GlideUtil.loadCornersIms(this@CommonPayActivity,this.imgUrl, this@CommonPayActivity.imgConsult, 0)
                    tvConsultTitle.text=this.title
                    tv_job.text=this.describe
                    tv_price.text="¥"+priceSingle.toString().penny2dollar()
                   // The description list is built only when contentList is valid; otherwise the
                   // list view is hidden.
                   if (JudgeUtil.valid(this.contentList)){
                       tv_describe.visibility=View.VISIBLE
                       val consultAdapter= this.contentList?.let {
                           ConsultAdapter.CommonAdapter(R.layout.layout_item_consult_item_describe,
                               it)
                       }
                       tv_describe.layoutManager=LinearLayoutManager(this@CommonPayActivity)
                       tv_describe.adapter=consultAdapter
                       tv_describe.itemAnimator=null
                   }else{
                       tv_describe.visibility=View.GONE
                   }
                    tfl_tag.visibility= if (!JudgeUtil.valid(this.labelList)) View.GONE else View.VISIBLE
                    if (tfl_tag.visibility == View.VISIBLE) {
                        tfl_tag.setConsultData(this.labelList, tfl_tag, 1)
                    }

                }
            }
            1->{
                data?.apply {
                    GlideUtil.loadCornersIms(this@CommonPayActivity,this.imgUrl, this@CommonPayActivity.img_thumb, 0)
                    tvTitle.text=this.title
                    // The course header shows the unit discount price for group buys and the
                    // single price otherwise.
                    tvPri.text="¥ ${(if (orderType==2) priceDiscount else priceSingle).toString().penny2dollar()}"
                    tvPay.text=if (orderType==2) "团购支付" else "确认支付"
                }
            }
            2->{
                data?.apply {
                    GlideUtil.loadCornersIms(this@CommonPayActivity,this.imgUrl, this@CommonPayActivity.img, 0)
                    tvName.text=this.title
                    tvDescribe.text="x"+courseNum
                }
                if(orderType==2){
                    // Clearing first keeps a repeat call from duplicating the four lot sizes.
                    mList.clear()
                    mList.add(5)
                    mList.add(10)
                    mList.add(15)
                    mList.add(20)
                    ryView.visibility= View.VISIBLE
                    mAdapter.notifyDataSetChanged()
                    // Picking a lot replaces courseNum outright, so position 2 sets it to 15, and
                    // then the price is recomputed.
                    mAdapter.setOnItemClickListener{_: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        mAdapter.setSelectedPosition(position)
                        courseNum = mList[position]
                        setPrice()
                    }
                }
                tvPay.text=if (orderType==2) "团购支付" else "确认支付"
            }
        }
        // Runs for every type, so the totals in data are set even if the user never touches the
        // quantity.
        setPrice()

    }

    private fun setPrice(){
        when(skipType){
            0->{
                // The minus icon is selected only above 1 hour, and onClick decrements only when
                // it is selected, so consultNum never drops below 1. For example, 3 hours at
                // priceSingle 5000 gives payAllMoney 15000.
                imgConsultJan.isSelected = consultNum > 1
                tvConsultNum.text="${consultNum}h"
                priceReal=consultNum*priceSingle
                productCount=consultNum
                tvPrice.text=priceReal.toString().penny2dollar()+"元/次"
                payAllMoney=priceReal
            }
            1->{
                // Same guard as for consult, but against courseMinNum, so the minus button cannot
                // take the count below the minimum set in setView.
                imgJan.isSelected = courseNum > courseMinNum
                tvNum.text=courseNum.toString()
                priceReal=courseNum*priceSingle
                priceRealDiscount=courseNum*priceDiscount
                productCount=courseNum
                when(orderType){
                    // Plain orders charge one priceSingle whatever courseNum is, and hide the
                    // quantity row so the count cannot be changed.
                    !in 2..3->{
                        tvPrice.text=priceSingle.toString().penny2dollar()+"元"
                        llAdd.visibility = View.GONE
                        payAllMoney=priceSingle
                    }
                    // With priceSingle 1000, priceDiscount 800 and courseNum 5, the struck-through
                    // text shows 1000 x5, and payAllMoney becomes 4000.
                    2->{
                        tvDisCount.visibility=View.VISIBLE
                        tvDisCount.text=priceSingle.toString().penny2dollar()+"x${courseNum}元"
                        tvPrice.text=priceRealDiscount.toString().penny2dollar()+"元"
                        tvDisCount.setMiddleLine()
                        payAllMoney=priceRealDiscount
                    }
                    3->{
                        llAdd.visibility = View.GONE
                        payAllMoney=priceSingle
                        // With a salesman attached, the shown and charged amount comes from
                        // PayData instead, and the single price is shown struck through.
                        if(JudgeUtil.valid(data?.salesmanId)){
                            // Reads the total stored in data before this method overwrites it at
                            // its end. On later calls it reads back the figure this branch stored
                            // last time, so the override stays the same.
                            val realMoney=data?.payAllMoney?:0
                            tvPrice.text=realMoney.toString().penny2dollar()+"元"
                            tvDisCount.visibility=View.VISIBLE
                            tvDisCount.text=payAllMoney.toString().penny2dollar()+"元"
                            tvDisCount.setMiddleLine()
                            payAllMoney=realMoney
                        }else tvPrice.text=priceSingle.toString().penny2dollar()+"元"
                    }
                }
            }
            2->{
                imgJan1.isSelected = courseNum > courseMinNum
                tvNum1.text=courseNum.toString()
                priceReal=courseNum*priceSingle
                priceRealDiscount=courseNum*priceDiscount
                productCount=courseNum
                // Keeps the header's count text in step with the quantity control.
                tvDescribe.text="x"+courseNum
                if(orderType==2){
                    tvDisCount.visibility=View.VISIBLE
                    tvDisCount.text=priceSingle.toString().penny2dollar()+"x${courseNum}元"
                    tvPrice.text=priceRealDiscount.toString().penny2dollar()+"元"
                    tvDisCount.setMiddleLine()
                    payAllMoney=priceRealDiscount
                }
                else{
                    tvPrice.text=priceSingle.toString().penny2dollar()+"元"
                    llAdd1.visibility = View.GONE
                    payAllMoney=priceSingle
                }
            }
        }
        // Writes the totals back into the shared PayData, which skipToPaySuccessful later
        // receives.
        data?.payAllMoney=payAllMoney
        data?.productCount=productCount
    }

    override fun onClick(v: View) {
        when(v){
            imgConsultJan->{
                // Decrements only while the icon is selected, which setPrice sets only above the
                // minimum.
                if (imgConsultJan.isSelected) {
                    consultNum--
                    setPrice()
                }
            }
            imgConsultAdd->{
              // No upper bound is applied to the count.
              consultNum++
                setPrice()
            }
            imgJan->{
                if (imgJan.isSelected) {
                    courseNum--
                    setPrice()
                }
            }
            imgAdd->{
                courseNum++
                setPrice()
            }
            imgJan1->{
                if (imgJan1.isSelected) {
                    courseNum--
                    setPrice()
                }
            }
            imgAdd1->{
                courseNum++
                setPrice()
            }
            tvPay->{
                // Without a login the user is sent to the login screen and no order is created.
                if (!CommonUtils.isLogin()) {
                    CommonSkip.skipToLogin(this)
                    return
                }else{
                    createOrder()
                }
            }
        }
    }



    //创建订单
    private fun createOrder(){
        // Sends the count, type and pay method that setPrice and the checkboxes last set.
        CommonNetUtils.createOrder(orderType,productCount,data?.productId,payWayCode,
            data?.salesmanId,object : ModelListener<PayOrderResultData>() {
            override fun onSuccess(t: PayOrderResultData?) {
                t?.apply {
                    // Stored before branching, so verifyOrder can query this trade number later.
                    verifyOrderId=this.tradeNo
                    CommonUtils.logDebug("pay_log_tag", "创建订单返回数据 = $t")
                    // A zero isZeroPaid means real payment is needed. Any other value skips
                    // payment and goes straight to the success page.
                    if (this.isZeroPaid==0){
                        //走正常支付
                        if(payWayCode=="wx_app"){
                            this.payParam?.apply { goWeChatPay(this) }
                        }else{
                            this.payParam?.apply { goAliPay(this) }
                        }
                    }else{
                        // eventData here reacts only to the two WeChat strings, so this event does
                        // not start polling.
                        EventBus.getDefault().post(BaseEventMap.PayResult("支付成功"))
                        this@CommonPayActivity.data?.apply {
                                CommonSkip.skipToPaySuccessful(this@CommonPayActivity,this,t?.tradeNo)
                             }
                        finish()
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                // Errors with the ERROR_TOAST code are not toasted here.
                if(errCode!=ReturnCode.ERROR_TOAST) error?.apply { toast(this) }
            }
        })
    }

    private fun goAliPay(orderInfo: String){
    }

    //调起微信支付
    private fun goWeChatPay(signInfo: String){
        // The app is registered under the same id before the request is sent.
        val wxAPI=WXAPIFactory.createWXAPI(this,CommonUtils.CommonKey.WX_APP_ID)
        wxAPI.registerApp(CommonUtils.CommonKey.WX_APP_ID)
        // signInfo must be JSON matching WeChatPayData. The outcome arrives later as a PayResult
        // event, which eventData handles.
        val wxPayData = Gson().fromJson(signInfo, WeChatPayData ::class.java)
        val payReq=  PayReq().apply {
             appId=wxPayData.appId
             partnerId=wxPayData.partnerId
             prepayId=wxPayData.prepayId
             packageValue=wxPayData.packageValue
             nonceStr=(wxPayData.nonceStr)
             timeStamp=(wxPayData.timestamp)
             sign=(wxPayData.sign)
        }
        wxAPI.sendReq(payReq)
    }


    private val mHandler  = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }

    //查询支付结果
    private fun getOrderResult(){
        // Resetting both values first means a second success event restarts the count from zero.
        result = false
        verifyCount = 0
        val timerTh = Thread {
            while (!result) {

                CommonUtils.logDebug("pay_log_tag", "支付成功校验 次数 = $verifyCount")

                try {
                    verifyCount++
                    verifyOrder()
                    Thread.sleep(1000)

                    // When payment is never confirmed, the loop makes five calls roughly one
                    // second apart and then stops.
                    if (verifyCount == 5){
                        //校验大于5 次 不在校验
                        result = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        timerTh.start()
    }
    //支付失败
    private fun payErrorCallBack( errorMsg: String) { //支付错误回调
        toast(errorMsg)
    }

    //校验订单
    private fun verifyOrder() {
        CommonUtils.logDebug("pay_log_tag", "支付成功校验 接口")

        CommonNetUtils.payStatus(verifyOrderId,object : ModelListener<CommonBean>() {
            override fun onSuccess(t: CommonBean?) {
                t?.apply {
                    // Any status other than PAY_PAY is reported through payErrorCallBack, so each
                    // unpaid poll can show a toast.
                    if (this.payStatus==PayCode.PAY_PAY){
                        //支付成功
                        if (this@CommonPayActivity.isFinishing) return
                        // Ends the polling loop before moving to the success page.
                        this@CommonPayActivity.result=true
                        EventBus.getDefault().post(BaseEventMap.PayResult("支付成功"))
                        this@CommonPayActivity.data?.apply {
                            CommonSkip.skipToPaySuccessful(this@CommonPayActivity,this,verifyOrderId)
                        }
                        finish()
                    }else payErrorCallBack("支付失败")
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                // A failed status query is reported the same way as an unpaid order.
                payErrorCallBack("订单校验失败")
            }
        })
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is  BaseEventMap.PayResult){
            val strEvent = event.str
            // Only the two WeChat result strings are handled, and any other PayResult text is
            // ignored.
            when(strEvent){
                "微信支付成功"->{
                    CommonUtils.logDebug("pay_log_tag", "支付成功  微信")
                    // Confirmation comes from the server via polling rather than from the client
                    // event alone.
                    getOrderResult()
                }
                "微信取消支付"->{
                    payErrorCallBack("取消支付")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
      return  R.layout.activity_common_pay
    }

    override fun isRegisterBus(): Boolean = true


}
