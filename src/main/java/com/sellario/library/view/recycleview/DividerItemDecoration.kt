/*
 * Draws a 1-pixel line of the given colour under each visible row of a RecyclerView except the
 * last. It paints over the rows and reserves no space between them.
 */
package com.sellario.library.view.recycleview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.sellario.library.utils.CommonUtils

/**
 * @desc：分割线
 * @param：col 分割线颜色
 */
class DividerItemDecoration(col: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = CommonUtils.getColor(col)
    }

    private val dividerHeight = 1F

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        // Stops one short of childCount, so no line is drawn under the last visible child; with 0
        // or 1 children the range is empty.
        for (i in 0 until (childCount - 1)) {
            val childAt = parent.getChildAt(i)
            val left = childAt.left.toFloat()
            val right = childAt.right.toFloat()
            val top = childAt.bottom.toFloat()
            // The line spans the child's own left to right and starts at its bottom edge, e.g. a
            // bottom of 200 gives a rect from 200 to 201. With no item offsets, it covers the top
            // pixel row of the next child.
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
