/*
 * Loads images into an ImageView through Glide with optional rounded corners, Gaussian blur or GIF
 * handling, and adjusts touch areas of views. Each loader first returns without work if the
 * Activity is null or destroyed, then builds a RequestOptions and passes it to
 * Glide.with(activity). Static images get rounded through GlideRoundTransform, whose per-corner
 * flags must be set before it is added to the options. The helpers keep no state between calls.
 */
package com.sellario.library.view.bitmap

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.request.RequestOptions
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil

object GlideUtil {

    /**
     * gif 图处理 GlideUtil.loadCornersIms
     */
    fun loadCornersIms(activity: Activity?, angle: Int, url: String?, imageView: ImageView, resourceId: Int, leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        if (activity == null || activity.isDestroyed) {
            return
        }

        var isGifIms = false
        // Any URL containing ".gif" anywhere, not only at its end, takes the GIF path.
        if (url != null && url.contains(".gif")) {
            isGifIms = true
        }

        val options = RequestOptions()
        // A resourceId of 0 leaves no error drawable set.
        if (resourceId != 0) {
            options.error(resourceId)
        }
        if (isGifIms) {
            // The GIF branch rounds every corner equally with Glide's RoundedCorners, so the four
            // corner flags apply only to the static branch.
            options.transform(GifDrawable::class.java, GifDrawableTransformation(RoundedCorners(DensityUtil.dip2px(angle))))
            Glide.with(activity).asGif().load(url).apply(options).into(imageView)
        } else {
            options.dontAnimate()
            val roundedCorners = GlideRoundTransform(DensityUtil.dip2px(angle))
            roundedCorners.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)
            options.transforms(roundedCorners)
            Glide.with(activity).load(url).apply(options).into(imageView)
        }
    }

    /**
     * Rounds all four corners.
     */
    fun loadCornersIms(activity: Activity, angle: Int, url: String?, imageView: ImageView, resourceId: Int) {
        loadCornersIms(activity, angle, url, imageView, resourceId, true ,true ,true ,true)
    }

    fun loadCornersIms(activity: Activity?, url: String?, imageView: ImageView, resourceId: Int) {

        if (activity == null || activity.isDestroyed) {
            return
        }

        // Unlike the nine-argument overload, this matches only a ".gif" suffix and applies no
        // corner transformation.
        if (url != null && url.endsWith(".gif")) {
            val options = RequestOptions()
            // A resourceId of 0 falls back to a gray ColorDrawable as the error image.
            if (resourceId == 0) options.error(ColorDrawable(Color.GRAY)) else options.error(resourceId)
            Glide.with(activity).asGif().load(url).apply(options).into(imageView)
        } else {
            val options = RequestOptions()
            if (resourceId == 0) options.error(ColorDrawable(Color.GRAY)) else options.error(resourceId)
            Glide.with(activity).load(url).apply(options).into(imageView)
        }
    }

    /**
     * 加载本地图片且加圆角
     */
    fun loadLocal(activity: Activity?, imageView: ImageView, resource: Bitmap?, angle: Int = 8) {
        if (activity == null || activity.isDestroyed) {
            return
        }

        val options = RequestOptions()
        options.dontAnimate()
        val roundedCorners = GlideRoundTransform(DensityUtil.dip2px(angle))
        roundedCorners.setNeedCorner(true, true, false, false)
        options.transforms(roundedCorners)

        Glide.with(activity)
                .load(resource)
                .apply(options)
                .into(imageView)
    }

    /**
     * 加载本地圆角图片
     * @param top 上的圆角是否需要
     * @param bottom 底部圆角是否需要
     */
    fun loadLocalRound(activity: Activity?, imageView: ImageView, resourceId: Int, angle: Int, top: Boolean, bottom: Boolean) {
        if (activity == null || activity.isDestroyed) {
            return
        }

        val options = RequestOptions()
        options.dontAnimate()
        val roundedCorners = GlideRoundTransform(DensityUtil.dip2px(angle))
        // Each flag covers a whole edge, so top=true, bottom=false rounds the left-top and
        // right-top corners only.
        roundedCorners.setNeedCorner(top, top, bottom, bottom)
        options.transforms(roundedCorners)

        Glide.with(activity)
                .load(resourceId)
                .apply(options)
                .into(imageView)
    }

    /**
     * 高斯模糊
     * @param radius 模糊半径
     * @param sampling 采样率
     */
    fun blur(activity: Activity?, url: String?, imageView: ImageView, radius: Int = 1, sampling: Int = 1) {
        // Returns early unless JudgeUtil.valid accepts the URL.
        if (activity == null || activity.isDestroyed || !JudgeUtil.valid(url)) {
            return
        }

        val options = RequestOptions()
                .transforms(
                        GlideBlurTransformer(activity, radius, sampling)
                )
                .centerCrop()
        Glide.with(activity)
                .load(url)
                .apply(options)
                .into(imageView)
    }

    /**
     * Unwraps nested ContextWrapper layers recursively until it reaches an Activity; a null
     * context, or a chain whose innermost base is no Activity, yields null.
     */
    fun contextGetActivity(cont: Context?): Activity? {
        if (cont is Activity) {
            return cont
        } else if (cont is ContextWrapper) {
            return contextGetActivity(cont.baseContext)
        }
        return null
    }

    /**
     * 扩展控件可点击的区域范围，
     * @param view 需要设置的view
     * @param expandTouchWidth 宽度
     */
    fun setTouchDelegate(view: View, expandTouchWidth: Int) {
        // Throws if the view's parent is null or not a View.
        val parent = view.parent as View
        // Posting defers the measurement until the parent has laid out, so getHitRect returns real
        // bounds in the parent's coordinates, the space TouchDelegate expects.
        parent.post {
            val bounds = Rect()
            view.getHitRect(bounds)
            // Grows every side by the same amount: a hit rect of 0,0,40,40 with 10 becomes
            // -10,-10,50,50.
            bounds.top -= expandTouchWidth
            bounds.bottom += expandTouchWidth
            bounds.left -= expandTouchWidth
            bounds.right += expandTouchWidth
            val touchDelegate = TouchDelegate(bounds, view)
            // A parent holds one delegate, so this replaces any delegate set earlier for another
            // child.
            parent.touchDelegate = touchDelegate
        }
    }

    /**
     * The JvmName is needed because the extension compiles to the same JVM signature,
     * setTouchDelegate(View, int), as the plain function above.
     */
    @JvmName("setTouchDelegateExt") fun View.setTouchDelegate(expandTouchWidth: Int) = setTouchDelegate(this, expandTouchWidth)
}
