package com.sellario.library.utils

import android.view.View
import com.sellario.library.action.KeyboardAction

/**
 * 不在 Activity / Fragment 里时隐藏软键盘
 */
object KeyboardUtil : KeyboardAction
