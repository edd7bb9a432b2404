/*
 * Shows the signed-in user's medals in a two-column grid under a header with the nickname and
 * avatar. initData fills the header from CommonWay.getPersonInfo and then calls getListData, which
 * asks NetUtils.medalList for the medals. A reply sets the count in tvNum and passes the list to
 * inputNewData, which updates mList, the list the lazily created adapter reads. onCreate colours
 * the system bars through ImmersionBar.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.MedalQlItem
import com.alvatra.master.qinglan.me.adapter.MedalQlAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.util.CommonWay
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_my_medal_ql.*

public class MyMedalQlActivity : BaseActivity(), OnRefreshLoadMoreListener {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyMedalQlActivity::class.java))
        }
    }

    // Created on first access and reads mList directly, so every change to mList needs a matching
    // notify call.
    private val mAdapter: MedalQlAdapter by lazy {
        MedalQlAdapter(
            this, R.layout.layout_item_my_medal_ql, mList
        )
    }

    private val mList: MutableList<MedalQlItem> = ArrayList()

    // Reset to 1 for non-load-more requests and incremented after each non-empty result.
    private var mPage = 1
    private val limit = 10

    override fun initView() {
        // Two vertical columns, where items may differ in height.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        wry.layoutManager = manager
        wry.adapter = mAdapter
        wry.setItemAnimator(null)
        smartRefresh.setOnRefreshLoadMoreListener(this)
        // Load-more is off, so refresh requests come only from pulling down and from initData.
        smartRefresh.setEnableLoadMore(false)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_medal_ql

    override fun initData(savedInstanceState: Bundle?) {
        val personInfo= CommonWay.getPersonInfo()
        tvTitle.text=personInfo?.nickname
        // tvGz is emptied and hidden on this screen.
        tvGz.text=""
        tvGz.visibility= View.GONE
        // A userSex of 1 picks the boy image and 2 the girl image; any other value, including a
        // null personInfo, falls to the middle image.
        val sex=if (personInfo?.userSex==1){
            R.mipmap.icon_head_default_boy
        }else if (personInfo?.userSex==2){
            R.mipmap.icon_head_default_girl
        }else{
            R.mipmap.icon_head_default_middle
        }
        // Passes the chosen image id along with userHeadUrl, which may be null when personInfo is
        // null.
        GlideUtil.loadCornersIms(this,personInfo?.userHeadUrl,img,sex)
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore)
            mPage = 1
        NetUtils.medalList(object : ModelListener<List<MedalQlItem>>() {
            override fun onSuccess(t: List<MedalQlItem>?) {
                t?.apply {
                    // Shows the size of this reply, so an empty list shows 0; a null reply leaves
                    // the old count.
                    tvNum.text=size.toString()
                    inputNewData(t, isLoadMore)
                }?: run {
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<MedalQlItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            // Load-more appends the batch and announces only the inserted range; an empty batch
            // leaves the grid as it is.
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val currentIndex = mList.size
                data?.apply {
                    mList.addAll(data)
                }
                mAdapter?.notifyItemRangeInserted(currentIndex, mList.size - currentIndex)
            }
        } else {
            // A refresh replaces the list when data arrives, or clears it and shows the empty view
            // when none does.
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.apply {
                    mList.addAll(data)
                }
                mAdapter?.notifyDataSetChanged()
                this.emptyView?.showAll(false)
            } else {
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                this.emptyView?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and sets a black navigation bar with light status-bar text.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
    }
}
