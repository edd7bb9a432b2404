/*
 * Attaches click listeners to views through ClickListenerWrapper with a 500 ms window; the
 * overload taking only views passes the implementer itself as the listener.
 */
package com.sellario.library.action

import android.view.View

interface ClickFastAction : View.OnClickListener {

    /**
     * 快速点击的事件
     */
    fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(ClickListenerWrapper(500, listener))
        }
    }

    fun setOnClickListener(vararg views: View) {
        setOnClickListener(this, *views)
    }
}
