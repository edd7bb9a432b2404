package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.base.BaseFragment
import com.sellario.library.view.bitmap.CustomImageView
import com.sellario.library.view.bitmap.GlideUtil

/**
 * Holds a single thumbnail image that the host fills through setData.
 */
class ColumnDetailFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ColumnDetailFragment()
    }
    private var url: String? = null
    /**
     * A url handed in before the view exists is kept and shown by initData. A null url leaves the
     * image unchanged.
     */
    fun setData(url:String?){
        this.url = url ?: this.url
        if (view != null) this.url?.let { GlideUtil.loadCornersIms(requireActivity(), it, requireView().findViewById<CustomImageView>(R.id.imgThumb),0) }
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
    }
    override fun getLayoutId(): Int = R.layout.fragment_column_detail

    override fun initData(savedInstanceState: Bundle?) {
        setData(url)
    }
}
