/*
 * Scans QR codes from the live camera or from one gallery image, and routes the decoded text by
 * its query parameters. The camera runs only after camera permission is granted, and onStart and
 * onStop start and stop it as the screen becomes visible or hidden. A gallery image is opened
 * through the content resolver, turned into a pixel array and decoded with ZXing's
 * MultiFormatReader, then passed to the same onScanQRCodeSuccess used for live scans. Course codes
 * store their ids in CommonWay and open course info, and channel codes go through a merchant
 * check, a channel status lookup and a claim dialog. Plain http links open in a web page, and
 * other text is rejected.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.alvatra.master.R
import com.alvatra.master.main.common.NoShelfActivity
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.GlideEngine
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.ClaimGoodsRequest
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils

import kotlinx.android.synthetic.main.activity_scan_code.*

import java.io.FileNotFoundException

class ScanCodeActivity : BaseActivity(),ClickFastAction,QRCodeView.Delegate {

    companion object{
        fun skipTo(activity: Activity){
            val intent = Intent(activity,ScanCodeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun initView() {
        // The hint layout stays visible only while camera permission is still missing, so it shows
        // behind the permission prompt.
        findViewById<ConstraintLayout>(R.id.cl_hint).visibility = if(XXPermissions.isGranted(this, Permission.CAMERA)) View.GONE else View.VISIBLE
        requestPermission(object: PermissionsCallBack{
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                findViewById<ConstraintLayout>(R.id.cl_hint).visibility = View.GONE
                openCamera()
            }

            // A denial closes the screen, because scanning needs the camera; doNotAskAgain picks
            // between a message to enable the permission and a plain denial message.
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                findViewById<ConstraintLayout>(R.id.cl_hint).visibility = View.GONE
                toast(if(doNotAskAgain) "请打开相机权限" else "已拒绝权限")
                finish()
            }
        }, Permission.CAMERA)

        setOnClickListener(imgPhoto,tvPhoto)

        // Without the delegate, decoded camera results would never reach onScanQRCodeSuccess.
        zxingView?.setDelegate(this)
    }

    /**
     * Permission is checked again because onStart also calls this method, which can run before the
     * first permission request has been answered.
     */
    private fun openCamera(){
        if(XXPermissions.isGranted(this, Permission.CAMERA)){
            zxingView?.startCamera()
            zxingView?.startSpotAndShowRect()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onStart() {
        super.onStart()
        openCamera()
    }

    override fun onStop() {
        // The camera is released before super.onStop, matching the restart in onStart.
        zxingView?.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zxingView?.onDestroy()
        super.onDestroy()
    }

    override fun onClick(view: View) {
        if(view == imgPhoto || view == tvPhoto){
            // This follows the same hint pattern for READ_MEDIA_IMAGES, but a denial only toasts
            // and the live scanner stays open.
            findViewById<ConstraintLayout>(R.id.cl_hint).visibility = if(XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) View.GONE else View.VISIBLE
            requestPermission(object : PermissionsCallBack {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    findViewById<ConstraintLayout>(R.id.cl_hint).visibility = View.GONE
                    selPic()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    findViewById<ConstraintLayout>(R.id.cl_hint).visibility = View.GONE
                    toast("已拒绝权限")
                }
            }, Permission.READ_MEDIA_IMAGES)
        }
    }

    /**
     * The picker allows one image and no camera tile, so the callback reads only the first item.
     */
    private fun selPic(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The path string is parsed as a Uri, so it must be a form that
                    // contentResolver.openInputStream accepts.
                    val path = result[0]?.path
                    CommonUtils.logDebug("scan_code_tag","本地图片的路径 = $path")
                    val imageUri = Uri.parse(path)
                    val content = scanImage(imageUri)
                    // Null means either the image could not be loaded or no code was found; both
                    // cases toast and leave the scanner open.
                    if(content != null){
                        CommonUtils.logDebug("scan_code_tag","图片生成成功！！！")
                        onScanQRCodeSuccess(content)
                    }else{
                        toast("未识别到正确的二维码,请重新选择!")
                        CommonUtils.logDebug("scan_code_tag","未识别到正确的二维码,请重新选择!")
                    }
                }

                // Cancelling the picker does nothing, and the live scanner keeps running.
                override fun onCancel() {

                }
            })
    }

    /**
     * 二维码兑换
     */
    private fun showClaimGoods(productId: String? = "",channelId: String? = "",claimCodeId: String? = ""){
        // The user's mobile number is passed to the claim dialog.
        val user = CommonWay.getPersonInfo()
        CommonNetUtils.columnInfo(channelId, object: ModelListener<HomeColumnData?>() {
            override fun onSuccess(result: HomeColumnData?) {
                if(result != null){
                    // Any channelStatus other than 2 is treated as unavailable; for example,
                    // status 1 opens NoShelfActivity.
                    if(result.channelStatus != 2){
                        NoShelfActivity.skipTo(this@ScanCodeActivity)
                        finish()
                    }else{
                        // When isBuy is 1, the claim dialog is skipped and the column page opens
                        // directly.
                        if(result.isBuy == 1){
                            CommonSkip.skipToColumn(this@ScanCodeActivity,channelId)
                            finish()
                        }else{
                            DialogUtils.claimGoodsDialog(this@ScanCodeActivity,productId,claimCodeId,user?.userMobile,object : ListenerResult<ClaimGoodsRequest>{
                                override fun result(data: ClaimGoodsRequest?) {
                                    // If the dialog returns null data, no claim request is sent
                                    // and the activity stays open.
                                    data?.let {
                                        // This callback behaves the same as
                                        // ClaimGoodsModelListener: success opens the claim page,
                                        // and failure toasts and then opens it with 0 and false.
                                        CommonNetUtils.freeClaimGoods(it,object : ModelListener<Any?>() {
                                            override fun onSuccess(result: Any?) {
                                                CommonSkip.skipToCommonClaim(this@ScanCodeActivity,channelId)
                                                finish()
                                            }

                                            override fun onFailure(errCode: Int, error: String?) {
                                                error?.let {
                                                    toast(it)
                                                }
                                                CommonSkip.skipToCommonClaim(this@ScanCodeActivity,channelId,0,false)
                                                finish()
                                            }

                                        })
                                    }
                                }
                            })
                        }
                    }
                }
            }

            // Any failure of the column lookup is handled like an unavailable channel.
            override fun onFailure(errCode: Int, error: String?) {
                NoShelfActivity.skipTo(this@ScanCodeActivity)
                finish()
            }

        })
    }

    private fun scanImage(uri: Uri): String? {
        // 根据URI获取图片的Bitmap
        val bitmap = getBitmapFromUri(uri)

        // 如果成功获取到Bitmap，进行二维码扫描
        if (bitmap != null) {
            return scanQRCodeFromImage(bitmap)
        } else {
            return null
            // 图片获取失败
        }
    }

    /**
     * getPixels fills one ARGB int per pixel, row by row, with stride equal to width; a 1080x1920
     * image needs 2,073,600 ints.
     */
    private fun scanQRCodeFromImage(bitmap: Bitmap):String? {
        val reader = MultiFormatReader()
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // 将Bitmap转换为二维码扫描器可以识别的LuminanceSource
        val source = RGBLuminanceSource(width, height, pixels)
        // RGBLuminanceSource reduces each pixel to brightness, and HybridBinarizer thresholds it
        // locally into black and white for the reader.
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

        try {
            // 尝试扫描二维码
            val result = reader.decode(binaryBitmap)
            return result.text
        } catch (e: NotFoundException) {
            // Only NotFoundException is caught, and it maps to null, meaning no code was found.
            return null
            // 没有发现二维码
        }
    }

    /**
     * Only FileNotFoundException is caught and turned into null; BitmapFactory.decodeStream also
     * yields null for data it cannot decode.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val inputStream = this.contentResolver.openInputStream(uri)
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun  vibrate(){
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // The 200 ms vibration gives feedback for every non-null scan result, before it is routed.
        vibrator.vibrate(200)
    }

    override fun isUseStatusBar(): Boolean {
        return true
    }

    override fun onScanQRCodeSuccess(result: String?) {
        CommonUtils.logDebug("scan_code_tag","扫码结果 = $result")
        // A null result is ignored with no vibration or message.
        if(result == null) return
        vibrate()
        // Course parameters are checked first, so a link containing courseId and salesmanId takes
        // the course route even if it also has channel parameters or starts with http.
        if(result.contains("courseId") && result.contains("salesmanId")){
            val str = result.substringAfter("#").substringAfter("?")
            val uri = Uri.parse("?$str")
            val courseId = uri.getQueryParameter("courseId")
            val salesmanId = uri.getQueryParameter("salesmanId")
            CommonUtils.logDebug("scan_code_tag","获取扫码参数:courseId = $courseId     salesmanId = $salesmanId")
            // Both ids are stored in CommonWay's shared fields before this screen finishes.
            CommonWay.courseId = courseId
            CommonWay.salesmanId = salesmanId
            CommonSkip.skipToCourseInfo(this,courseId,"","","","",false,true)
            finish()
        }else if(result.contains("channelId") && result.contains("productId")){
            val str = result.substringAfter("#").substringAfter("?")
            val uri = Uri.parse("?$str")
            val channelId = uri.getQueryParameter("channelId")
            val productId = uri.getQueryParameter("productId")
            val merCode = uri.getQueryParameter("merchantCode")
            val claimCodeId = uri.getQueryParameter("claimCodeId")
            // A missing merchantCode parameter gives null here, and it is compared as is with the
            // app's merchant code.
            if(merCode == CommonUtils.getMerchantCode()){
                showClaimGoods(productId,channelId,claimCodeId)
            }else{
                toast("无法领取,请联系管理员！")
                finish()
            }
        }
        else if(result.startsWith("http")){
            CommonSkip.skipToWeb(this,result,"111")
            finish()
        }else{
            toast("暂不支持该二维码！")
            finish()
        }
    }

    /**
     * A camera open error is only logged; the user sees no message.
     */
    override fun onScanQRCodeOpenCameraError() {
        CommonUtils.logDebug("scan_code_tag","打开相机出错")
    }

    /**
     * Ambient brightness changes are ignored.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }


}
