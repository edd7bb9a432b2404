package com.sellario.library.view.loadView.drawable

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * Loading animation: three balls in a row that grow and shrink one after the other.
 */
class ThreeBallsLoadingDrawable : Drawable(), Animatable {

    private val density = Resources.getSystem().displayMetrics.density
    private val ballRadius = 5 * density
    private val ballGap = 8 * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = BALL_COLOR
    }

    /** Position in the animation cycle, 0 to 1. */
    private var fraction = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DURATION
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val cy = bounds.exactCenterY()
        val firstX = bounds.exactCenterX() - 2 * ballRadius - ballGap
        for (i in 0 until 3) {
            // Each ball is a third of a cycle behind the one before it.
            val phase = (fraction - i / 3f + 1f) % 1f
            // 0 -> 0.5 -> 1 of the cycle gives scale 0.5 -> 1 -> 0.5.
            val scale = 0.5f + 0.5f * (1f - Math.abs(phase * 2f - 1f))
            val cx = firstX + i * (2 * ballRadius + ballGap)
            canvas.drawCircle(cx, cy, ballRadius * scale, paint)
        }
    }

    override fun start() {
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun getIntrinsicWidth(): Int = (6 * ballRadius + 2 * ballGap).toInt()

    override fun getIntrinsicHeight(): Int = (2 * ballRadius).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val DURATION = 900L
        /** The theme colour (R.color.c_theme_common); a Drawable has no Context to read it. */
        private val BALL_COLOR = Color.parseColor("#EA5419")
    }
}
