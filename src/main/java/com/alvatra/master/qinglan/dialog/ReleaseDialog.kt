/*
 * A bottom popup for writing a post: the user types text, picks images one at a time, may choose a
 * circle, and then submits. mList backs the photo grid. It holds the picked photos plus, while
 * there is room, one trailing entry with an empty path that works as the add cell. Each pick
 * copies the image into the cache directory, asks CommonNetUtils for an upload URL, uploads while
 * updating that cell's progress, and stores the returned resource URL on the item. Release sends
 * the trimmed text, the URLs gathered so far and the chosen circle through NetUtils, then posts a
 * refresh event and dismisses.
 */
package com.alvatra.master.qinglan.dialog

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlSpecialData
import com.alvatra.master.model.PhotoItem
import com.alvatra.master.model.UploadPathData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.util.FileUtils
import com.alvatra.master.util.GlideEngine
import com.alvatra.master.view.DrawableTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.sellario.library.action.ClickFastAction
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NormalListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus

/**
 * 发帖弹窗
 */
@SuppressLint("SetTextI18n")
class ReleaseDialog(private val c:Context, private val type:Int):BottomPopupView(c), ClickFastAction {

    private var imgCancel: ImageView? = null
    private var tvRelease: TextView? = null
    private var eT: EditText? = null
    private var tvTitle: TextView? = null
    private var tvInput: TextView? = null
    private var rvPhoto: RecyclerView? = null
    private var tvImg: DrawableTextView? = null
    private var tvQuiz: DrawableTextView? = null
    private var clLabel: ConstraintLayout? = null
    private var tvTopic: TextView? = null

    //最大图片数目
    private val maxPhoto = 9
    /**
     * Photos in grid order; a PhotoItem with an empty path marks the add cell, and the click
     * handlers tell the two kinds apart by checking whether the path is valid.
     */
    private val mList: MutableList<PhotoItem> = ArrayList()
    /**
     * Lazy, so the adapter is built on first use in onCreate, after the context is ready; it
     * shares mList by reference, so every change to mList needs a notify call.
     */
    private val mAdapter by lazy { PictureSelectAdapter(c, R.layout.layout_item_photo_selected, mList) }

    /**
     * Empty until a topic is picked in SpecialDialog; release sends these as they stand, so a post
     * without a topic carries empty strings.
     */
    private var circleId: String? = ""
    private var circleName: String? = ""


    override fun onCreate() {
        super.onCreate()
        imgCancel = findViewById(R.id.imgCancel)
        tvRelease = findViewById(R.id.tvRelease)
        eT = findViewById(R.id.eTContent)
        tvTitle = findViewById(R.id.tvTitle)
        // A type of 1 shows the question title; any other value shows the article title. The same
        // type is passed on to releaseContent.
        tvTitle?.text = if (type == 1){
            "提问"
        }else{
            "文章"
        }
        tvInput = findViewById(R.id.tvInput)
        rvPhoto = findViewById(R.id.rvPhoto)
        tvImg = findViewById(R.id.tvImg)
        tvQuiz = findViewById(R.id.tvQuiz)
        clLabel = findViewById(R.id.clLabel)
        tvTopic = findViewById(R.id.tvTopic)

        //输入内容监听
        eT?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current character count of the content box after each edit.
                tvInput?.text = "${p0?.length}"
            }

        })

        // Three columns, so nine items fill three full rows.
        val manager = GridLayoutManager(c, 3)
        rvPhoto?.layoutManager = manager
        rvPhoto?.isNestedScrollingEnabled = true
        rvPhoto?.adapter = mAdapter
        rvPhoto?.itemAnimator = null

        //删除图片
        mAdapter.setOnItemChildClickListener { _, view, i ->
            //删除图片
            if (view.id == R.id.img_delete) {
                // A full list holds nine photos, or eight photos plus the add cell; removing one
                // means the add cell may have to come back.
                if (mList.size == maxPhoto) {
                    mList.removeAt(i)
                    // Example: nine photos, delete index 3, and eight remain; index 7 holds a
                    // photo, so an add cell goes in at index 8. With eight photos plus the add
                    // cell, index 7 is the add cell after the removal, and nothing is added.
                    if (JudgeUtil.valid(mList[maxPhoto - 2].path)) mList.add(maxPhoto - 1, PhotoItem(""))
                    mAdapter.notifyDataSetChanged() //刷新全部
                } else {
                    mList.removeAt(i)
                    mAdapter.notifyItemRemoved(i)
                    // After a removal in a list that was not full, one entry left means only the
                    // add cell remains, so the grid is emptied entirely.
                    if (mList.size == 1) {
                        mList.clear()
                        mAdapter.notifyDataSetChanged() //刷新全部
                    }
                }
            }
        }

        //添加图片
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mList[i]
            // Only the add cell opens the picker; tapping a real photo does nothing here.
            if (!JudgeUtil.valid(item.path)) {
                setPicPermission()
            }
        }

        // The non-null assertions require the layout to contain all four views; onClick tells them
        // apart by reference.
        setOnClickListener(imgCancel!!, tvRelease!!, tvImg!!, tvQuiz!!)
    }

    //权限相关
    private fun setPicPermission() {
        // The gallery opens only when every requested permission is granted; a denial is ignored
        // silently.
        XXPermissions.with(c).permission("android.permission.READ_MEDIA_IMAGES").request(object :
            OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    // One image per pick with no camera cell, so the list grows one photo per
                    // round.
                    PictureSelector.create(c).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).isDisplayCamera(false).forResult(object :
                        OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            // Drops the first add cell, so the new photo is appended after the
                            // existing ones and a fresh add cell can be put back at the end; the
                            // break ends iteration right after the removal.
                            for (item in mList) {
                                if (!JudgeUtil.valid(item.path)) {
                                    mList.remove(item)
                                    break
                                }
                            }

                            //填充返回图片
                            for (i in result.indices) {
                                // The picker's path is treated as a content Uri and copied into
                                // the cache, so the upload works on a plain file path.
                                val uri = Uri.parse(result[i]?.path)
                                val uriPath = getRealPathFromUri(uri)
                                mList.add(PhotoItem(uriPath, result[i]?.fileName))
                            }

                            //只有当相片未填满时加入new
                            if (mList.size < maxPhoto) {
                                mList.add(PhotoItem(""))
                            }
                            //刷新列表
                            mAdapter.notifyDataSetChanged()

                            //循环上传
                            for (item in mList) {
                                // Every photo below 1% progress is uploaded, so a photo reset to 0
                                // after a failed upload is retried on the next pick, while photos
                                // that already made progress are skipped.
                                if (item.uploadProgress < 1 && JudgeUtil.valid(item.path)) {
                                    CommonNetUtils.uploadUrl(item.fileName, "application", object : ModelListener<UploadPathData>() {
                                        override fun onSuccess(t: UploadPathData?) {
                                            //保存key
                                            item.key = item.path

                                            val imgPath = item.path
                                            val imgFile = File(imgPath!!)
                                            FileUtils.uploadProgress(imgFile, t?.uploadUrl).subscribe({
                                                CommonUtils.logDebug("COMMON_TAG", "上传进度:${it.progress.toInt()}%")
                                                // The first progress event records the uploader's
                                                // path as the key, so the later events can find this
                                                // item's cell.
                                                if (it.progress.toInt() == 0) {
                                                    item.key = it.path
                                                }

                                                // Looks up the cell whose key matches the event's
                                                // path and refreshes only that position.
                                                for (i in mList.indices) {
                                                    if (mList[i].key == it.path) {
                                                        item.uploadProgress = it.progress.toInt()
                                                        mAdapter.notifyItemChanged(i)
                                                    }
                                                }
                                            }, {
                                                CommonUtils.logDebug("COMMON_TAG", "上传失败:${it.message}")
                                                // Resetting to 0 lets the loop above pick this photo
                                                // up again after the next selection.
                                                item.uploadProgress = 0
                                                MyToast.showText("图片上传失败,请重新选择图片")
                                            }, {
                                                CommonUtils.logDebug("COMMON_TAG", "上传成功")
                                                for (i  in mList.indices) {
                                                    // On completion the resource URL is saved, and only
                                                    // a URL set here is sent on release.
                                                    if (mList[i].key == imgFile.absolutePath) {
                                                        item.url = t?.resourceUrl
                                                    }
                                                }
                                            })
                                        }

                                        override fun onFailure(errCode: Int, error: String?) {
                                            MyToast.showText("图片上传失败,请重新选择图片")
                                        }

                                    })
                                }
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

            }
        })
    }

    /**
     * 从相册来的Uri转化为真实的文件路径
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val resolver: ContentResolver = c.contentResolver
        // The cursor is closed by use; a null cursor or an empty result returns null, and the item
        // is then added with a null path.
        val cursor: Cursor? = resolver.query(uri, null, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                @SuppressLint("Range") val fileName = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                // The return inside the inline use lambdas exits getRealPathFromUri directly.
                val file = cacheFileFor(fileName) ?: return null
                resolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return file.absolutePath
            }
            null
        }
    }

    /**
     * 在缓存目录中为给定文件名生成文件,只取名称部分
     */
    private fun cacheFileFor(name: String): File? {
        // Only the last name segment is kept. For example, "a/b.jpg" becomes cacheDir/b.jpg.
        val file = File(c.cacheDir, File(name).name)
        // Rejects any name that does not resolve to a direct child of the cache directory, such as
        // "..", whose canonical parent lies outside it.
        return if (file.canonicalFile.parentFile == c.cacheDir.canonicalFile) file else null
    }

    //设置PopupWindows的高度
    override fun getPopupHeight(): Int {
        return activity.window.attributes.height * 0
    }

    override fun onClick(v: View) {
        if (v == imgCancel) {
            dismiss()
        }else if (v == tvImg) {
            setPicPermission()
        }else if (v == tvQuiz) {
            // The picked topic shows the label row and is kept for release.
            val dialog = SpecialDialog(c, object : NormalListener<HomeQlSpecialData> {
                override fun onListener(t: HomeQlSpecialData) {
                    clLabel?.visibility = View.VISIBLE
                    tvTopic?.text = t.circleName
                    circleName = t.circleName
                    circleId = t.circleId
                }
            })
            val info = PopupInfo()
            info.isDestroyOnDismiss = false
            info.enableDrag = false
            info.animationDuration = -5
            dialog.popupInfo = info
            dialog.show()
        }else if (v == tvRelease) {
            // Blank or whitespace-only content stops here with a toast.
            val content = eT?.text.toString().trim()
            if (!JudgeUtil.valid(content)) {
                MyToast.showText("请输入发布的内容!")
                return
            }
            // Only photos that have finished uploading contribute URLs; photos still uploading or
            // failed are left out without a warning.
            val list = ArrayList<String>()
            for (item in mList) {
                if (JudgeUtil.valid(item.url)) {
                    item.url?.let { list.add(it) }
                }
            }

            NetUtils.releaseContent(type, content, list, circleId, circleName, object : ModelListener<Any>() {
                override fun onSuccess(t: Any?) {
                    MyToast.showText("发布成功!")
                    // Asks listeners to refresh the "全部" tab of AssociationNewFragment before the
                    // popup closes; on failure the popup stays open with the server message.
                    EventBus.getDefault().post(BaseEventMap.CommonFlush("AssociationNewFragment", "全部"))
                    dismiss()
                }

                override fun onFailure(errCode: Int, error: String?) {
                    error?.let { MyToast.showText(it) }
                }

            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_home_release
    }
}
