/*
 * Shows a non-cancellable dialog whose icon spins while work runs. It can also switch to a success
 * icon and close itself. The flow is showDialog to start the spin, then either dismissDialog, or
 * showSuccessful, which stops the spin and closes the dialog after a short delay. The init block
 * sits above the view fields so setContentView runs before they are looked up.
 */
package com.sellario.library.view.loadView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.sellario.library.R

/**
 * @desc：旋转加载框
 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {

    init {
        setContentView(R.layout.layout_dialog_loading_common)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(false)
    }

    private var img: ImageView? = findViewById(R.id.img)
    private var tvName: TextView? = findViewById(R.id.tvName)
    /**
     * Spins a full turn around the icon's centre (0.5 of its own width and height), taking 3000 ms
     * per turn at constant speed and repeating until cleared.
     */
    private var rotateAnimation: RotateAnimation =
        RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            repeatCount = RotateAnimation.INFINITE
        }

    /**
     * 显示
     */
    fun showDialog(){
        if(!isShowing){
            show()
            // The animation starts after show(), so the spin begins once the dialog is on screen.
            img?.startAnimation(rotateAnimation)
        }
    }

    /**
     * 隐藏
     */
    fun dismissDialog() {
        if (isShowing) {
            img?.clearAnimation()
            dismiss()
        }
    }

    /**
     * 显示成功
     */
    fun showSuccessful(name:String?){
        // Only acts while showing, so a call after dismissal does nothing.
        if(isShowing){
            img?.clearAnimation()
            img?.setImageResource(R.mipmap.icon_succeful)
            tvName?.text = name
            // After 300 ms the dialog closes and the loading icon is put back, so the next
            // showDialog spins the loading image and not the success mark. The text set here is
            // not reset.
            img?.postDelayed({
                dismiss()
                img?.setImageResource(R.mipmap.icon_loading)
            },300)
        }
    }

    /**
     * 修改文本
     */
    fun setName(name:String?) {
        tvName?.text = name
    }

}
