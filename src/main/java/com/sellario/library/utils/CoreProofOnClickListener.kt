/*
 * Adds two View extensions that install a ClickListenerWrapper around a View.OnClickListener or a
 * lambda, passing along a window in milliseconds that defaults to 1000.
 */
package com.sellario.library.utils

import android.view.View
import com.sellario.library.action.ClickListenerWrapper

/**
 * 防止快速点击
 */

private var lastClickTimestamp: Long = 0

fun View.setOnClickListener2(consumptionWindowInMs: Long = 1000, listener: View.OnClickListener) =
    setOnClickListener(ClickListenerWrapper(consumptionWindowInMs, listener))

fun View.setOnClickListener2(consumptionWindowInMs: Long = 1000, listener: (View) -> Unit) =
    setOnClickListener(ClickListenerWrapper(consumptionWindowInMs, listener))
