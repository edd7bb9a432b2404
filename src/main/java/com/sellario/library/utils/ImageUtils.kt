/*
 * Saves images into the device's shared image collection through MediaStore and checks whether a
 * path names an image. saveBitmap has Glide load a URL into a bitmap target. It then inserts a new
 * PNG row under Pictures, compresses the bitmap into that row's output stream, and reports the
 * outcome to ModelListener2. Both success and every failure go through onSuccess, carrying
 * "success" or "error". addImageToGallery copies an existing file's bytes into a new row without
 * decoding them, and isImageFile looks only at the extension.
 */
package com.sellario.library.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sellario.library.net.ModelListener2
import java.io.File
import java.io.OutputStream
import kotlin.io.copyTo
import kotlin.io.use

object ImageUtils {


    fun saveBitmap(activity: Activity?, url: String?, listen: ModelListener2) {
        // Returns without calling the listener at all, so callers can't rely on a callback for a
        // null or destroyed activity or a null or empty url.
        if (activity == null || activity.isDestroyed || !JudgeUtil.valid(url)) {
            return
        }
        // Glide hands this target either the decoded bitmap or a load failure, and both paths end
        // in a listener call.
        val simpleTarget = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    val saveCourseImageValues = ContentValues()
                    val currentTime = System.currentTimeMillis()
                    // The millisecond prefix keeps names distinct between saves, e.g.
                    // 1234code.png.
                    saveCourseImageValues.put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        "$currentTime" + "code.png"
                    )
                    saveCourseImageValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    // RELATIVE_PATH places the row under the Pictures folder of the shared
                    // storage.
                    saveCourseImageValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                    )

                    val saveCourseImage = activity.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        saveCourseImageValues
                    )
                    // insert returns null when no row can be created; null?.toString() is null and
                    // TextUtils.isEmpty(null) is true, so that case is reported as "error".
                    if (TextUtils.isEmpty(saveCourseImage?.toString())) {
                        listen.onSuccess("error")
                        return
                    }

                    var fos: OutputStream? = null
                    saveCourseImage?.let {
                        fos = activity.contentResolver.openOutputStream(it)
                    }

                    // use closes the stream even if compress throws; compress returns false when
                    // encoding fails, and PNG ignores the quality value 100.
                    val saved = fos!!.use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    if (saved) {
                        listen.onSuccess("success")
                    } else {
                        listen.onSuccess("error")
                    }

                } catch (e: java.lang.Exception) {
                    // Exceptions are printed and reported as "error".
                    e.printStackTrace()
                    listen.onSuccess("error")
                }
            }

            // A failed download is reported the same way as a failed write, so the listener can
            // only tell them apart as "error".
            override fun onLoadFailed(errorDrawable: Drawable?) {
                listen.onSuccess("error")
            }

        }

        // Glide.with(activity) ties the request to the activity's lifecycle, so a request still
        // running when the activity is destroyed is cleared.
        Glide.with(activity).asBitmap().load(url).into(simpleTarget)

    }


    /**
     * 保存图片到相册
     * @param context 上下文
     * @param imagePath 图片路径
     * @param title 图片名称
     * @param description 图片简要
     */
    fun addImageToGallery(
        context: Context,
        imagePath: String,
        title: String,
        description: String
    ) {
        val imageFile = File(imagePath)
        // lastModified returns 0 for a missing file, and that value then becomes DATE_TAKEN.
        val imageTime = imageFile.lastModified()

        // Targets the primary external storage volume by its MediaStore volume name.
        val contentUri = MediaStore.Images.Media.getContentUri("external_primary")

        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DESCRIPTION, description)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds, hence the division by 1000
        // here only.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, imageTime)

        val contentResolver = context.contentResolver
        // A null uri means no row was created; nothing is written and the caller is not told.
        val uri = contentResolver.insert(contentUri, values)

        uri?.let {
            val imageStream = contentResolver.openOutputStream(it)
            // Both streams are closed by use, and the bytes are copied unchanged into the new row.
            imageStream?.use { stream ->
                imageFile.inputStream().use { fileStream ->
                    fileStream.copyTo(stream)
                }
            }
        }
    }


    /**
     * 根据指定的图片路径删除图片
     *
     * @param filePath 要删除的图片路径
     * @return 删除成功true, 删除失败false
     */
    private fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // File.delete reports failure as false rather than throwing, including for a missing file.
        return file.delete()
    }

    /**
     * 根据图片名称判断图片类型
     * @param filePath 文件路径
     * @return 如果是图片类型,则返回true,不是图片类型,则返回false
     */
    fun isImageFile(filePath: String): Boolean {
        // A path with no dot yields "", which matches nothing; e.g. "a.b.PNG" gives "PNG",
        // lowercased to "png", so it is true.
        val extension = filePath.substringAfterLast(".", "")
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp")
        return extension.lowercase() in imageExtensions
    }


}
