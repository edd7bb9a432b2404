/*
 * Shows one credential passed in by skipTo and lets the user save its image to the device. skipTo
 * puts the item into the intent under "data", and initView reads it back and wires the download
 * button. initData fills the text views and loads the image. A tap asks for storage permission,
 * then downloads the image into the app's external Downloads folder while the lazily created
 * LoadingDialog shows the state. A finished image is also added to the gallery.
 */
package com.alvatra.master.main.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView

import com.alvatra.master.R
import com.alvatra.master.model.CredentialItem
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.net.FileUtil
import com.sellario.library.net.ProgressListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.ImageUtils
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.loadView.LoadingDialog

import java.io.File

class CredentialInfoActivity : BaseActivity() {

    private var data: CredentialItem? = null
    private var downFile: File? = null

    companion object {
        /**
         * 跳转到该页面
         */
        fun skipTo(activity: Activity, data: CredentialItem) {
            val intent = Intent(activity, CredentialInfoActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initView() {
        // The extra must be present: a missing "data" extra makes this non-null cast throw, so
        // skipTo is the way to open this screen.
        data = intent.getSerializableExtra("data") as CredentialItem
        findViewById<ImageView>(R.id.imgDown)?.setOnClickListener {
            data?.let {
                // The saved file name is the credential name plus ".png", so "Level A" is stored
                // as "Level A.png".
                download(
                    ClassAttachmentData(
                        it.credentialName + ".png",
                        ".png",
                        it.credentialImageUrl
                    )
                )
            }
        }
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
        // Does nothing if data is still null, leaving the layout's default content.
        data?.let {
            findViewById<TextView>(R.id.tvName).text = it.credentialName
            findViewById<TextView>(R.id.tvTime).text = it.issueTimeStr
            findViewById<TextView>(R.id.tvDescribe).text = "颁发人：${it.issueUser} I 颁发单位：${it.issueOrg}"
            // R.mipmap.bg_common_qx_1 is passed to GlideUtil as the fallback image.
            GlideUtil.loadCornersIms(
                this,
                it.credentialImageUrl,
                findViewById(R.id.img),
                R.mipmap.bg_common_qx_1
            )
        }
    }

    /**
     * 下载文件
     */
    private fun download(attachmentData: ClassAttachmentData) {
        requestPermission(object : PermissionsCallBack {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant is treated like a refusal and only shows the "enable
                // permissions" toast.
                if (allGranted) {
                    // A null URL fails before the dialog opens, so there is no dialog to dismiss.
                    if (attachmentData.url == null) {
                        toast("下载失败")
                        return
                    }
                    progressDialog.setName("正在下载…")
                    progressDialog.showDialog()
                    // The target file is resolved from getExternalFilesDir, so a second download
                    // with the same credential name uses the same path.
                    downFile = File(
                        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        attachmentData.name.toString()
                    )
                    attachmentData.url?.let {
                        // downFile was assigned just above, so the non-null assertion holds here.
                        FileUtil.downloadFile(it, downFile!!, object : ProgressListener {
                            override fun onDownloadComplete(file: File?) {
                                CommonUtils.logDebug("COMMON_TAG", "下载附件 成功 = $file")
                                // Both the attachment and the activity keep the absolute path of
                                // the finished file; a null file leaves both null.
                                attachmentData.localPath = file?.absolutePath
                                downloadPath = file?.absolutePath
                                // Only files that ImageUtils recognises as images are added to the
                                // gallery, and the current time in milliseconds is passed for both
                                // text arguments.
                                if (file?.absolutePath?.let { path -> ImageUtils.isImageFile(path) } == true) {
                                    ImageUtils.addImageToGallery(
                                        this@CredentialInfoActivity,
                                        file.absolutePath,
                                        System.currentTimeMillis().toString(),
                                        System.currentTimeMillis().toString()
                                    )
                                }
                                // Success is reported through the same dialog that showed
                                // "downloading", while errors dismiss it and use a toast instead.
                                progressDialog.showSuccessful("下载成功")
                            }

                            // Progress is ignored, so the dialog shows no percentage while
                            // downloading.
                            override fun onProgress(progress: Int) {

                            }

                            override fun onError(throwable: Throwable?) {
                                progressDialog.dismissDialog()
                                toast("下载失败")
                            }
                        })
                    }
                } else {
                    toast("请开启相关权限")
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                toast("已拒绝权限")
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 显示加载中效果
     */
    private val progressDialog by lazy {
        // Built on first use, so every download on this screen reuses one dialog instance.
        LoadingDialog(this)
    }

    /**
     * Starts as an empty string and is overwritten with the last completed file's path.
     */
    var downloadPath: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_credential_info
    }
}
