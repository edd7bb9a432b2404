/*
 * Shows the current user's certificates in a two-column staggered grid, with pull-to-refresh and
 * paged load-more. initData fills the header from stored person info and makes the first request.
 * The refresh and load-more callbacks both go through getListData, which calls
 * CommonNetUtils.credential with the shared page counter and passes the result to inputNewData.
 * inputNewData either replaces or appends to mList, the same list the adapter was built with, so
 * each change to mList is followed by the matching adapter notify call.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.me.adapter.CredentialAdapter
import com.alvatra.master.model.CredentialItem
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_my_credential.*

/**
 * @Description:我的证书
 */
class MyCredentialActivity : BaseActivity(),OnRefreshLoadMoreListener{

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyCredentialActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_credential
    }


    // Lazy, so the adapter is built on first use in initView. By then mList, which is declared
    // after it, is already initialized.
    private val mAdapter: CredentialAdapter by lazy { CredentialAdapter(this, R.layout.layout_item_my_credential, mList) }
    private val mList: MutableList<CredentialItem> = mutableListOf()
    // Page to request next. It is reset to 1 on refresh and advanced only after a page that passes
    // JudgeUtil.valid.
    private var mPage = 1
    private val limit = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        wry.layoutManager = staggeredGridLayoutManager
        wry.adapter = mAdapter
        // With no item animator, inserted pages and full reloads are drawn without item animation.
        wry.itemAnimator = null
        smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bean = CommonWay.getPersonInfo()
        tvTitle.text = bean?.nickname
        tvGz.text = ""
        tvGz.visibility = View.GONE
        // Chooses the default avatar: userSex 1 gives the boy icon, 2 gives the girl icon, and any
        // other value or no stored info gives the neutral icon.
        val defaultId: Int =
            if (bean != null && bean.userSex == 1) R.mipmap.icon_head_default_boy else if (bean != null && bean.userSex == 2) R.mipmap.icon_head_default_girl else R.mipmap.icon_head_default_middle
        GlideUtil.loadCornersIms(this, bean?.userHeadUrl, img, defaultId)
        getListData()
    }

    /**
     * 数据请求
     * */
    private fun getListData(isLoadMore:Boolean = false){
        // A refresh always restarts at page 1. A load-more uses mPage, which already points past
        // the last page that succeeded.
        if (!isLoadMore) mPage = 1
        CommonNetUtils.credential(mPage,limit,object:ModelListener<BaseList<CredentialItem>>(){
            override fun onSuccess(list: BaseList<CredentialItem>?) {
                if (list != null){
                    // The counter shows the server's total, not how many items are loaded so far.
                    tvNum.text = list.total.toString()
                    inputNewData(list.records,isLoadMore)
                }else{
                    // With no body, only the spinners are stopped, and the list and page counter
                    // keep their values.
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                }
            }
            override fun onFailure(code: Int, error: String?) {
                // On failure mPage is left unchanged, so the next load-more asks for the same page
                // again.
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }
        })

    }
    /**
     * 加载更多的时候、刷新的时候  调用界面数据的方法
     *
     * @param:list数据返回、isLoadMore是否是加载更多
     */
    private fun inputNewData(list: List<CredentialItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {//加载更多
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(list)) {
                // Example: after a refresh mPage is 2. A load-more of 10 items appends positions
                // 10 to 19, calls notifyItemRangeInserted(10, 10) and moves mPage to 3.
                mPage++
                val pos = mList.size
                list?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(pos, mList.size - pos)
                // For load-more, CommonUtils.isLoadMore gets the size of this page only. The
                // refresh branch passes the whole list size, which is the same number there.
                list?.let { CommonUtils.isLoadMore(smartRefresh, it.size, limit) }
            }
        } else {
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(list)) {
                mPage++
                mList.clear()
                list?.let { mList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty first page clears any items that were shown before.
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
    }



    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }


}
