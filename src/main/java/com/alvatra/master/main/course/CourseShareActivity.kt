/*
 * Shows a shareable course card and offers four actions on it: WeChat share, Moments share, save
 * to gallery, and copy link. Ids arrive as intent extras written by skipTo and read in initView.
 * Course info is then fetched asynchronously, and setView fills the card and draws a QR code.
 * About 300 ms later, setView snapshots the card into mBitmap, which both share branches and the
 * save path reuse. mLocalUri records a finished gallery insert, so later saves only rebroadcast
 * instead of inserting again.
 */
package com.alvatra.master.main.course

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.model.CoursewareData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.ShareUtil
import com.umeng.socialize.media.UMImage
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ShareData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmengShare
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_course_share.*

class CourseShareActivity : BaseActivity(), ClickFastAction {

    // Resolved on first access; only the copy-link branch of onClick uses it.
    private val cm: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    // Stays null until getData succeeds, so a save made before then writes null title and
    // description columns.
    private var info: CoursewareData? = null

    private var courseId: String? = null
    private var chapterId: String? = null
    // These empty-string defaults are replaced in initView, where getStringExtra yields null for
    // any extra the caller did not put.
    private var sectionId: String? = ""
    private var trainingClassId: String? = ""
    private var channelId: String? = ""

    private var phaseId: String? = ""
    private var phaseContentId: String? = ""
    private var isDrag: Boolean = false
    // 0/1 form of isDrag, sent as the canDrag query parameter in both URL variants.
    private var canDrag: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_course_share
    }

    override fun initView() {
        // Extra keys must match those written in skipTo; for example, chapterId travels under
        // "type" and sectionId under "position".
        courseId = intent.getStringExtra("id")
        chapterId = intent.getStringExtra("type")
        sectionId = intent.getStringExtra("position")
        trainingClassId = intent.getStringExtra("time")
        channelId = intent.getStringExtra("choice")

        phaseId = intent.getStringExtra("one")
        phaseContentId = intent.getStringExtra("two")
        isDrag = intent.getBooleanExtra("three", false)
        canDrag = if (isDrag) {
            1
        } else {
            0
        }


        CommonUtils.logDebug("COMMON_TAG", "课程视频分享 courseId = $courseId  chapterId = $chapterId   sectionId = $sectionId   trainingClassId = $trainingClassId   channelId = $channelId")

        // Each icon/label pair maps to one branch in onClick, so either view triggers the same
        // action.
        setOnClickListener(imgWx, tvWx, imgPyq, tvPyq, tvCancel, imgBao, tvBao, imgLink, tvLink)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    /**
     * 请求课程信息
     */
    private fun getData() {
        // A successful response with a null body is ignored, leaving the card unfilled while
        // mBitmap can still be captured from it.
        CommonNetUtils.coursewareShare(courseId, object : ModelListener<CoursewareData>() {
            override fun onSuccess(t: CoursewareData?) {
                t?.let {
                    setView(t)
                }
            }

            // On failure the error is shown and info stays null.
            override fun onFailure(errCode: Int, error: String?) {
                toast(error ?: "加载失败")
            }
        })
    }


    /**
     * 加载数据到界面
     */
    private fun setView(info: CoursewareData) {
        // Kept so insertToLocal can use courseName for the gallery title and description.
        this.info = info

        // 描述
        tvDescribe.text = info.courseName

        // 封面
        GlideUtil.loadCornersIms(this, info.coverImageUrl, img_thumb, R.color.color_f8)

        // 用户名
        val user = CommonWay.getPersonInfo()

        // With no stored user, the name is blank and the avatar below falls back to the neutral
        // default.
        tvName.text = user?.nickname

        // 用户头像
        val errorHead = if (user?.userSex == 1)
            R.mipmap.icon_head_default_boy
        else if (user?.userSex == 2)
            R.mipmap.icon_head_default_girl
        else
            R.mipmap.icon_head_default_middle

        GlideUtil.loadCornersIms(this, user?.userHeadUrl, imgHead, errorHead)

        // 课程名称
        tv_title.text = if (JudgeUtil.valid(info.courseIntro)) {
            info.courseIntro
        } else
            info.courseName

        // The default QR code opens the course info page; for example, isDrag = true yields
        // canDrag=1 in the query.
        var bitmap = ImageUtil.generateQRCode("https://h5.learning-portal.example/#/pages/course/courseInfo/courseInfo?courseId=$courseId&trainingClassId=$trainingClassId&phaseId=$phaseId&phaseContentId=$phaseContentId&canDrag=${canDrag}")

        // When chapterId is valid, the play-page URL replaces the default QR code, so generation
        // runs twice in that case.
        if (JudgeUtil.valid(chapterId)) {
            bitmap = ImageUtil.generateQRCode("https://h5.learning-portal.example/#/pages/course/coursePlay/coursePlay?chapterId=$chapterId&courseId=$courseId&sectionId=$sectionId&trainingClassId=$trainingClassId&channelId=$channelId&canDrag=${canDrag}")
        }

        // If QR generation returns null, imgCode keeps whatever the layout gave it.
        if (bitmap != null)
            imgCode.setImageBitmap(bitmap)

        // Capturing later lets layout finish and gives the asynchronous Glide loads time to draw;
        // this write overwrites any snapshot a quick click took first.
        clContent.postDelayed({
            mBitmap = ImageUtil.getBitmapFromView(this, clContent)
        }, 300)

        // 产品用途
        tvApp.text = info.saleMsg

        // 有效期
        tvd.text = info.validMsg
    }

    // Non-null only after insertToLocal has written the image, so saveLocal inserts at most once
    // per screen.
    private var mLocalUri: Uri? = null

    // Snapshot of clContent shared by sharing and saving; it is null until captured or if capture
    // fails.
    private var mBitmap: Bitmap? = null

    /**
     * 插入到相册
     */
    private fun insertToLocal() {
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, info?.courseName)
        values.put(MediaStore.Images.Media.DESCRIPTION, info?.courseName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Add the date meta data
        values.put(MediaStore.Images.Media.DATE_ADDED, now)
        values.put(MediaStore.Images.Media.DATE_TAKEN, now)
        try {
            // The row is created before any bytes are written, so each failure path below must
            // delete it again.
            mLocalUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // Without a bitmap, the empty row is removed so no blank entry remains in the gallery.
            if (mBitmap == null) {
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
                return
            }
            mLocalUri?.let {
                // check throws when compress returns false, which sends control to the catch block
                // and rolls back the row; the JPEG quality is 80.
                contentResolver.openOutputStream(it).use { imageOut ->
                    check(mBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, imageOut!!) == true)
                }
                val id = ContentUris.parseId(it)
                // Wait until MINI_KIND thumbnail is generated.
                MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver, id, 1, null
                )
            }
        } catch (e: Exception) {
            // Any failure leaves mLocalUri null, which saveLocal turns into the failure toast.
            if (mLocalUri != null) {
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
            }
        }
    }

    private fun storeThumbnail(
        source: Bitmap,
        id: Long,
        width: Float,
        height: Float,
        kind: Int
    ) {
        // create the matrix to scale it
        val matrix = Matrix()
        val scaleX = width / source.width
        val scaleY = height / source.height
        matrix.setScale(scaleX, scaleY)
        val thumb = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        val values = ContentValues(4)
        values.put(MediaStore.Images.Thumbnails.KIND, kind)
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, id.toInt())
        values.put(MediaStore.Images.Thumbnails.HEIGHT, thumb.height)
        values.put(MediaStore.Images.Thumbnails.WIDTH, thumb.width)
        val url = contentResolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values)
        try {
            val thumbOut = contentResolver.openOutputStream(url!!)
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbOut!!)
            thumbOut.close()
        } catch (ex: Exception) {
        }
    }

    // Order matters: capture the bitmap if needed, insert once, then announce the file; a failed
    // capture returns silently with no toast.
    private fun saveLocal() {
        if (mBitmap == null) {
            mBitmap = ImageUtil.getBitmapFromView(this, clContent)
        }
        if (mBitmap == null) return
        if (mLocalUri == null) {
            insertToLocal()
        }
        if (mLocalUri == null) {
            toast("保存失败")
            return
        }
        // Sends the media-scanner broadcast with the MediaStore content URI so gallery apps notice
        // the new image.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = mLocalUri
        sendBroadcast(intent)
        toast("已保存到相册")
    }

    override fun onClick(v: View) {
        if (v == imgWx || v == tvWx) {
            // Captures on demand if the delayed capture in setView has not run yet.
            if (mBitmap == null) {
                mBitmap = ImageUtil.getBitmapFromView(this, clContent)
            }

            if (mBitmap == null) {
                toast("图片生成失败，可能内存不足")
                return
            }

            // The same bitmap serves as both the shared image and its thumbnail.
            val umImg = UMImage(this, mBitmap)

            umImg.setThumb(UMImage(this, mBitmap))

            // Only success gives feedback; cancel and error are silent.
            ShareUtil.shareOne(this, umImg, ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin), object : UmengShare.OnShareListener {
                override fun onSucceed(platform: Platform) {
                    MyToast.showText("分享成功")
                }

                override fun onCancel(platform: Platform) {

                }

                override fun onError(platform: Platform, t: Throwable) {

                }

            })

        } else if (v == imgPyq || v == tvPyq) {
            // Same capture-on-demand and failure toast as the WeChat branch.
            if (mBitmap == null) {
                mBitmap = ImageUtil.getBitmapFromView(this, clContent)
            }

            if (mBitmap == null) {
                toast("图片生成失败，可能内存不足")
                return
            }

            val umImg = UMImage(this, mBitmap)

            umImg.setThumb(UMImage(this, mBitmap))

            // Identical to the WeChat flow except the target is Platform.CIRCLE.
            ShareUtil.shareOne(this, umImg, ShareData(Platform.CIRCLE, "朋友圈", R.mipmap.icon_share_pengyouquan), object : UmengShare.OnShareListener {
                override fun onSucceed(platform: Platform) {
                    MyToast.showText("分享成功")
                }

                override fun onCancel(platform: Platform) {

                }

                override fun onError(platform: Platform, t: Throwable) {

                }

            })
        } else if (v == imgBao || v == tvBao) {
            saveLocal()
        } else if (v == imgLink || v == tvLink) {
            // Mirrors the QR URL rule in setView; changing one URL without the other makes the
            // copied link differ from the QR code.
            var content = "https://h5.learning-portal.example/#/pages/course/courseInfo/courseInfo?courseId=$courseId&trainingClassId=$trainingClassId&phaseId=$phaseId&phaseContentId=$phaseContentId&canDrag=${canDrag}"

            if (JudgeUtil.valid(chapterId)) {
                content = "https://h5.learning-portal.example/#/pages/course/coursePlay/coursePlay?chapterId=$chapterId&courseId=$courseId&sectionId=$sectionId&trainingClassId=$trainingClassId&channelId=$channelId&canDrag=${canDrag}"
            }

            // The clip label is fixed; only the URL text matters to the paste target.
            val clip = ClipData.newPlainText("Label", content)
            cm.setPrimaryClip(clip)
            toast("复制成功")
        } else if (v == tvCancel) {
            finish()
        }
    }


    // Every id except courseId defaults to an empty string; setView and onClick use
    // JudgeUtil.valid on chapterId to choose between the info-page and play-page links.
    companion object {
        /**
         * 跳转界面
         */
        fun skipTo(
            activity: Activity,
            courseId: String?,
            chapterId: String? = "",
            sectionId: String? = "",
            trainingClassId: String? = "",
            channelId: String? = "",
            phaseId: String? = "",
            phaseContentId: String? = "",
            isDrag: Boolean = false
        ) {
            // Extra keys written here are the ones initView reads back, so renaming one side
            // requires renaming the other.
            val intent = Intent(activity, CourseShareActivity::class.java)
            intent.putExtra("id", courseId)
            intent.putExtra("type", chapterId)
            intent.putExtra("position", sectionId)
            intent.putExtra("time", trainingClassId)
            intent.putExtra("choice", channelId)

            intent.putExtra("one", phaseId)
            intent.putExtra("two", phaseContentId)
            intent.putExtra("three", isDrag)

            activity.startActivity(intent)
        }
    }
}
