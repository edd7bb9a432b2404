package com.alvatra.master.view.gallery

import android.view.View
import android.view.ViewGroup

/**
 * Sizes the cards of a horizontal card gallery: each card is narrower than the list so that the
 * neighbouring cards show at the sides, and the first and last cards get extra outer margin so
 * they can be centred too.
 */
class CardAdapterHelper {

    /** Space on each side of a card, in dp. */
    private val pagePadding = 15

    /** Width of a neighbouring card left visible at each side, in dp. */
    private val showLeftCardWidth = 15

    fun onCreateViewHolder(parent: ViewGroup, itemView: View) {
        val lp = itemView.layoutParams
        lp.width = parent.width - dp(itemView, 2 * (pagePadding + showLeftCardWidth))
        itemView.layoutParams = lp
    }

    fun onBindViewHolder(itemView: View, position: Int, itemCount: Int) {
        val padding = dp(itemView, pagePadding)
        itemView.setPadding(padding, 0, padding, 0)
        val outer = padding + dp(itemView, showLeftCardWidth)
        val lp = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.leftMargin = if (position == 0) outer else 0
        lp.rightMargin = if (position == itemCount - 1) outer else 0
        itemView.layoutParams = lp
    }

    private fun dp(view: View, value: Int): Int {
        return (value * view.resources.displayMetrics.density + 0.5f).toInt()
    }
}
