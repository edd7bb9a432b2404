package com.alvatra.master.view.video

import android.view.View
import android.view.ViewGroup

object Utils {

    /**
     * Detaches v from its parent, if it has one, so it can be added to another.
     */
    @JvmStatic
    fun removeViewFormParent(v: View?) {
        (v?.parent as? ViewGroup)?.removeView(v)
    }
}
