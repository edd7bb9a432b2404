/*
 * Draws a thin bar in three parts along the vertical centre: the reached part from the left
 * padding, the percent text, and the unreached part to the right padding. The reached length is
 * the free width, less the text and a gap each side, scaled by progress over max, so the text
 * moves along with progress.
 */
package com.sellario.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.sellario.library.R

/**
 * Horizontal progress bar with the percentage drawn between the done and the remaining part.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressBarListener {
        fun onProgressChange(current: Int, max: Int)
    }

    private var listener: OnProgressBarListener? = null

    var max: Int = 100
        set(value) {
            // Values of 0 or less are ignored, so the divisions by max in onDraw never see zero.
            if (value > 0) {
                field = value
                postInvalidate()
            }
        }

    /**
     * Clamped to 0..max. Every change is reported to the listener. The download reports progress
     * from a worker thread, hence postInvalidate.
     */
    var progress: Int = 0
        set(value) {
            // Clamped to the max at the time of the call; lowering max later leaves progress as it
            // was.
            field = value.coerceIn(0, max)
            postInvalidate()
            listener?.onProgressChange(field, max)
        }

    private val barHeight = dp(2f)
    private val textOffset = dp(3f)

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c_theme_common)
    }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_ed)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c_theme_common)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }

    fun setOnProgressBarListener(listener: OnProgressBarListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Tall enough for the larger of the bar and one line of text, plus vertical padding; the
        // width takes what the parent offers.
        val wanted = (maxOf(barHeight, textPaint.descent() - textPaint.ascent())).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer percent rounded down: 33 of 120 gives 27%.
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // Example: 300 px free, 30 px text and 6 px gaps leave 258 px, so 50 of 100 ends the
        // reached part at left + 129.
        val reachedEnd = left + (right - left - textWidth - textOffset * 2) * progress / max
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        }
        // At zero no reached part is drawn and the text starts at the left edge with no gap.
        val textStart = if (progress > 0) reachedEnd + textOffset else left
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = textStart + textWidth + textOffset
        // At max the unreached part would start exactly at the right edge, so it is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
