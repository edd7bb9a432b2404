package com.sellario.library.view.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as AndroidxFragmentPagerAdapter

/**
 * Pager adapter over a list of fragments. Only the current page is resumed; the others stay
 * started, so a fragment can load its data in onResume.
 */
class FragmentPagerAdapter(manager: FragmentManager) :
    AndroidxFragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = ArrayList()

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    /** For pages inside a fragment, which are children of that fragment. */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Ids follow the fragment, not the position, so fragments added after clear() are used
     * instead of the old ones the FragmentManager still holds for those positions.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun getItemPosition(obj: Any): Int {
        val index = fragments.indexOf(obj)
        return if (index >= 0) index else POSITION_NONE
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun clear() {
        fragments.clear()
        notifyDataSetChanged()
    }
}
