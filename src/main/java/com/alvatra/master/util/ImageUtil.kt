/*
 * Turns views, text and resources into bitmaps or strings: it renders a view onto a bitmap sized
 * to fit the memory budget, draws a ZXing bit matrix as a QR code bitmap, takes the first
 * comma-separated entry of a string and pulls the first paragraph-wrapped link out of rich text.
 * Each method stands alone, and the object keeps no state between calls.
 */
package com.alvatra.master.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.alvatra.master.main.MyApplication
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable
import java.util.regex.Pattern

object ImageUtil {

    /**
     * 将view中的内容转换为图片
     */
    fun getBitmapFromView(context: Context, view: View): Bitmap? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        var bitmap: Bitmap? = null
        var scaled = false
        var scale = 0f
        var width = view.width
        var height = view.height
        var freeMemory = Runtime.getRuntime().freeMemory()
        // The budget starts as the Java heap's free bytes. When the system reports more than
        // 10485760 bytes of available memory beyond that, the budget is raised by half, so
        // 20,000,000 becomes 30,000,000.
        if (memoryInfo.availMem - freeMemory > 10485760L) freeMemory += freeMemory shr 1
        val totalPixel = width * height
        // 内存不足时按比例缩小图片
        if (totalPixel * 4 > freeMemory) {
            scaled = true
            // ARGB_8888 uses 4 bytes a pixel, so the scale is the square root of budget over
            // needed bytes, which shrinks both sides equally. For example, a 1000x2000 view needs
            // 8,000,000 bytes, a 2,000,000 budget gives a scale of 0.5, and the bitmap becomes
            // 500x1000.
            scale = Math.sqrt(freeMemory.toDouble() / (4 * totalPixel).toDouble()).toFloat()
            width = (width * scale).toInt()
            height = (height * scale).toInt()
        }
        // A view that has not been laid out yet, or a scale that truncates a side to zero, creates
        // no bitmap, and null is returned.
        if (width > 0 && height > 0) {
            // An OutOfMemoryError is swallowed here; if createBitmap itself fails, bitmap stays
            // null.
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val cacheCanvas = Canvas(bitmap)
                if (scaled) {
                    // Scaling the canvas maps the view's full-size drawing onto the reduced
                    // bitmap.
                    cacheCanvas.scale(scale, scale)
                }
                // Offsetting by the negative scroll position lines the scrolled-to content up with
                // the bitmap's origin.
                cacheCanvas.translate((-view.scrollX).toFloat(), (-view.scrollY).toFloat())
                view.draw(cacheCanvas)
            } catch (e: OutOfMemoryError) {
            }
        }
        return bitmap
    }

    /**
     * 根据字符串获取第一张确定的图片，以，分割
     */
    fun getPicUrl(url: String): String {
        // Splits on the ASCII comma only. Trailing empty entries are dropped, so an empty or
        // comma-only string leaves no element and yields an empty string.
        val split = url.split(",").dropLastWhile { it.isEmpty() }
        return split.firstOrNull() ?: ""
    }

    /**
     * Asks ZXing for a 512x512 QR matrix and passes the margin through the MARGIN hint. The matrix
     * is then copied pixel by pixel, black for set modules and white otherwise. Returns null only
     * when the writer throws WriterException.
     */
    fun generateQRCode(url: String, marginInPixels: Int = 1): Bitmap? {
        return try {
            // Set the margin size
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = marginInPixels

            // Create a QRCodeWriter instance
            val writer = QRCodeWriter()

            // Encode the data
            val bitMatrix: BitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 512, 512,
                hints
            )

            // Get the width and height of the QR Code
            val width = bitMatrix.width
            // The bitmap takes its size from the returned matrix, not from the requested 512.
            val height = bitMatrix.height

            // Create a bitmap with the calculated width and height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            // Set the bitmap pixels
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            bmp
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 从富文本中提出链接
     */
    fun htmlPtoUrl(htmlString: String): String {
        // The lazy \S+? stops at the first closing paragraph tag, so the URL may contain no
        // whitespace. Only the first match is returned, and text with no such paragraph comes back
        // unchanged.
        val pattern = Pattern.compile("<p>(https?://\\S+?)</p>")
        val matcher = pattern.matcher(htmlString)
        return if (matcher.find()) {
            matcher.group(1)
        } else {
            htmlString
        }
    }

    /**
     * Decodes through the application's resources; BitmapFactory returns null when the resource
     * cannot be decoded as an image.
     */
    fun getBitmap(resourceId: Int): Bitmap? {
        return BitmapFactory.decodeResource(MyApplication.app.resources, resourceId)
    }
}
