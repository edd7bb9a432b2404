/*
 * Shows a refreshable list of rule items for one rule type. initView reads the type extra and
 * wires the adapter and the refresh listener, and initData triggers the first fetch.
 * Pull-to-refresh and load-more both re-enter getListData. Results from NetUtils.ruleList flow
 * into inputNewData, which replaces or appends mList (the list the adapter holds) and ends the
 * matching refresh animation.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.RuleItem
import com.alvatra.master.qinglan.me.adapter.IntegralRuleAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

/**
 * 学分、体验积分 使用规则列表
 */
class IntegralRuleActivity : BaseActivity(), OnRefreshLoadMoreListener {


    /**
     * Read from the "type" extra and sent with every request. It is 0 unless skipTo passes another
     * value, and 1 switches the title and adapter mode.
     */
    private var type: Int = 0
    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by a
     * notify call.
     */
    private val mList = arrayListOf<RuleItem>()

    private val mAdapter: IntegralRuleAdapter by lazy { IntegralRuleAdapter(this, R.layout.layout_item_integral_rule_ql, mList) }

    /**
     * Reset to 1 on a fresh load and incremented after each non-empty result.
     */
    private var mPage = 1
    private val limit = 10

    override fun initView() {
        type = intent.getIntExtra("type", 0)

        // Only type 1 changes the title; any other value keeps the layout's default title.
        if (type == 1) {
            findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("学分规则")
            mAdapter.setType(1)
        }

        val manager = LinearLayoutManager(this)
        val wry = findViewById<WrapRecyclerView>(R.id.wry)
        wry.layoutManager = manager
        wry.adapter = mAdapter
        wry.itemAnimator = null
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        smartRefresh.setOnRefreshLoadMoreListener(this)
        // With load-more off, onLoadMore and the append branch of inputNewData run only if
        // load-more is enabled.
        smartRefresh.setEnableLoadMore(false)


    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {

        // A refresh restarts the page count, while load-more keeps the current count.
        if (!isLoadMore) {
            mPage = 1
        }

        NetUtils.ruleList(type, object : ModelListener<List<RuleItem>?>() {

            // A null list only stops both animations and leaves mList and the empty view
            // unchanged.
            override fun onSuccess(t: List<RuleItem>?) {
                if (t != null) {
                    inputNewData(t, isLoadMore)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }

            // Both animations are stopped because the request mode is not checked here, and the
            // shown list stays as it was.
            override fun onFailure(errCode: Int, error: String?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            }


        })

    }

    /**
     * Load-more appends non-empty data and notifies only the new range. For example, 10 existing
     * rows plus 5 new ones notifies positions 10 to 14. Empty data in that mode changes nothing.
     */
    private fun inputNewData(data: List<RuleItem>?, isLoadMore: Boolean) {

        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val positionStart = mList.size
                data?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(positionStart, mList.size - positionStart)
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)
            } else {
                mList.clear()
                mAdapter.notifyDataSetChanged()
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

    companion object {
        /**
         * type defaults to 0, which keeps the default title and adapter mode.
         */
        fun skipTo(activity: Activity, type: Int = 0) {
            val intent = Intent(activity, IntegralRuleActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_rule_ql
    }
}
