package com.alvatra.master.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Send-code button with a countdown. Callers gate sending on isSelected: the view is unselected
 * while counting and selected again, with its original text back, when the countdown ends.
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Seconds left; 0 when no countdown is running. */
    private var currentSecond = 0

    /** Text shown before start(), put back when the countdown ends. */
    private var recordText: CharSequence? = null

    private val ticker = Runnable {
        if (currentSecond == 0) {
            text = recordText
            isSelected = true
        } else {
            text = "${currentSecond}s"
            currentSecond--
            tick()
        }
    }

    private fun tick() {
        postDelayed(ticker, 1000)
    }

    /**
     * Starts a 60 s countdown, showing the seconds left once a second.
     */
    fun start() {
        removeCallbacks(ticker)
        if (currentSecond == 0) {
            recordText = text
        }
        isSelected = false
        currentSecond = TOTAL_SECOND
        post(ticker)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TOTAL_SECOND = 60
    }
}
