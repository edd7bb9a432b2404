/*
 * Passes a click on only when at least the window has passed since the last accepted click on any
 * wrapped view; otherwise it shows a toast.
 */
package com.sellario.library.action

import android.view.View

import com.sellario.library.view.MyToast

internal class ClickListenerWrapper(
    private val consumptionWindowInMs: Long,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (canConsumeClickAt(now)) {
            listener.onClick(view)
            lastClickTimestamp = now
        } else {
            MyToast.showText("点击太快了！")
        }
    }

    private fun canConsumeClickAt(timestamp: Long): Boolean {
        val delta = timestamp - lastClickTimestamp
        // With a 500 ms window and the last click at 1000, a click at 1400 is refused and a click
        // at 1500 passes.
        return delta < 0 || delta >= consumptionWindowInMs
    }
}
