/*
 * Shows a non-cancellable loading dialog with a transparent, undimmed background whose image plays
 * a three-ball animation. The init block must stay above the img field, because Kotlin runs
 * initializers in declaration order and the lookup needs the content view set first.
 */
package com.sellario.library.view.loadView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.sellario.library.R
import com.sellario.library.view.loadView.drawable.ThreeBallsLoadingDrawable

/**
 * @desc：dialog加载类
 */
class LoadDialog(context: Context) : AppCompatDialog(context) {

    init {
        setContentView(R.layout.layout_dialog_load_common)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(false)
    }

    /**
     * Resolved once at construction; if the layout has no R.id.img, this stays null and showDialog
     * never shows the dialog.
     */
    private var img: ImageView? = findViewById(R.id.img)
    private var threeView: ThreeBallsLoadingDrawable? = null

    /**
     * 显示动画
     */
    fun showDialog() {
        if (!isShowing && img != null) {
            // A new drawable is made on every show, and dismissDialog stops and drops it, so each
            // show starts a fresh animation.
            threeView = ThreeBallsLoadingDrawable()
            img?.setImageDrawable(threeView)
            threeView?.start()
            show()
        }
    }

    /**
     * 关闭动画
     */
    fun dismissDialog() {
        if (isShowing) {
            threeView?.stop()
            threeView = null
            dismiss()
        }
    }
}
