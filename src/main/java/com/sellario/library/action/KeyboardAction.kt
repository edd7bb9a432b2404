/*
 * Mixin whose hideKeyboard asks the input method service to hide the soft keyboard attached to the
 * given view's window.
 */
package com.sellario.library.action

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘的操作
 */
interface KeyboardAction {

    /**
     * 隐藏软键盘（view 为空时不处理）
     */
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
