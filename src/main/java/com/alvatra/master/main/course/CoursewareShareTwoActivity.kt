/*
 * Builds a shareable course poster from intent extras and turns it into a bitmap, which it either
 * shares to WeChat or Moments through ShareUtil or saves to the device image store. skipTo packs
 * the extras, initView reads them back under the same keys, and initData passes the course data to
 * setView. setView styles and fills the layout, draws a QR code and schedules a snapshot of
 * clContent into mBitmap. onClick and saveLocal share mBitmap and create it on demand if the
 * snapshot has not run yet. mLocalUri remembers the saved image row so repeated saves reuse it.
 */
package com.alvatra.master.main.course

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.content.ContextCompat

import com.alvatra.master.R
import com.alvatra.master.model.CoursewareData
import com.alvatra.master.util.CommonWay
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
import kotlinx.android.synthetic.main.activity_courseware_share_two.*

import java.io.OutputStream

/**
 * Describe: 课件海报2
 */
class CoursewareShareTwoActivity : BaseActivity(), ClickFastAction {
    
    /**
     * Selects the dark palette in setView; it has no other effect.
     */
    private var isDark = false//是否是深色
    private var info: CoursewareData? = null
    private var content: String? = null
    private var courseId:String? = null//课程ID
    private var sectionId: String? = "" //小节ID
    private var chapterId: String? = null // 章节ID
    private var trainingClassId: String? = "" //主训班级id
    private var channelId: String? = "" //频道ID
    private var phaseId: String? = "" //阶段ID
    private var phaseContentId: String? = "" //阶段内容ID
    private var isDrag = false //进度条是否可拖拽
    /**
     * Integer form of isDrag, because the play-page URL carries it as canDrag=1 or canDrag=0.
     */
    private var canDrag:Int = 0 //进度条是否可拖拽
    private var isWonderful = false //是否是课程精彩片段

    companion object {
        /**
         * The extra keys do not match the field names (chapterId goes under "type", sectionId
         * under "position", and so on), so initView must read exactly these keys. Optional ids
         * default to "" rather than null.
         */
        fun skipTo(activity: Activity, content:String? = "", data: CoursewareData? , isDark:Boolean = false,
                   courseId:String?, chapterId: String? = "", sectionId: String? = "", trainingClassId: String? = "",
                   channelId: String? = "",phaseId: String? = "",phaseContentId: String? = "",isDrag: Boolean = false,isWonderful: Boolean = false) {
            val intent = Intent(activity, CoursewareShareTwoActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("data", data)
            intent.putExtra("five",isDark)
            intent.putExtra("id", courseId)
            intent.putExtra("type",chapterId)
            intent.putExtra("position", sectionId)
            intent.putExtra("time",trainingClassId)
            intent.putExtra("choice",channelId)
            intent.putExtra("one",phaseId)
            intent.putExtra("two",phaseContentId)
            intent.putExtra("three",isDrag)
            intent.putExtra("four",isWonderful)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_courseware_share_two
    }

    override fun initView() {
        // Mirrors the keys written in skipTo. If the screen is started another way, getStringExtra
        // returns null for absent keys, and those nulls later appear as the text "null" in the QR
        // URLs.
        isDark = intent.getBooleanExtra("five",false)
        content = intent.getStringExtra("content")
        info = intent.getParcelableExtra("data")
        courseId = intent.getStringExtra("id")
        chapterId = intent.getStringExtra("type")
        sectionId = intent.getStringExtra("position")
        trainingClassId = intent.getStringExtra("time")
        channelId = intent.getStringExtra("choice")
        phaseId = intent.getStringExtra("one")
        phaseContentId = intent.getStringExtra("two")
        isDrag = intent.getBooleanExtra("three",false)
        isWonderful = intent.getBooleanExtra("four",false)
        // For example, isDrag true gives canDrag 1.
        canDrag = if (isDrag) 1 else 0
        // onClick tells these views apart by identity, so any new button must be registered here
        // and matched there.
        setOnClickListener(imgWx, tvWx, imgPyq, tvPyq, tvCancel, imgBao, tvBao)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without data, setView never runs, so no delayed snapshot is scheduled; onClick and
        // saveLocal then snapshot the plain layout on demand.
        info?.apply { setView(this) }
    }

    @SuppressLint("SetTextI18n")
    private fun setView(info: CoursewareData) {
        this.info = info
        // There is no else branch, so the light style is whatever the inflated layout already has.
        if (isDark) {
            clContent.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            img.background = ContextCompat.getDrawable(this, R.mipmap.bg_courseware_share_2)
            clTop.background = ContextCompat.getDrawable(this, R.drawable.shape_19_8)
            tvName.setTextColor(ContextCompat.getColor(this, R.color.c_c5b3a4))
            tv_job.setTextColor(ContextCompat.getColor(this, R.color.c_c5b3a4))
            tvDescribe.setTextColor(ContextCompat.getColor(this, R.color.c_c5b3a4))
            tv_title.setTextColor(ContextCompat.getColor(this, R.color.c_d3c19a))
            tv_name.setTextColor(ContextCompat.getColor(this, R.color.c_d3c19a))
            tv_describe.setTextColor(ContextCompat.getColor(this, R.color.c_d3c19a))
            tv_number.setTextColor(ContextCompat.getColor(this, R.color.c_d3c19a))
            tv_rating_num.setTextColor(ContextCompat.getColor(this, R.color.c_fc6972))
            clApp.background = ContextCompat.getDrawable(this, R.drawable.shape_19_8)
            tvApp.setTextColor(ContextCompat.getColor(this, R.color.white))
            tvd.setTextColor(ContextCompat.getColor(this, R.color.white))
            clCourse.background = ContextCompat.getDrawable(this, R.drawable.shape_21_8)
        }
        tvDescribe.text = content
        GlideUtil.loadCornersIms(this,info.coverImageUrl,img_thumb, 0)

        val personInfo = CommonWay.getPersonInfo()
        tvName.text = personInfo?.nickname
        // userSex 1 picks the boy icon, 2 the girl icon, and anything else (including a null
        // personInfo) the neutral icon. The chosen icon is passed to Glide for imgHead.
        val defaultImageId: Int = if (personInfo?.userSex == 1) {
            R.mipmap.icon_head_default_boy
        } else if (personInfo?.userSex == 2) {
            R.mipmap.icon_head_default_girl
        } else {
            R.mipmap.icon_head_default_middle
        }
        val headUrl = personInfo?.userHeadUrl
        GlideUtil.loadCornersIms(this,headUrl,imgHead, defaultImageId)

        tv_title.text = info.courseName
        tv_number.text = "${info.joinStudyCount} 人加入学习"
        //课程二维码
        val url = "https://h5.courses.example/#/pages/course/courseInfo/courseInfo?courseId=$courseId"
        // By default the QR code opens the course info page for courseId; the highlight case below
        // replaces it with the play page.
        var qRCodeImg = ImageUtil.generateQRCode(url)
        //课程精彩片段
        if (isWonderful){
            tv_job.text = "分享了精彩选段"
            // All ids are interpolated without encoding, and a null id becomes "null" in the link.
            val urlId = "https://h5.courses.example/#/pages/course/coursePlay/coursePlay?chapterId=$chapterId&courseId=$courseId&sectionId=$sectionId&trainingClassId=$trainingClassId&channelId=$channelId&canDrag=$canDrag"
            qRCodeImg = ImageUtil.generateQRCode(urlId)
        }
        // generateQRCode returns a nullable bitmap; when it is null, imgCode keeps whatever image
        // the layout gave it.
        if (qRCodeImg != null) {
            imgCode.setImageBitmap(qRCodeImg)
        }
        // The 300 ms delay gives layout and the Glide loads time to draw before the snapshot. If a
        // tap happens first, onClick snapshots on its own, and this runnable later overwrites
        // mBitmap with a fresh capture.
        clContent.postDelayed({
            mBitmap = ImageUtil.getBitmapFromView(this, clContent)
        }, 300)
    }


    /** uri */
    private var mLocalUri: Uri? = null
    /**
     * Inserts an image row first to obtain a content URI, then writes mBitmap into it as JPEG at
     * quality 80. When there is no bitmap, or any step throws, the row is deleted and mLocalUri is
     * left null, which saveLocal reports as a failure. The getThumbnail call asks the resolver for
     * a mini thumbnail of the new id, and its result is discarded.
     */
    private fun insertToLocal() {
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, info?.courseName)
        values.put(MediaStore.Images.Media.DESCRIPTION, info?.courseName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DATE_ADDED, now)
        values.put(MediaStore.Images.Media.DATE_TAKEN, now)
        try {
            mLocalUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (mBitmap == null) {
                //没有图片时删除空记录
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
                return
            }
            // use closes the stream even if compress throws; the exception then reaches the catch,
            // which removes the row.
            contentResolver.openOutputStream(mLocalUri!!).use {
                mBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it!!)
            }
            val id = ContentUris.parseId(mLocalUri!!)
            MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
        }catch (e:Exception){
            if (mLocalUri != null) {
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
            }
        }
    }

    /**
     * Scales source to width × height. For example, a 1080×1920 source with width 270 and height
     * 480 gives scale 0.25 on both axes. It then stores the result as a thumbnail row linked to
     * origId. Every exception from opening or writing, including a null insert URI hitting !!, is
     * swallowed.
     */
    private fun storeThumbnail(source: Bitmap, origId: Long, width: Float, height: Float, kind: Int) {
        //创建缩略图bitmap
        val matrix = Matrix()
        val scaleX = width / source.width
        val scaleY = height / source.height
        matrix.setScale(scaleX, scaleY)
        val os: OutputStream?
        val thumb = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix,true)
        val values = ContentValues(4)
        values.put(MediaStore.Images.Thumbnails.KIND, kind)
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, origId.toInt())
        values.put(MediaStore.Images.Thumbnails.HEIGHT, thumb.height)
        values.put(MediaStore.Images.Thumbnails.WIDTH, thumb.width)
        val url = contentResolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values)
        try {
            os = contentResolver.openOutputStream(url!!)
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
            os.close()
        } catch (e: Exception) {}
    }

    /**
     * Shared poster snapshot, filled by the delayed capture in setView or lazily by the click
     * handlers and saveLocal.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Inserts only while mLocalUri is null, so a second tap re-broadcasts the same URI instead of
     * adding a duplicate image. If no bitmap can be produced, the apply block is skipped and no
     * toast appears.
     */
    private fun saveLocal() {
        if (mBitmap == null) {
            mBitmap = ImageUtil.getBitmapFromView(this, clContent)
        }
        mBitmap?.apply {
            if (mLocalUri == null) {
                insertToLocal()
            }
            if (mLocalUri == null) {
                toast("保存失败")
                return@apply
            }
            //更新图库
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = mLocalUri
            sendBroadcast(intent)
            toast("已保存到相册")
        }
    }


    /**
     * The WeChat and Moments branches differ only in platform, label and icon. Both pass the same
     * bitmap as image and thumbnail. Only success shows a toast; errors and cancels are silent,
     * and a null bitmap shows the out-of-memory hint.
     */
    override fun onClick(v: View) {
        if(v == imgWx || v == tvWx){
            if (mBitmap == null) {
                //还没有截图时从布局生成
                mBitmap = ImageUtil.getBitmapFromView(this, clContent)
            }
            mBitmap?.apply {
                val bitmapImg = UMImage(this@CoursewareShareTwoActivity, this)
                val thumb = UMImage(this@CoursewareShareTwoActivity, this)
                bitmapImg.setThumb(thumb)
                val shareData = ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin)
                ShareUtil.shareOne(this@CoursewareShareTwoActivity, bitmapImg, shareData, object : UmengShare.OnShareListener {
                    override fun onSucceed(platform: Platform) {
                        MyToast.showText("分享成功")
                    }
                    override fun onError(platform: Platform, t: Throwable) {
                    }

                    override fun onCancel(platform: Platform) {
                    }
                })
            }?:let { toast("图片生成失败，可能内存不足") }
        }else if(v == imgPyq || v == tvPyq){
            if (mBitmap == null) {
                //还没有截图时从布局生成
                mBitmap = ImageUtil.getBitmapFromView(this, clContent)
            }
            mBitmap?.apply {
                val bitmapImg = UMImage(this@CoursewareShareTwoActivity, this)
                val thumb = UMImage(this@CoursewareShareTwoActivity, this)
                bitmapImg.setThumb(thumb)
                val shareData = ShareData(Platform.CIRCLE, "朋友圈", R.mipmap.icon_share_pengyouquan)
                ShareUtil.shareOne(this@CoursewareShareTwoActivity, bitmapImg, shareData, object : UmengShare.OnShareListener {
                    override fun onSucceed(platform: Platform) {
                        MyToast.showText("分享成功")
                    }
                    override fun onError(platform: Platform, t: Throwable) {
                    }

                    override fun onCancel(platform: Platform) {
                    }
                })
            }?:let { toast("图片生成失败，可能内存不足") }
        } else if(v == imgBao || v == tvBao){
            // Saving shares mBitmap with the share branches, so it saves the same image that would
            // be shared.
            saveLocal()
        }else if(v == tvCancel){
            // Closes the poster screen without saving or sharing.
            finish()
        }
    }
}
