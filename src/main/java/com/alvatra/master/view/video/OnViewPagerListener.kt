package com.alvatra.master.view.video

/**
 * Page events of ViewPagerLayoutManager.
 */
interface OnViewPagerListener {

    /** The first page has been attached. */
    fun onInitComplete()

    /** A page left the screen; isNext is true when the list moved on to a later page. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The list settled on position; isBottom is true for the last page. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
