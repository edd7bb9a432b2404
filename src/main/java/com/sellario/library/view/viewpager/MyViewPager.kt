package com.sellario.library.view.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager of the tabbed screens. It makes every page with the adapter, not only the
 * neighbours of the current one: screens hand an answer to any page as soon as it arrives
 * (WorkContentActivity to its third page), so each page's views must exist by then.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if (adapter != null && adapter.count > 1) offscreenPageLimit = adapter.count - 1
    }
}
