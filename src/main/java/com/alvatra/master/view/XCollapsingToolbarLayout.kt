package com.alvatra.master.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * CollapsingToolbarLayout that reports each change of its scrim (shown when the bar has
 * collapsed, hidden when it expands) to an OnScrimsListener.
 */
class XCollapsingToolbarLayout : CollapsingToolbarLayout {

    private var listener: OnScrimsListener? = null

    private var scrimsShown = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // The layout calls this on every offset change, so only real changes are reported.
        if (scrimsShown != shown) {
            scrimsShown = shown
            listener?.onScrimsStateChange(this, shown)
        }
    }

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        this.listener = listener
    }

    interface OnScrimsListener {
        /**
         * shown is true when the scrim appears (bar collapsed) and false when it goes (bar
         * expanded).
         */
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean)
    }
}
