package com.alvatra.master.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.alvatra.master.R

/**
 * TextView whose compound drawables from XML are drawn at the size given by dtvDrawableWidth and
 * dtvDrawableHeight. Without both sizes the drawables keep their own size. Drawables set later
 * from code keep the bounds the caller gives them.
 */
class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        val drawableWidth = ta.getDimensionPixelSize(R.styleable.DrawableTextView_dtvDrawableWidth, 0)
        val drawableHeight = ta.getDimensionPixelSize(R.styleable.DrawableTextView_dtvDrawableHeight, 0)
        ta.recycle()
        if (drawableWidth > 0 && drawableHeight > 0) {
            // Relative drawables (start/end) are read too, so drawableStart is sized like
            // drawableLeft. Setting relative ones discards absolute ones, so a view with neither
            // start nor end keeps its left and right through the absolute setter.
            val drawables = compoundDrawablesRelative
            val absolute = compoundDrawables
            (drawables + absolute).forEach { it?.setBounds(0, 0, drawableWidth, drawableHeight) }
            if (drawables[0] != null || drawables[2] != null) {
                setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
            } else {
                setCompoundDrawables(absolute[0], absolute[1], absolute[2], absolute[3])
            }
        }
    }
}
