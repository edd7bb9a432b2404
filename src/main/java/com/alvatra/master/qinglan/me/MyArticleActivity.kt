/*
 * Shows a paged list of HomeQlData items fetched through NetUtils.articleList, filtered by a topic
 * type read from the launching intent. Pull-to-refresh, first display and a matching bus event all
 * restart from page 1 and replace the list. Load-more appends the next page. mPage moves forward
 * only after a non-empty batch arrives. Every network outcome stops the SmartRefreshLayout's
 * refresh or load-more state, and an empty first page switches to the empty view.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlData
import com.alvatra.master.qinglan.home.adapter.HomeHotAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.recycleview.DividerItemDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class MyArticleActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Built lazily so that it wraps mList, which is declared below it. mList already exists by the
     * time initView first touches the adapter.
     */
    private val mAdapter by lazy {
        HomeHotAdapter(
            this,
            R.layout.layout_item_ql_hot,
            mList
        )
    }
    private val mList = mutableListOf<HomeQlData>()
    /**
     * Topic filter sent with each request. It defaults to 2 and is replaced by the "type" extra,
     * and the value 1 also changes the title.
     */
    private var topicType=2
    /**
     * One-based page to ask for next. After a successful refresh it holds 2, so the first
     * load-more requests page 2 and then leaves 3.
     */
    private var mPage = 1
    /**
     * Page size sent to the server and handed to CommonUtils.isLoadMore with each batch count.
     */
    private val limit = 10

    override fun initView() {
        topicType= intent.getIntExtra("type",2)
        if (topicType==1){
            findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("我的提问")
        }
        val manager = LinearLayoutManager(this)
        findViewById<WrapRecyclerView>(R.id.wry).layoutManager = manager


        // Switches the shared adapter into its delete mode for rows on this screen.
        mAdapter?.setIsShowDelete(true)
        findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        findViewById<WrapRecyclerView>(R.id.wry).addItemDecoration(DividerItemDecoration(R.color.color_ed))
        // Routes both gestures to onRefresh and onLoadMore below.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    /**
     * 获取list数据
     */
    private fun getListData(isLoadMore: Boolean = false) {
        // A fresh load always goes back to page 1, while load-more keeps the current mPage.
        if (!isLoadMore) {
            mPage = 1
        }
        // isLoadMore is captured here, so the callback knows whether the result replaces mList or
        // extends it.
        NetUtils.articleList(mPage, limit, true,topicType, object :
            ModelListener<BaseList<HomeQlData>>() {
            override fun onSuccess(t: BaseList<HomeQlData>?) {
                if (t != null) {
                    inputNewData(t.records, isLoadMore)
                } else {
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

    private fun inputNewData(data: MutableList<HomeQlData>?, isLoadMore: Boolean = false) {
        // The load-more path only appends rows and never touches the empty view.
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val preSize = mList.size
                data?.let { mList.addAll(it) }
                // Notifies only the appended range. With 10 rows and a batch of 4, this becomes
                // notifyItemRangeInserted(10, 4).
                mAdapter?.notifyItemRangeInserted(preSize, mList.size - preSize)

                data?.let {
                    // Here the batch size is passed, while the refresh path passes mList.size.
                    // That value is the same thing there, because the list was just cleared.
                    CommonUtils.isLoadMore(
                        findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                        it.size, limit
                    )
                }
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)
                CommonUtils.isLoadMore(
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                    mList.size,
                    limit
                )
            } else {
                // An empty first page clears any old rows and shows the empty view instead.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId(): Int  = R.layout.activity_my_article_ql

    /**
     * Opts into the event bus so that eventData is called.
     */
    override fun isRegisterBus(): Boolean = true

    override fun eventData(event: BaseEventMap.BaseEvent) {
        // Only this exact string reloads from page 1, and every other event is ignored.
        if (event is BaseEventMap.CommonString && event.str == "MyArticleActivity:更新数据") {
            getListData()
        }
    }
    companion object{
        /**
         * The type is forwarded as the "type" extra. Passing 1 selects the question title, and the
         * value also becomes topicType.
         */
        fun skipTo(activity: Activity,type:Int){
            val intent = Intent(activity, MyArticleActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
    }
}
