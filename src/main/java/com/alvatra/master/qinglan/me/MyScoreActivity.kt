/*
 * Shows the user's credit records for one chosen month in a pull-to-refresh list. initData sets
 * the month from the current time and makes the first request. A pull to refresh or a pick in the
 * date dialog repeats the request through getListData, which sends startTime to NetUtils.myScore
 * and passes the result to inputNewData. mList is the single list the adapter reads, so every
 * change to it is followed by a notify call. Load-more is switched off in initView, so the append
 * path runs only if that setting is turned back on.
 */
package com.alvatra.master.qinglan.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.ScoreData
import com.alvatra.master.model.ScoreItem
import com.alvatra.master.qinglan.me.adapter.ScoreQlAdapter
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
import com.sellario.library.view.recycleview.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_my_score_ql.*
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 我的积分
 */
class MyScoreActivity : BaseActivity(), OnRefreshLoadMoreListener, ClickFastAction {

    companion object {
        /**
         * Starts this screen without extras, so the shown month always begins at the current one.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(
                Intent(activity, MyScoreActivity::class.java)
            )
        }
    }

    /**
     * Created lazily on first use, by which time mList below has been assigned; the adapter wraps
     * that same list instance, which is why inputNewData changes mList in place and then notifies
     * the adapter.
     */
    private val mAdapter by lazy {
        ScoreQlAdapter(this, R.layout.layout_item_my_score_ql, mList)
    }
    private val mList = mutableListOf<ScoreItem>()
    private var mPage = 1
    private val limit = 10
    /**
     * startTime is the value sent with each request and is always derived from startTime1 through
     * TimeUtils with the yyyy-MM pattern, so startTime1 must be set first.
     */
    private var startTime = ""
    private var startTime1 = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_my_score_ql
    }

    override fun initView() {
        val manager = LinearLayoutManager(this)
        wry.layoutManager = manager
        wry.adapter = mAdapter
        // With no item animator, full-list replacements redraw without change animations.
        wry.itemAnimator = null
        wry.addItemDecoration(DividerItemDecoration(R.color.color_ed))
        smartRefresh.setOnRefreshLoadMoreListener(this)
        // Load-more is disabled, so only pull-to-refresh reaches getListData from the layout.
        smartRefresh.setEnableLoadMore(false)

        // These are the two views that onClick below handles.
        setOnClickListener(clStart, tvGz)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Today as yyyy-MM-dd; it is also the date the picker dialog opens on.
        startTime1 =
            TimeUtils.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd").toString()
        startTime = TimeUtils.stringFormatTimestamp(startTime1, "yyyy-MM").toString()
        tvStart.text = TimeUtils.timestampFormatString(System.currentTimeMillis(), "yyyy-MM")
        // Both labels start at the current month, but only tvStart is updated when a date is
        // picked.
        tvEnd.text = TimeUtils.timestampFormatString(System.currentTimeMillis(), "yyyy-MM")

        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        // A null body or a failure only ends both indicators and leaves the list as it was;
        // otherwise inputNewData ends the indicator and updates the list.
        NetUtils.myScore(startTime, object : ModelListener<ScoreData?>() {
            override fun onSuccess(t: ScoreData?) {
                if (t != null) {
                    tvAll.text = "${t.totalCredit}学分"
                    val s = "总计${t?.filterCredit}分"
                    // The range 2 to s.length - 1 spans only the number between the two-character
                    // prefix and the trailing 分, e.g. "总计35分" has length 5, so the range 2..4
                    // covers "35".
                    TextCommonUtils.setChangeString(
                        tvAllScore,
                        s,
                        2,
                        s.length - 1,
                        1.3f,
                        R.color.c_00738b
                    )
                    inputNewData(t.creditRecordList, isLoadMore)
                } else {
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
     * isLoadMore chooses between appending and replacing. Appending data that JudgeUtil rejects
     * changes nothing, while replacing with such data clears the list and shows the empty view.
     */
    private fun inputNewData(data: MutableList<ScoreItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val sizeValue = mList.size
                if (null != data) {
                    mList.addAll(data)
                }
                // Only the new rows are announced, e.g. 10 existing rows plus 5 new ones gives
                // notifyItemRangeInserted(10, 5).
                mAdapter?.notifyItemRangeInserted(sizeValue, mList.size - sizeValue)
            }
        } else {
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                if (null != data) {
                    mList.addAll(data)
                }
                mAdapter?.notifyDataSetChanged()
                emptyView?.showAll(false)
            } else {
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                emptyView?.showAll(true)
            }
        }
    }

    /**
     *刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onClick(v: View) {
        when (v) {
            clStart -> {
                BirthdayDialog.birthdayDialog(
                    this,
                    startTime1,
                    1,
                    1,
                    "选择时间",
                    object : ListenerBirthday {
                        @SuppressLint("SimpleDateFormat")
                        override fun onSelected(year: Int, month: Int, day: Int) {
                            val ca = Calendar.getInstance()
                            ca[Calendar.YEAR] = year
                            // Calendar months are zero-based, so a picked month of 3 is stored as
                            // 2.
                            ca[Calendar.MONTH] = month - 1
                            ca[Calendar.DATE] = day
                            startTime1 = SimpleDateFormat("yyyy-MM-dd").format(
                                ca.time
                            )
                            val s = SimpleDateFormat("yyyy-MM").format(
                                ca.time
                            )
                            tvStart.text = s
                            // This runs after startTime1 has been reassigned, so it derives
                            // startTime from the newly picked date.
                            startTime = TimeUtils.stringFormatTimestamp(startTime1, "yyyy-MM")
                                .toString()
                            // Reloads as a refresh, so the list for the old month is replaced.
                            getListData()
                        }
                    })
            }
            tvGz -> {
                // tvGz opens the rules screen.
                IntegralRuleActivity.skipTo(this, 1)
            }
        }
    }
}
