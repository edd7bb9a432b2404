/*
 * Placeholder fragment: it supplies the share layout, and its view and data setup hooks do
 * nothing, so it only displays that static layout.
 */
package com.alvatra.master.main.course.gallery

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.base.BaseFragment

class CourseShareFragment : BaseFragment() {

    override fun getLayoutId( ): Int {
        return R.layout.fragment_course_share
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
