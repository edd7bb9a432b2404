/*
 * A Toast subclass plus static helpers that build a new centred, custom-view toast for each
 * message, optionally with a success or failure icon spun around its Y axis. The companion keeps
 * the latest toast and its ImageView. initToast fills both, and showToast then configures and
 * shows them, so initToast has to run first. Each new message cancels the previous toast before
 * replacing it. The overridden show and cancel swallow any Exception from the platform.
 */
package com.sellario.library.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.sellario.library.R
import com.sellario.library.base.MyContentProvider

/**
 * Exceptions from super.cancel() and super.show() are caught and dropped, so a failing toast never
 * reaches the caller.
 */
class MyToast(context: Context) : Toast(context) {
    override fun cancel() {
        try {
            super.cancel()
        } catch (e: Exception) {
        }
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Holds the most recently built toast so the next message can cancel it before the
         * reference is replaced.
         */
        private var toast: MyToast? = null
        private var img: ImageView? = null
        fun cancelToast() {
            toast?.cancel()
        }

        //初始化及自定义toast
        private fun initToast(hintString: CharSequence) {
            try {
                // The old toast has to be cancelled before the field is overwritten, because
                // afterwards nothing refers to it any more.
                cancelToast()
                // Built on the application context from MyContentProvider rather than a caller's
                // context.
                toast = MyToast(MyContentProvider.getApplicationContext())
                val mInflater = MyContentProvider.getApplicationContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                val view = mInflater.inflate(R.layout.toast_view, null)
                img = view.findViewById(R.id.img)
                val mTextView = view.findViewById<TextView>(R.id.tv_content)
                mTextView.text = hintString
                toast!!.setView(view)
                //设置 toast显示的位置
                toast!!.setGravity(Gravity.CENTER, 0, 0)
            } catch (e: Exception) {
                // A failure here is only printed. showToast then goes on with the toast and img
                // fields as they stand.
                e.printStackTrace()
            }
        }

        private fun showToast(hintString: CharSequence, duration: Int, resType: Int) {
            initToast(hintString)
            // Toast.LENGTH_LONG is 1, so a duration of 1 selects the long length and anything else
            // selects the short one. Both public helpers pass LENGTH_SHORT (0) and therefore get
            // the short length.
            if (duration == 1) {
                toast!!.setDuration(LENGTH_LONG)
            } else {
                toast!!.setDuration(LENGTH_SHORT)
            }

            // TYPE_HIDE removes the icon and TYPE_TRUE shows toast_right. Every other value,
            // including TYPE_FALSE, shows toast_wrong.
            when (resType) {
                TYPE_HIDE -> img!!.visibility = View.GONE
                TYPE_TRUE -> {
                    img!!.setBackgroundResource(R.mipmap.toast_right)
                    img!!.visibility = View.VISIBLE
                    // Spins the icon one full turn, from 0 to 360 degrees about the Y axis, over
                    // 1700 ms.
                    ObjectAnimator.ofFloat(img, "rotationY", 0f, 360f)
                        .setDuration(1700).start()
                }
                else -> {
                    img!!.setBackgroundResource(R.mipmap.toast_wrong)
                    img!!.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(img, "rotationY", 0f, 360f)
                        .setDuration(1700).start()
                }
            }
            toast!!.show()
        }

        private const val TYPE_HIDE = -1
        private const val TYPE_TRUE = 0
        private const val TYPE_FALSE = 1

        fun showText(text: CharSequence) {
            showToast(text, LENGTH_SHORT, TYPE_HIDE)
        }

        /**
         * true maps to TYPE_TRUE (0) and false maps to TYPE_FALSE (1), and the toast is always
         * short.
         */
        fun showImgText(text: CharSequence, isSucceed: Boolean) {
            val resType = if (isSucceed) {
                TYPE_TRUE
            } else {
                TYPE_FALSE
            }
            showToast(text, LENGTH_SHORT, resType)

        }

    }


}
