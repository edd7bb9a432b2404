/*
 * Shows a paged list of subscribed live items that can be refreshed, extended by load-more and
 * removed by swiping. getListData requests page mPage of size limit and passes the records to
 * inputNewData. inputNewData replaces the list on refresh or appends on load-more, and advances
 * mPage after each non-empty page. mList is shared by the adapter, the swipe-delete listener and
 * the bus event handler; each one changes it and then notifies the adapter.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HomeLiveSubscribeAdapter
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class MySubscribeActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * The adapter wraps mList itself, so changes to mList appear once the adapter is notified.
     * Being lazy, it is first built in initView, after mList is initialised.
     */
    private val mAdapter: HomeLiveSubscribeAdapter by lazy {
        HomeLiveSubscribeAdapter(this, R.layout.layout_item_home_live_course_subscribe, mList)
    }

    private val mList: MutableList<HomeLiveData> = mutableListOf()
    /**
     * The next page to request. A refresh resets it to 1, and each page with data adds one. For
     * example, after a refresh returns page 1 it becomes 2, so the next load-more asks for page 2.
     */
    private var mPage: Int = 1
    private val limit = 10

    override fun initView() {

        // Only one right-side item is added, so its menu position is 0, the value the click
        // listener tests.
        val creator = SwipeMenuCreator { _, swipeRightMenu, _ ->
            // 各种文字和图标属性设置。
            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.bg_gradient_search_home)
                .setText("取消") // 文字。
                .setWidth(180)
                .setHeight(180)
                .setTextColor(Color.WHITE) // 文字颜色。
                .setTextSize(14)
            swipeRightMenu.addMenuItem(deleteItem)
        }
        findViewById<SwipeRecyclerView>(R.id.wry).setSwipeMenuCreator(creator)
        findViewById<SwipeRecyclerView>(R.id.wry).setOnItemMenuClickListener(mMenuItemClickListener)

        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.wry).layoutManager = linearLayoutManager
        mAdapter.setShowLine(true)
        findViewById<SwipeRecyclerView>(R.id.wry).adapter = mAdapter
        findViewById<SwipeRecyclerView>(R.id.wry).itemAnimator = null
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        // A refresh always starts again from the first page; a load-more keeps the current mPage.
        if (!isLoadMore) mPage = 1
        CommonNetUtils.appointmentList(mPage, limit, object : ModelListener<BaseList<HomeLiveData>>() {
            override fun onSuccess(t: BaseList<HomeLiveData>?) {
                t?.run {
                    inputNewData(t.records, isLoadMore)
                }?:kotlin.run {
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

    private fun inputNewData(data: MutableList<HomeLiveData>?, isLoadMore: Boolean) {
        // A load-more that returns no records leaves mList and mPage unchanged and never calls
        // isLoadMore.
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val mySize = mList.size
                data?.run {
                    mList.addAll(data)
                }
                // mySize is taken before the append. With 10 rows and 10 new records, this
                // notifies an insert at position 10 with count 10.
                mAdapter.notifyItemRangeInserted(mySize, mList.size - mySize)
                data?.run{
                    // Receives the size of this page, not the total, together with limit.
                    CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), data.size, limit)
                }
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.run {
                    mList.addAll(data)
                }
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(false)
                // After the clear, mList.size equals this page's size, so the check works the same
                // as for load-more.
                CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), mList.size, limit)
            } else {
                // An empty first page clears the list, removes the background and shows the empty
                // view; mPage stays 1.
                findViewById<FrameLayout>(R.id.flBg).background = null
                mList.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(true)

            }
        }
    }



    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作前先关闭菜单。
        menuBridge.closeMenu()

        val direction: Int = menuBridge.position
        if (direction == 0) {
            // The item's liveInfoId must be read before removeAt. The request passes a null
            // listener, so the row is removed locally whatever the request returns.
            CommonNetUtils.deleteAppointment(4,mList[adapterPosition].liveInfoId,null)


            mList.removeAt(adapterPosition)
            // Removing the last row switches to the same empty state as an empty refresh.
            if (mList.size <= 0) {
                findViewById<FrameLayout>(R.id.flBg).background = null
                mList.clear()
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(true)
            }
            mAdapter.notifyDataSetChanged()
            }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if(event is BaseEventMap.CommonString){
            // Only this exact text triggers the clear; any other CommonString is ignored.
            if(event.str=="MySubscribeActivity没有数据了"){
                findViewById<FrameLayout>(R.id.flBg).background = null
                mList.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_subscibe

    override fun isRegisterBus() = true

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MySubscribeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
