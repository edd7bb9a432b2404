/*
 * Shows a three-column grid of ten fixed labels whose taps open test screens or give feedback,
 * inside a refresh layout whose pull and load-more gestures end at once. createView finds the
 * views, binds the adapter to mList and wires the listeners; initData then fills mList and asks
 * the adapter to redraw. The adapter and the empty-view check read the same list, so entries must
 * be added before notifyDataSetChanged.
 */
package com.alvatra.master.main.me

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.me.adapter.Me1Adapter
import com.alvatra.master.test.FoldTextActivity
import com.alvatra.master.test.MvpTestActivity
import com.alvatra.master.test.MvvmTestActivity
import com.alvatra.master.test.PhotoListActivity
import com.alvatra.master.test.TestActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.utils.DensityUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class MeFragment1 : BaseFragment(), OnRefreshLoadMoreListener {

    // ---------------------------------  初始化变量  -------
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null

    /**
     * The adapter is built on first read, which is the adapter assignment in createView; if
     * context is null then, the null result is cached and every later mAdapter?. call does
     * nothing.
     */
    private val mAdapter: Me1Adapter? by lazy {
        context?.let { Me1Adapter(it, R.layout.layout_item_me1, mList) }
    }

    //列表数据
    private val mList = arrayListOf<String>()

    // 页数  每页数量
    private var mPage = 1
    private val limit = 10

    // ---------------------------------  初始化变量 完毕  -------

    override fun getLayoutId(): Int = R.layout.fragment_main_me_1

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // Pads the top by the status bar height so the content starts below the status bar.
        requireView().findViewById<ConstraintLayout>(R.id.clBg).setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0)

        // 刷新
        mRefreshLayout = parentView.findViewById(R.id.mRefreshLayout)
        mEmptyView = parentView.findViewById(R.id.mEmptyView)
        // 初始化recyclerView
        val mRecyclerView = parentView.findViewById<WrapRecyclerView>(R.id.wry).apply {
            layoutManager = GridLayoutManager(this@MeFragment1.context, 3)
            adapter = mAdapter
            itemAnimator = null
        }

        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // Dispatches on the tapped position in mList: 0 is "网络请求", 2 "相册选择", 3 "文字折叠", 5 "MVP", 6
        // "MVVM", 7 "加载弹框", 9 "短视频"; positions 1, 4 and 8 have no branch and do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            when (i) {
                0 -> toast("请求成功")
                2 -> PhotoListActivity.skipTo(requireActivity())
                3 -> FoldTextActivity.skipTo(requireActivity())
                5 -> MvpTestActivity.skipTo(requireActivity())
                6 -> MvvmTestActivity.skipTo(requireActivity())
                7 -> {
                    showDialog()
                    // The dialog closes 4000 ms later through a runnable posted on the refresh
                    // layout's view.
                    mRefreshLayout?.postDelayed({ dismissDialog() }, 4000)
                }
                9 -> TestActivity.skipTo(requireActivity(), 0)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mList.add("网络请求")
        mList.add("弹框")
        mList.add("相册选择")
        mList.add("文字折叠")
        mList.add("视频")
        mList.add("MVP")
        mList.add("MVVM")
        mList.add("加载弹框")
        mList.add("版本更新")
        mList.add("短视频")
        // This passes true only for an empty list; after the ten adds above it passes false.
        mEmptyView?.showAll(mList.size <= 0)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // No data is fetched; the refresh ends at once so the header stops spinning.
        mRefreshLayout?.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshLayout?.finishLoadMore()
    }

}
