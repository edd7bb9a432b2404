/*
 * Shows a paid group-buy order as either a course or a channel gift page, and lets the user share
 * or copy a claim link for it. skipTo puts the order into the intent as a Serializable under
 * "data", and initView reads it back. showView then uses the product type to fill one of two
 * layouts with the image, name, give count and a QR code built from expertNo and tradeNo. A tap on
 * either share button builds the same link again and sends its QR image to the share sheet. If the
 * copy-link entry succeeds, the link text goes onto the clipboard.
 */
package com.alvatra.master.main.common.pay

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.OrderData
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.ShareUtil
import com.umeng.socialize.media.UMImage
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ShareData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmengShare
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_share_pay_detail.*

class SharePayDetailActivity: BaseActivity(),ClickFastAction {
    private var data: OrderData? = null
    // Defaults to 2, the course case. Both showView and the share link read it, and only the value
    // 3 switches onClick to the channel URL.
    private var type: Int = 2
    // Looked up lazily, so the clipboard service is fetched only when a copy-link share first
    // succeeds.
    private val cm: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }//复制
    override fun initView() {
        // Requires the "data" extra written by skipTo; without it the non-null cast cannot
        // succeed.
        data = intent.getSerializableExtra("data") as OrderData
        CommonUtils.logDebug("COMMON_TAG","团购订单分享的数据 = $data")
        type = data?.productType ?: 2
        showView(type)

        setOnClickListener(tvShare,tvShare1)
    }

    // Only types 2 and 3 fill a layout; any other value leaves both layouts untouched.
    private fun showView(type: Int){
        when(type){
            2 -> {
                data?.let {
                    clCourse.visibility = View.VISIBLE
                    if (clCourse.visibility == View.VISIBLE) {//单个团购课程
                        val payData = it.productInfo
                        GlideUtil.loadCornersIms(this, payData?.imgUrl, img_thumb, R.mipmap.bg_common_qx_2)
                        tvName.text = payData?.expertName
                        tvDescribe.text = payData?.expertJobTitle
                        tvNum.text = "x" + it.canGiveCount
                        // The claim link puts expertNo as courseId, e.g. expertNo E1 and tradeNo
                        // T9 give "...claimCourse?courseId=E1&tradeNo=T9".
                        val bitmap = ImageUtil.generateQRCode("https://h5.share.example/#/pages/claimCourse/claimCourse?courseId=" +
                                payData?.expertNo + "&tradeNo=" + it.tradeNo)
                        // QR generation can return null, in which case imgCode keeps whatever
                        // image it already had.
                        if (null != bitmap){
                            imgCode.setImageBitmap(bitmap)
                        }
                    }
                }
            }

            3 -> {
                data?.let {
                    clChannel.visibility = View.VISIBLE
                    if (clChannel.visibility == View.VISIBLE) {//单个频道
                        val payData = it.productInfo
                        GlideUtil.loadCornersIms(this, payData?.imgUrl, img, R.mipmap.bg_common_qx_2)
                        tvName1.text = payData?.expertName
                        tvNum1.text = "x" + it.canGiveCount
                        // Same pattern as the course case, but the expertNo goes into channelId on
                        // the claimChannel page.
                        val bitmap = ImageUtil.generateQRCode("https://h5.share.example/#/pages/claimChannel/claimChannel?channelId=" +
                                payData?.expertNo + "&tradeNo=" + it.tradeNo)
                        if (null != bitmap){
                            imgCode1.setImageBitmap(bitmap)
                        }
                    }
                }
            }

        }
    }
    override fun onClick(v: View) {
        when(v) {
            // Both share buttons, one per layout, run the same handler.
            tvShare,tvShare1 ->{
                //分享
                val dataList = arrayListOf<ShareData>()
                dataList.add(ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin))
                dataList.add(ShareData(Platform.MORE, "复制链接", R.mipmap.icon_share_fuzhilianjie))
                // This link must stay the same as the one built in showView, so that the shared QR
                // matches the one on screen.
                var str = "https://h5.share.example/#/pages/claimCourse/claimCourse?courseId=" + data?.productInfo?.expertNo + "&tradeNo=" + data?.tradeNo
                if (type == 3)
                    str = "https://h5.share.example/#/pages/claimChannel/claimChannel?channelId=" + data?.productInfo?.expertNo + "&tradeNo=" + data?.tradeNo
                // A fixed copy of the chosen link, so the listener copies exactly the text that
                // was encoded into the image.
                val finalStr = str
                val bitmap = ImageUtil.generateQRCode(finalStr)
                val image = UMImage(this, bitmap)
                // The thumbnail reuses the full QR bitmap.
                image.thumb = UMImage(this, bitmap)
                ShareUtil.shareImg(this, image, dataList, object : UmengShare.OnShareListener {
                    override fun onSucceed(platform: Platform) {
                        // MORE is the "复制链接" entry added above, so success on it means copy the
                        // link rather than send it.
                        if (platform == Platform.MORE) {
                            // 创建普通字符型ClipData
                            val mClipData = ClipData.newPlainText("Label", finalStr)
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData)
                            MyToast.showText("复制成功")
                        } else
                            MyToast.showText("分享成功")
                    }

                    override fun onError(platform: Platform, t: Throwable) {

                    }

                    override fun onCancel(platform: Platform) {

                    }

                })
            }
        }
    }

    companion object{
        /**
         * The order travels as a Serializable extra under the key that initView reads.
         */
        fun skipTo(activity: Activity, data: OrderData){
            val intent = Intent(activity, SharePayDetailActivity::class.java)
            intent.putExtra("data",data)
            activity.startActivity(intent);
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_pay_detail
    }
}
