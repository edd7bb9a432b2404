/*
 * Throttles clicks by comparing the current time with the last accepted click time, which both
 * methods share. A rejected click does not reset that time, so each window counts from the last
 * accepted click.
 */
package com.sellario.library.utils

object ClickUtil {
    private val MIN_CLICK_DELAY_TIME: Long by lazy{1000L}
    private var mLastClickTime: Long = -1

    fun isTooFastClick(): Boolean {
        var flag = false
        val currentTime = System.currentTimeMillis()
        // The range is inclusive: last 5000 ms and now 6000 ms give 1000, which is still too fast.
        // A negative gap counts as allowed.
        if (currentTime - mLastClickTime in 0..MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        if (!flag) mLastClickTime = currentTime
        return flag
    }

    /**
     * 点击速度是否过快
     *
     * @param time 限制时间，频率
     */
    fun isTooFast(time: Long = 1000L): Boolean {
        var flag = false
        val currentTime = System.currentTimeMillis()
        if (currentTime - mLastClickTime in 0..time) {
            flag = true
        }
        if (!flag) mLastClickTime = currentTime
        return flag
    }
}
