/*
 * Shows the result screen after a payment and lets the user go on from it. skipTo puts a PayData
 * and an order id into the intent extras "data" and "content", and initView reads them back into
 * data, verifyOrderId and type. showView uses type and orderType to pick which layout groups are
 * visible and fills them. onClick sends the three buttons to order detail, column detail or
 * sharing. The click handlers read the same three fields, and they are only registered after
 * initView has set those fields.
 */
package com.alvatra.master.main.common.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.PayData
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.ShareUtil
import com.umeng.socialize.media.UMImage
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ShareData
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmengShare
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_pay_successful.*

class PaySuccessfulActivity : BaseActivity(), ClickFastAction {
    // Read from the "data" extra in initView; showView and the share handler take its id, title,
    // amounts and images.
    private var data: PayData? = null
    private var type = 0//0 预约 1单人页面 2专栏专属页面
    // The clipboard service is fetched lazily, on first use, which only happens when the copy-link
    // share target reports success.
    val cm by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    // Overwritten in initView from the "content" extra; it goes into the tradeNo parameter of
    // every claim QR link.
    private var verifyOrderId: String? = ""//订单号，用于分享的二维码及跳转订单详情

    companion object {
        /**
         * 支付成功跳转的页面
         * @param data PayData 不同支付页面的数据及类型
         * @param verifyOrderId 订单号
         */
        fun skipTo(activity: Activity, data: PayData, verifyOrderId: String = "") {
            val intent = Intent(activity, PaySuccessfulActivity::class.java)
            // The keys "data" and "content" must match the ones initView reads.
            intent.putExtra("data", data)
            intent.putExtra("content", verifyOrderId)
            activity.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_pay_successful
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {
        data = intent.getSerializableExtra("data") as PayData
        verifyOrderId = intent.getStringExtra("content")
        // skipType chooses which of the three layouts showView builds, with 0 as the fallback.
        type = data?.skipType ?: 0
        showView(type)
        // Listeners are set last, so onClick always sees type and verifyOrderId already filled.
        setOnClickListener(tvAll, tvOne, tvShare)
    }


    @SuppressLint("SetTextI18n")
    private fun showView(type: Int) {
        // A type other than 0, 1 or 2 matches no branch, so the layout stays as inflated.
        when (type) {
            0 -> {
                //1对1
                my_title.setTitleContent("预约成功")
                llConsult.visibility = View.VISIBLE
                clDuo.visibility = View.GONE
                llOne.visibility = View.GONE
                tvAll.visibility = View.GONE

            }
            1 -> {
                //单人课
                data?.let {
                    // An orderType of 2 shows the clDuo card with cover, price and QR code; any
                    // other value shows the simpler llOne panel instead.
                    clDuo.visibility = if (it.orderType == 2) View.VISIBLE else View.GONE
                    // This reads back the visibility that was just set, so it is the same test as
                    // orderType == 2.
                    if (clDuo.visibility == View.VISIBLE) {
                        clCourse.visibility = View.VISIBLE
                        llOne.visibility = View.GONE
                        GlideUtil.loadCornersIms(
                            this@PaySuccessfulActivity,
                            it.imgUrl,
                            img_thumb,
                            R.mipmap.bg_common_qx_2
                        )
                        // payAllMoney is converted to a string before penny2dollar formats the
                        // paid amount.
                        tvDuoTime.text = "已付${BigNumUtil.penny2dollar((it.payAllMoney).toString())}元"
                        tv_title1.text = it.title
                        tv_number.text = it.describe
                        RatBar.rating = it.score
                        tv_rating_num.text = it.score.toString()
                        // The QR code encodes the course claim link with this item's id and
                        // verifyOrderId. A null bitmap leaves imgCode unchanged.
                        val bitmap = ImageUtil.generateQRCode(
                            "https://h5.app.example/#/pages/claimCourse/claimCourse?courseId=${it.id}&tradeNo=$verifyOrderId"
                        )
                        if (bitmap != null) {
                            imgCode.setImageBitmap(bitmap)
                        }
                    } else {
                        llOne.visibility = View.VISIBLE
                        tvTime.text = "已付${BigNumUtil.penny2dollar((it.payAllMoney).toString())}元"
                    }
                }
                // The consult panel is hidden for type 1 whatever orderType is.
                llConsult.visibility = View.GONE
            }
            2 -> {
                //专栏
                data?.let {
                    clDuo.visibility = if (it.orderType == 2) View.VISIBLE else View.GONE
                    if (clDuo.visibility == View.VISIBLE) {
                        clChannel.visibility =
                            View.VISIBLE//专栏页面与单人使用不同的组件
                        llOne.visibility = View.GONE
                        tvDuoTitle.text = "专栏购买成功!"
                        tvDuoTime.text =
                            "已付${BigNumUtil.penny2dollar((it.payAllMoney).toString())}元，现在分享给其他好友吧～"
                        GlideUtil.loadCornersIms(
                            this@PaySuccessfulActivity,
                            it.imgUrl,
                            img,
                            R.mipmap.bg_common_qx_1
                        )
                        tvName.text = it.title
                        tvNum.text = "x${it.productCount}"
                        // The channel claim link uses channelId where the course case uses
                        // courseId, and it encodes the same tradeNo.
                        val bitmap = ImageUtil.generateQRCode(
                            "https://h5.app.example/#/pages/claimChannel/claimChannel?channelId=${it.id}&tradeNo=$verifyOrderId"
                        )
                        if (bitmap != null) {
                            imgCode.setImageBitmap(bitmap)
                        }
                    } else {
                        llOne.visibility = View.VISIBLE
                        tvTitle.text = "专栏购买成功!"
                        // clDuo is already GONE from the test above; llConsult and tvAll are also
                        // hidden here, so only the single panel stays visible.
                        clDuo.visibility = View.GONE
                        llConsult.visibility = View.GONE
                        tvAll.visibility = View.GONE
                        // tvOne is relabelled here, and a tvOne click opens the column when type
                        // is 2.
                        tvOne.text = "现在开始学习"
                    }
                }
                llConsult.visibility = View.GONE
            }
        }

    }

    override fun onClick(v: View) {
        when (v) {
            tvAll -> {
                //课程、专栏跳转订单详情，其余直接关闭
                when (type) {
                    // Courses and columns open order detail with verifyOrderId before closing;
                    // type 0 only closes.
                    1, 2 -> {
                        CommonSkip.skipToCOrderDetail(this, verifyOrderId)
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
            tvShare -> {
                //分享领取二维码
                val shareDataList: MutableList<ShareData> = java.util.ArrayList()
                shareDataList.add(ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin))
                // Platform.MORE stands for copy link, which onSucceed below handles by hand.
                shareDataList.add(ShareData(Platform.MORE, "复制链接", R.mipmap.icon_share_fuzhilianjie))
                // The course link is the default, which also covers type 0; type 2 swaps in the
                // channel link, matching the QR code shown by showView.
                var url =
                    "https://h5.app.example/#/pages/claimCourse/claimCourse?courseId=${data?.id}&tradeNo=$verifyOrderId"
                if (type == 2) {
                    url =
                        "https://h5.app.example/#/pages/claimChannel/claimChannel?channelId=${data?.id}&tradeNo=$verifyOrderId"
                }

                // The QR bitmap is built again rather than read from imgCode; the same bitmap
                // serves as both the image and its thumbnail.
                val bitmap = ImageUtil.generateQRCode(url)
                val image = UMImage(this, bitmap)
                image.thumb = UMImage(this, bitmap)
                ShareUtil.shareImg(this,
                    image,
                    shareDataList,
                    object : UmengShare.OnShareListener {
                        // Cancel and error show no message.
                        override fun onCancel(platform: Platform) {}
                        override fun onSucceed(platform: Platform) {
                            if (platform == Platform.MORE) {
                                //复制链接需要手动实现
                                val clipData = ClipData.newPlainText("Label", url)
                                cm.setPrimaryClip(clipData)
                                MyToast.showText("复制成功")
                            } else {
                                MyToast.showText("分享成功")
                            }
                        }

                        override fun onError(platform: Platform, t: Throwable) {}
                    })
            }
            tvOne -> {
                //跳转专栏详情
                if (type == 2) {
                    CommonSkip.skipToColumn(this, this.data?.id)
                    finish()
                } else {
                    finish()
                }

            }
        }

    }
}
