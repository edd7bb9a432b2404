/*
 * setData builds styled TextView tags in the view it is given and wires their clicks; onMeasure
 * and onLayout then walk the visible children with the same wrapping rule, and the layout-params
 * overrides give every child MarginLayoutParams, which both passes cast to.
 */
package com.sellario.library.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sellario.library.R
import com.sellario.library.model.TalkData
import com.sellario.library.utils.DensityUtil

/**
 * Interest tags laid out in rows that wrap when the next tag does not fit. A tag whose TalkData
 * is selected is drawn filled with the theme colour.
 */
open class FlowViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Replaces the tags of flowView with one tag per item, showing TalkData.talk. With selectable
     * a tap toggles the item's isSelect and redraws the tag. projectType 1 uses the Qinglan
     * colour instead of the default theme colour.
     */
    fun setData(list: List<TalkData>, flowView: FlowViewGroup, selectable: Boolean, projectType: Int) {
        flowView.removeAllViews()
        // Resolved once and captured by every click listener, so a tag keeps this colour through
        // later toggles.
        val themeColor = ContextCompat.getColor(
            flowView.context,
            if (projectType == 1) R.color.c_00738b else R.color.c_theme_common
        )
        for (item in list) {
            val tag = TextView(flowView.context)
            tag.text = item.talk
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tag.setPadding(DensityUtil.dip2px(12f), DensityUtil.dip2px(5f), DensityUtil.dip2px(12f), DensityUtil.dip2px(5f))
            val params = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The right margin spaces tags within a row and the top and bottom margins space the
            // rows; measuring and layout count these margins in each tag's size.
            params.setMargins(0, DensityUtil.dip2px(5f), DensityUtil.dip2px(10f), DensityUtil.dip2px(5f))
            tag.layoutParams = params
            showState(tag, item.isSelect, themeColor)
            if (selectable) {
                tag.setOnClickListener {
                    // The tap changes the TalkData itself, so the caller's list holds the
                    // selection afterwards.
                    item.isSelect = !item.isSelect
                    showState(tag, item.isSelect, themeColor)
                }
            }
            flowView.addView(tag)
        }
    }

    private fun showState(tag: TextView, selected: Boolean, themeColor: Int) {
        // A new drawable on each call, so no two tags share a background.
        val background = GradientDrawable()
        background.cornerRadius = DensityUtil.dip2px(20f).toFloat()
        if (selected) {
            background.setColor(themeColor)
            tag.setTextColor(ContextCompat.getColor(tag.context, R.color.white))
        } else {
            background.setColor(ContextCompat.getColor(tag.context, R.color.color_F4F5FA))
            tag.setTextColor(ContextCompat.getColor(tag.context, R.color.c_66))
        }
        tag.background = background
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // With no width limit every tag goes on one row.
        val maxRowWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Each tag is measured against the full width, not the space left in the row, so a tag
            // wider than a row keeps its width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // rowWidth > 0 keeps an oversized tag on the row it starts instead of closing an empty
            // row first. Example: a limit of 300 with tags 120, 120 and 120 wide gives rows of 240
            // and 120, so usedWidth is 240.
            if (rowWidth > 0 && rowWidth + childWidth > maxRowWidth) {
                usedWidth = maxOf(usedWidth, rowWidth)
                usedHeight += rowHeight
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        // The last row is not closed in the loop and is added here; with no visible children both
        // stay 0 and only the padding is measured.
        usedWidth = maxOf(usedWidth, rowWidth)
        usedHeight += rowHeight
        // resolveSize keeps the wanted size up to an AT_MOST limit and takes the given size under
        // EXACTLY.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // x > paddingLeft plays the part of rowWidth > 0 in onMeasure, and right minus
            // paddingLeft is the same row limit, so rows follow the same rule as in onMeasure.
            if (x > paddingLeft && x + childWidth > right) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
    }

    /**
     * These overrides give children MarginLayoutParams whether inflated from XML, added without
     * params or added with another type, so the casts in both passes hold.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
