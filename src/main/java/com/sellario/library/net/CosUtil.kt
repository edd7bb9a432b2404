/*
 * Uploads to Tencent COS in two stages: getToken asks the backend for credentials through
 * CommonNet, and upload builds a COS client for region ap-beijing over HTTPS, then starts a put
 * request with session credentials through a TransferManager. Results for the caller go through
 * UploadListen, while the transfer's progress and outcome are only written to the debug log.
 */
package com.sellario.library.net

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.sellario.library.utils.CommonUtils
import java.io.File
import java.util.UUID

/**
 * 腾讯云对象存储（COS）的配置与调用方法
 */
object CosUtil {
    /**
     * 获取cos的token
     */
    fun getToken(context: Context, filename: String,filePath:String,listen: UploadListen) {
        // The call is asynchronous, so results arrive later through this ModelListener; on success
        // a non-null token is logged.
        CommonNet.cosToken(filename,object :ModelListener<String>(){
            override fun onSuccess(t: String?) {
                if (null != t){
                    CommonUtils.logDebug("cos_tag","cos获取token成功  "+t)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                CommonUtils.logDebug("cos_tag","cos获取token失败  error = "+error+" ")
                // Failure passes filePath, not filename or the error text.
                listen.onFailure(filePath)
            }
        })

    }

    //上传图片
    private fun upload(context: Context,filename: String,filePath:String,listen: UploadListen){

        val file = File(filePath)
        val builder = CosXmlServiceConfig.Builder()//设置基本参数
            .setRegion("ap-beijing")
            .isHttps(true)
        val serviceConfig = builder.builder()
        val cosXmlSimpleService =
            CosXmlService(context, serviceConfig)
        // Default transfer settings; the TransferManager sends srcPath using the client built
        // above.
        val transferConfig = TransferConfig.Builder().build()
        val transferManager =
            TransferManager(cosXmlSimpleService, transferConfig)
        val bucket = ""
        val cosPath = ""
        val srcPath = filePath
        //上传对象到存储桶
        val putObjectRequest = PutObjectRequest(bucket, cosPath, srcPath)
        //设置临时密钥
        val credentialProvider = SessionQCloudCredentials("","","", 0, 0)
        putObjectRequest.setCredential(credentialProvider)
        val transferTask = transferManager.upload(putObjectRequest, null)
        // Progress gives byte counts, complete out of target, and is only logged.
        transferTask.setCosXmlProgressListener(CosXmlProgressListener { complete, target ->
            CommonUtils.logDebug("cos_tag","cos上传进度complete = "+complete+"   target = "+target+" ")
        })
        transferTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // The cast assumes the task delivers its own result class; any other class would
                // throw ClassCastException inside this callback.
                val uploadResult =
                    result as COSXMLUploadTask.COSXMLUploadTaskResult
                CommonUtils.logDebug("cos_tag","cos上传成功 = "+uploadResult+"")
            }

            override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                // Prints the client exception when present and the service one otherwise;
                // printStackTrace returns Unit, so the two are never both printed.
                clientException?.printStackTrace() ?: serviceException?.printStackTrace()
                CommonUtils.logDebug("cos_tag","cos上传失败!")
            }

        })



    }

    /**
     * 获取随机的文件名称
     */
    fun getRandomName():String{
        // Joins a 36-character UUID and the millisecond clock with no separator, and always ends
        // in .png whatever the file type.
        return UUID.randomUUID().toString() + System.currentTimeMillis()+".png"
    }




    /**
     * Every method identifies the file by its local path; onPercent adds an Int percentage and
     * onCompletion a url string.
     */
    interface UploadListen{
        fun onName(path:String)
        fun onPercent(path:String,percent:Int)
        fun onCompletion(path: String,url:String)
        fun onFailure(path: String)
    }
}
