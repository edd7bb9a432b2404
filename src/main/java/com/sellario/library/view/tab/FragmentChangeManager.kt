package com.sellario.library.view.tab

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Switches fragments in one container for a tab bar: all fragments are added once, and only the
 * selected one is shown. The first one is shown at the start.
 */
class FragmentChangeManager(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerViewId: Int,
    private val fragments: List<Fragment>
) {

    init {
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.add(containerViewId, fragment)
            transaction.hide(fragment)
        }
        transaction.commit()
        setFragments(0)
    }

    /**
     * Shows the fragment at index and hides the others.
     */
    fun setFragments(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        for (i in fragments.indices) {
            val fragment = fragments[i]
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }
}
