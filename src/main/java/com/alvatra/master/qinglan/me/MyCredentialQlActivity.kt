/*
 * Shows the signed-in user's name and avatar above a two-column staggered grid of credentials
 * loaded with NetUtils.credential. The request carries no page arguments, and load-more is
 * switched off in initView. As a result, only the first load and pull-to-refresh fill the list.
 * The count label shows the size of each non-null response. The mPage counter and the load-more
 * branch have the same shape as a paged list, but neither one changes what is requested.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.CredentialQlItem
import com.alvatra.master.qinglan.me.adapter.CredentialQlAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.util.CommonWay
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class MyCredentialQlActivity : BaseActivity(), OnRefreshLoadMoreListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bar styling runs after the base onCreate has done its setup.
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(false).init()
    }

    /**
     * Lazy so that it wraps mList, which is declared below and already exists when initView first
     * uses the adapter.
     */
    private val mAdapter by lazy { CredentialQlAdapter(this, R.layout.layout_item_my_credential_ql, mList) }
    private val mList = mutableListOf<CredentialQlItem>()
    /**
     * Only ever reset and incremented, and never sent with the credential request.
     */
    private var mPage = 1
    private val limit = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_my_credential_ql
    }

    override fun initView() {
        // Two vertical columns, so that cards of different heights pack without leaving row gaps.
        val strlay = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<WrapRecyclerView>(R.id.wry).layoutManager = strlay
        findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
        // With load-more off, the footer gesture does not call onLoadMore, and each list comes
        // from one request.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userInfo = CommonWay.getPersonInfo()
        findViewById<TextView>(R.id.tvTitle).text = userInfo?.nickname
        // The follow label is cleared and hidden on this screen.
        findViewById<TextView>(R.id.tvGz).text = ""
        findViewById<TextView>(R.id.tvGz).visibility = View.GONE
        // Picks the fallback avatar from userSex: 1 gives the boy icon, 2 gives the girl icon, and
        // any other value gives the neutral icon. A null user counts as another value.
        val img = when (userInfo?.userSex) {
            1 -> {
                R.mipmap.icon_head_default_boy
            }
            2 -> {
                R.mipmap.icon_head_default_girl
            }
            else -> {
                R.mipmap.icon_head_default_middle
            }
        }
        // userHeadUrl is null when there is no user info, and img is the fallback resource handed
        // to GlideUtil.
        GlideUtil.loadCornersIms(this, userInfo?.userHeadUrl, findViewById<ImageFilterView>(R.id.img), img)
        getListData()
    }

    /**
     * 获取list数据
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        // No page or limit is sent, so a refresh replaces mList with whatever single list comes
        // back.
        NetUtils.credential(object : ModelListener<List<CredentialQlItem>>() {
            override fun onSuccess(t: List<CredentialQlItem>?) {
                if (t != null) {
                    // Set from the raw response, so an empty list shows 0 alongside the empty
                    // view.
                    findViewById<TextView>(R.id.tvNum).text=t.size.toString()
                    inputNewData(t,isLoadMore)
                } else {
                    // A null body still ends both refresh and load-more states.
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<CredentialQlItem>?,isLoadMore:Boolean= false){
        if (isLoadMore){
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            // Appends after the current rows and leaves the empty view as it is.
            if (JudgeUtil.valid(data)){
                mPage++
                val preSize = mList.size
                data?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(preSize, mList.size - preSize)
            }
        }else{
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)){
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)
            }else{
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    /**
     * Only reachable if load-more is enabled again. It would then issue the same unpaged request
     * and append the returned list after the current rows.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    companion object{
        fun skipTo(activity: Activity){
            activity.startActivity(Intent(activity, MyCredentialQlActivity::class.java))
        }
    }
}
