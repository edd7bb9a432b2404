/*
 * Lets the user pick one image from the gallery, show it, copy it into the app cache, and then
 * save or upload that cached copy. The path goes from the selector callback in selPic, through
 * getRealPathFromUri, into imgPath. The save and upload branches of onClick read imgPath, and both
 * refuse to act until it passes JudgeUtil.valid, so a photo must be picked first. Opening the
 * gallery and saving each go ahead only after the media permission request reports that every
 * permission was granted.
 */
package com.alvatra.master.test

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.FileUtil
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.NetConfig
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.ImageUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_photo_list.*

import java.io.File
import java.io.FileOutputStream

class PhotoListActivity : BaseActivity(),ClickFastAction{

    companion object {
        /**
         * Starts this screen from the given activity with no extras.
         */
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, PhotoListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Path of the cached copy of the picked image; it starts empty, so save and upload stay
     * blocked until selPic sets it.
     */
    private var imgPath = ""

    override fun getLayoutId() = R.layout.activity_photo_list

    override fun initView() {
        // Routes clicks on the three buttons to onClick below.
        setOnClickListener(tv_photo, tv_upload, tv_save)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Dispatches by view identity; a click on any other view does nothing.
     */
    override fun onClick(view: View) {

        if (view === tv_photo) {
            openPhoto()
        }else if(view === tv_save){//保存
            if (JudgeUtil.valid(imgPath)) {

                // Saving runs only when allGranted is true; a partial grant shows a prompt to
                // enable permissions instead.
                requestPermission(object : PermissionsCallBack {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            //同意权限
                            ImageUtils.saveBitmap(  this@PhotoListActivity,imgPath, object : ModelListener2 {
                                override fun onSuccess(t: String) {
                                    // Only the results "success" and "error" produce a toast; any
                                    // other string is ignored.
                                    if("success"==t){
                                        toast("保存成功")
                                    }else  if("error"==t){
                                        toast("保存失败")
                                    }

                                }
                            })

                        } else {
                            //拒绝权限
                            toast("请开启相关权限")
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        toast("已拒绝权限")
                    }
                },Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO)
            }else{
                toast("请先选择一张图片,然后进行保存")
            }

        }else if(view === tv_upload){//上传
            if (JudgeUtil.valid(imgPath)) {
                // Progress arrives as a fraction, so 0.37 is logged and shown on the bar as 37.
                val uploadProgress = FileUtil.upload(File(imgPath), NetConfig.rootUrl + "user/uploadAvatar", { progress ->
                    CommonUtils.logDebug("COMMON_TAG", "图片上传进度 = "+(progress * 100).toInt())
                     tv_progress_bar.progress= (progress * 100).toInt()
                })

                // The upload runs on the IO scheduler and the callbacks run on the main thread,
                // which they need because they touch views and show toasts; the chain uses ?. so a
                // null upload result means nothing is subscribed.
                uploadProgress?.subscribeOn(Schedulers.io())//执行线程
                    ?.observeOn(AndroidSchedulers.mainThread())//回调线程
                    ?.subscribe(object: Observer<Float> {
                        override fun onSubscribe(d: Disposable) {
                            tv_progress_bar.visibility=(view.visibility) //显示进度条
                        }

                        // Progress is drawn by the callback passed to upload, not here.
                        override fun onNext(t: Float) {

                            //上传过程中的进度回调

                        }

                        override fun onError(e: Throwable) {
                            toast("上传失败")
                        }

                        override fun onComplete() {
                            toast("上传成功。。。。")
                        }

                    })

            }else{
                toast("请先选择一张要上传的图片")
            }
        }

    }


    /**
     * 相册地址转路径（复制到缓存目录后返回其路径）
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        // Queries the provider for the URI's row and reads only the first one; an empty cursor or
        // a null query result gives null.
        val contentResolver: ContentResolver = contentResolver

        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)

        return cursor?.use {
            if (it.moveToFirst()) {
                // Keeping only File(...).name drops any directory part of the display name, so
                // "a/b.jpg" becomes "b.jpg".
                val fileName: String = File(it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))).name
                val file = File(cacheDir, fileName)
                // The target must resolve to a path inside cacheDir; if the name resolves anywhere
                // else, null is returned and nothing is copied.
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    return@use null
                }
                // A cached file with the same name is overwritten; if the stream cannot be opened,
                // the path is still returned without a copy.
                val inputStream = contentResolver.openInputStream(uri)

                inputStream?.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }

                // Becomes the value of the use block, which closes the cursor afterwards.
                file.absolutePath
            } else {
                null
            }
        }
    }


    /***
     * 打开相册
     */
    private fun openPhoto() {

        // Opens a single-image selector with the camera shown, but only when every requested media
        // permission is granted.
        requestPermission(object : PermissionsCallBack {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    //同意权限
                    selPic(1,true)
                } else {
                    //拒绝权限
                    toast("请开启相关权限")
                }
            }

            override fun onDenied(
                permissions: MutableList<String>,
                doNotAskAgain: Boolean
            ) {
                toast("已拒绝权限")
            }
        },Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO)

    }


    /***
     * 跳入PictureSelector界面功能
     * @param maxSelectNum  最大可选择图片数（多选）
     * @param isShowCamera 是否允许拍照（false，不允许，true，允许，默认都不能拍摄Video）
     */
    private fun selPic(maxSelectNum: Int, isShowCamera: Boolean = false) {


        // Opens an image-only gallery with the Glide engine, the given selection limit and the
        // camera setting; the picks come back through the listener below.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) //照片，视频，音频，全部 (具体的可以根据自己的来定，有参数)
            .setImageEngine(GlideEngine.createGlideEngine() )   //GlideEngine  和  Glide快速加载图片 的GlideEngine 任选一个
            .setMaxSelectNum(maxSelectNum)//  最大可选择数
            .isDisplayCamera(isShowCamera)//是否显示拍照按钮（true，为显示，false不可手动拍照）
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {

                    // Only the first item is shown and stored; with maxSelectNum set to 1 that is
                    // the whole selection.
                    GlideUtil.loadCornersIms(
                        this@PhotoListActivity,
                        result[0]?.path,
                        img,
                        0
                    )
                    //图片地址
                    val uri: Uri =
                        Uri.parse(result[0]?.path)

                    // The selector path is parsed as a URI and copied into the cache, so imgPath
                    // points at the app's own copy and not at the gallery item.
                    val path = getRealPathFromUri(uri)
                    CommonUtils.logDebug("COMMON_TAG", "上传图片时候时先获取上传路径 = " + uri + "   路径 = "+path)
                    imgPath = path.toString()
                }
                // Cancelling leaves both the preview and imgPath unchanged.
                override fun onCancel() {
                }
            })

    }

    override fun isUseStatusBar(): Boolean {
        return true
    }
}
