/*
 * Converts sizes and reads screen and system bar dimensions from the application context's
 * resources.
 */
package com.sellario.library.utils

import com.sellario.library.base.MyContentProvider

object DensityUtil {
    /**
     * 根据手机的分辨率将dp的单位转成为px
     */
    fun dip2px(dpValue: Float): Int {
        val scale =
            MyContentProvider.applicationContext.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dip2px(dpValue: Int): Int = dip2px(dpValue.toFloat())

    /**
     * 获取底部虚拟导航栏高度
     */
    fun getNavBarHeight(): Int {
        val resources = MyContentProvider.applicationContext.getResources()
        // Looks up the system dimension by name. An identifier of 0 means it does not exist, and
        // the method then reports 0 px.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId != 0) {
            val navBarHeight = resources.getDimensionPixelSize(resourceId)

            navBarHeight
        } else {
            0
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        val resources = MyContentProvider.applicationContext.getResources()
        // Reads the system status bar dimension by name, in pixels.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId)
    }

    fun width(): Int {

        // Returns the display width in pixels as reported by the current display metrics.
        return MyContentProvider.applicationContext.getResources().getDisplayMetrics().widthPixels
    }

    fun height(): Int {

        return MyContentProvider.applicationContext.getResources().getDisplayMetrics().heightPixels
    }
}
