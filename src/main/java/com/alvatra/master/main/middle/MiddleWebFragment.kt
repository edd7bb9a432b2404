/*
 * Hosts a web view and passes the fragment's resume, pause and destroy-view events on to it.
 */
package com.alvatra.master.main.middle

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_main_middle_web.*

class MiddleWebFragment : BaseFragment(){

    private var url: String? = null
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        // webView is resumed before the fragment's own resume and paused before its own pause.
        webView.onresume()
        super.onResume()
    }

    override fun onPause() {
        webView.onpause()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onDestroyView() {
        // The web view is torn down before the fragment's view is destroyed.
        webView.ondestory()
        super.onDestroyView()
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_middle_web
    }
}
