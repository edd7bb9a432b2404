/*
 * Layout manager for a paged feed. onAttachedToWindow hooks a PagerSnapHelper and a child-attach
 * listener onto the RecyclerView, and onDetachedFromWindow removes both. The scroll overrides
 * store the last delta in drift, which the detach callback reads to report direction. When
 * scrolling goes idle, the snapped view gives the selected position. Every callback is skipped
 * while the listener is null.
 */
package com.alvatra.master.view.video

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that pages one item at a time (PagerSnapHelper) and reports the paging
 * through OnViewPagerListener.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    /**
     * Attached to the RecyclerView on window attach and detached again on window detach.
     */
    private val snapHelper = PagerSnapHelper()

    private var listener: OnViewPagerListener? = null

    /** Sign of the last scroll: positive towards later pages. */
    private var drift = 0

    /**
     * Registered only while the layout manager is attached to a window.
     */
    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // True when this page is the only child, so onInitComplete fires with the first page
            // and again whenever a page attaches to an otherwise empty list.
            if (childCount == 1) {
                listener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // A drift of 0, for example before any scroll, counts as moving forward. dy = +40
            // reports isNext true; dy = -40 reports false.
            listener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    /**
     * The listener is removed before the snap helper is detached, so no page callbacks arrive
     * during teardown.
     */
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnChildAttachStateChangeListener(attachListener)
        snapHelper.attachToRecyclerView(null)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView gives null when there is no child, so an empty list reports no
            // selection.
            val snapView = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // With 5 items, settling on position 4 reports isBottom true.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    /**
     * drift records the requested delta, not the amount super actually consumed, so a push past
     * the last page still sets the direction.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * The horizontal counterpart: positive dx means later pages.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
