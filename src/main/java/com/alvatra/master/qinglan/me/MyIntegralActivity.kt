/*
 * Shows the user's points for one chosen month. initData seeds the month values from the current
 * date, then getListData asks NetUtils.myIntegral for that month. A reply fills the two points
 * headers and passes the record list to inputNewData, which replaces or appends to mList, the list
 * the lazily built adapter reads. Picking a date in the dialog opened from clStart rewrites
 * startTime1 and startTime, then reloads. Every reply path, whether data, null body or failure,
 * ends the refresh or load-more indicator.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.IntegralData
import com.alvatra.master.model.IntegralItem
import com.alvatra.master.qinglan.me.adapter.IntegralQlAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.ListenerBirthday
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.BirthdayDialog
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.recycleview.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_my_integral_ql.*
import java.text.SimpleDateFormat
import java.util.Calendar

public class MyIntegralActivity : BaseActivity(), OnRefreshLoadMoreListener, ClickFastAction {

    companion object {
        /**
         * Passes no extras, so each launch starts on the current month set in initData.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyIntegralActivity::class.java))
        }
    }

    /**
     * Built on first use and holds mList itself, so any change to mList must be followed by a
     * notify call.
     */
    private val mAdapter: IntegralQlAdapter by lazy {
        IntegralQlAdapter(
            this, R.layout.layout_item_my_score_ql, mList
        )
    }

    private val mList: MutableList<IntegralItem> = ArrayList()

    /**
     * Set back to 1 for every non-load-more request and raised by one after each non-empty result.
     */
    private var mPage = 1
    private val limit = 10

    /**
     * startTime1 is a yyyy-MM-dd day string that preselects the dialog; startTime is
     * TimeUtils.stringFormatTimestamp of it with "yyyy-MM", as a string, and is the value sent to
     * myIntegral.
     */
    private var startTime:String=""
    private var startTime1:String=""

    override fun initView() {
        val manager = LinearLayoutManager(this)
        wry.layoutManager = manager
        wry.adapter = mAdapter
        wry.setItemAnimator(null)
        wry.addItemDecoration(DividerItemDecoration(R.color.color_ed))
        smartRefresh.setOnRefreshLoadMoreListener(this)
        // With load-more off, only pull-to-refresh and date picks call getListData after startup.
        smartRefresh.setEnableLoadMore(false)
        GlideUtil.setTouchDelegate(tvGz,50)
        setOnClickListener(
            clStart,
            clEnd,
            tvGz,
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_my_integral_ql

    override fun initData(savedInstanceState: Bundle?) {
        startTime1= TimeUtils.timestampFormatString(System.currentTimeMillis(),"yyyy-MM-dd").toString()
        // startTime must be derived after startTime1 is set, because it is computed from it.
        startTime= TimeUtils.stringFormatTimestamp(startTime1,"yyyy-MM").toString()
        tvStart.text=TimeUtils.timestampFormatString(System.currentTimeMillis(),"yyyy-MM")
        tvEnd.text=TimeUtils.timestampFormatString(System.currentTimeMillis(),"yyyy-MM")
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore)
            mPage = 1
        NetUtils.myIntegral(startTime, object : ModelListener<IntegralData>() {
            override fun onSuccess(t: IntegralData?) {
                // A null body only stops the indicators; the list and headers keep their old
                // contents.
                t?.apply {
                    tvAll.text=t.totalPoint.toString()+"积分"
                    val s="总计"+t.filterPoint+"分"
                    // The indices 2 to s.length-1 cover just the number between the two-character
                    // prefix and the one-character suffix. For example, filterPoint 120 gives
                    // 总计120分, of length 6, so the span 2..5 is 120, and it gets 1.3f and c_00738b.
                    TextCommonUtils.setChangeString(tvAllScore,s,2,s.length-1,1.3f,R.color.c_00738b)
                    inputNewData(t.pointRecordList, isLoadMore)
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

    /**
     * On load-more, a non-empty batch is appended and only the new range is announced: 10 items
     * plus 10 more gives notifyItemRangeInserted(10, 10). An empty batch changes nothing. On
     * refresh, a non-empty batch replaces the list, and an empty one clears it and switches to the
     * empty view.
     */
    private fun inputNewData(data: MutableList<IntegralItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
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

    override fun onClick(v: View) {
        if (v==clStart){
            BirthdayDialog.birthdayDialog(this, startTime1, 1, 1, "选择时间", object : ListenerBirthday {
                override fun onSelected(year: Int, month: Int, day: Int) {
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.YEAR] = year
                    // Treats the dialog's month as 1-based, because Calendar months start at 0: a
                    // pick of 3 becomes index 2.
                    calendar[Calendar.MONTH] = month - 1
                    calendar[Calendar.DAY_OF_MONTH] = day
                    // Rebuilds the day string, the label and startTime in the same order as
                    // initData, so the dialog, the label and the request agree, then reloads from
                    // page one.
                    startTime1 = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                    tvStart.text=SimpleDateFormat("yyyy-MM").format(calendar.time)
                    startTime= TimeUtils.stringFormatTimestamp(startTime1,"yyyy-MM").toString()
                    getListData()
                }
            })
        }else if (v==tvGz){
            IntegralRuleActivity.skipTo(this)
        }
    }


}
