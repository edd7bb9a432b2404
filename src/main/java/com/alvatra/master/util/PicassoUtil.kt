/*
 * Loads a URL into an ImageView with Picasso, but only when the activity is non-null and not
 * destroyed and JudgeUtil accepts the URL.
 */
package com.alvatra.master.util

import android.app.Activity
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.sellario.library.utils.JudgeUtil

object PicassoUtil {

    fun loadImg(activity: Activity?, url: String?, imageView: ImageView) {
        if (activity?.isDestroyed == false && JudgeUtil.valid(url)) {
            Picasso.get().load(url).into(imageView)
        }
    }
}
