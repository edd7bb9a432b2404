/*
 * Shows a leaderboard screen where three top tabs (labelClick 1–3) and a five-column grid of
 * period labels (type) together choose which ranking is requested. Each choice reloads from page
 * 1. createView wires the grid, the list, pull-to-refresh and the tab clicks, and initData seeds
 * the period labels and starts the first load. getListData sends the shared mPage, limit,
 * labelClick and type to NetUtils.rankList. A result fills the header through setHeadData and the
 * list through inputNewData, while a null result on refresh shows the user's own profile as
 * unranked.
 */
package com.alvatra.master.qinglan.rank

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.RankData
import com.alvatra.master.model.RankItemData
import com.alvatra.master.model.RankLabelData
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.qinglan.rank.adapter.RankAdapter
import com.alvatra.master.qinglan.rank.adapter.RankLabelAdapter
import com.alvatra.master.util.CommonWay
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.fragment_main_rank.*

class RankFragment : BaseFragment(), ClickFastAction {

    // Grid order of the period labels; a clicked position indexes this list to read the label's
    // type.
    private val labelList = mutableListOf<RankLabelData>()

    private val labelAdapter: RankLabelAdapter by lazy {
        RankLabelAdapter(requireContext(),R.layout.layout_item_rank_label,labelList)
    }

    /**
     * 选中的顶部标签 1 2 3
     * */
    private var labelClick = 1

    /**
     * 1 日榜 2 周榜 3 月榜 4 年榜 5 总榜
     * */
    private var type = 5

    // Shares mList with the list, so every change to mList must be followed by a notify call on
    // this adapter.
    private val mAdapter: RankAdapter by lazy {
        RankAdapter(requireActivity(), R.layout.layout_item_ql_rank, mList)
    }

    private val mList: MutableList<RankItemData> = ArrayList()

    // Next page to request: reset to 1 on refresh and advanced only after a page that contains
    // rows.
    private var mPage = 1

    // Page size sent with each request, and also the threshold CommonUtils.isLoadMore compares the
    // returned row count against.
    private val limit = 500

    override fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        super<ClickFastAction>.setOnClickListener(listener, *views)
    }

    override fun setOnClickListener(vararg views: View) {
        super<ClickFastAction>.setOnClickListener(*views)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_rank
    }

    // Each branch marks one tab selected and the other two unselected, then reloads page 1; type
    // is left as is, so the period choice carries across tabs.
    override fun onClick(view: View) {
        if (view == clLabel1) {
            labelClick = 1
            changeHeight(clLabel1, img1, tv1, true)
            changeHeight(clLabel2, img2, tv2)
            changeHeight(clLabel3, img3, tv3)
            getListData()
        } else if (view == clLabel2) {
            labelClick = 2
            changeHeight(clLabel2, img2, tv2, true)
            changeHeight(clLabel1, img1, tv1)
            changeHeight(clLabel3, img3, tv3)
            getListData()
        } else if (view == clLabel3) {
            labelClick = 3
            changeHeight(clLabel3, img3, tv3, true)
            changeHeight(clLabel1, img1, tv1)
            changeHeight(clLabel2, img2, tv2)
            getListData()
        }
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // Styles tab 1 as selected to match the default labelClick of 1.
        changeHeight(clLabel1, img1, tv1, true)
        val gm = GridLayoutManager(requireActivity(),5)
        ryv.layoutManager = gm
        ryv.adapter = labelAdapter
        ryv.itemAnimator = null
        // Copies the tapped label's type, flags only that label as selected, and reloads page 1
        // while keeping labelClick.
        labelAdapter.setOnItemClickListener { _, _, position ->
            type = labelList[position].type
            for (i in 0 until labelList.size){
                labelList[i].isSelect = i==position
            }
            labelAdapter.notifyDataSetChanged()
            getListData()
        }

        val mLayoutManager = LinearLayoutManager(requireActivity())
        wry.layoutManager = mLayoutManager
        wry.adapter = mAdapter
        wry.itemAnimator = null
        smartRefresh.setOnRefreshListener { getListData() }
        smartRefresh.setOnLoadMoreListener { getListData(true) }
        setOnClickListener(clLabel1, clLabel2, clLabel3)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Clearing first keeps a repeated initData from duplicating labels; the first entry is
        // selected with type 5, matching the default type.
        labelList.clear()
        labelList.add(RankLabelData("总榜",5,true))
        labelList.add(RankLabelData("日榜",1,false))
        labelList.add(RankLabelData("周榜",2,false))
        labelList.add(RankLabelData("月榜",3,false))
        labelList.add(RankLabelData("年榜",4,false))
        labelAdapter.notifyDataSetChanged()
        getListData()
    }

    private fun changeHeight(
        cl: ConstraintLayout,
        img: ImageView,
        tv: TextView,
        isSelected: Boolean = false,
    ) {
        // A selected tab is 54dp tall with a rounded white background and a visible icon; an
        // unselected tab is 44dp with none. Assigning the params back makes the new height take
        // effect.
        val params = cl.layoutParams
        cl.background = if (isSelected) {
            CommonUtils.getDrawable(R.drawable.shape_white_top_8)
        } else null
        params.height = DensityUtil.dip2px(if (isSelected) 54f else 44f)
        img.visibility = if (isSelected) View.VISIBLE else View.GONE
        tv.setTextColor(CommonUtils.getColor(if (isSelected) R.color.c_33 else R.color.c_66))
        cl.layoutParams = params
    }

    private fun getListData(isLoadMore: Boolean = false) {
        // A refresh or label change restarts at page 1, while load-more reuses the mPage that the
        // last successful page advanced.
        if (!isLoadMore) {
            mPage = 1
        }

        NetUtils.rankList(mPage, limit, labelClick, type, object : ModelListener<RankData>() {
            override fun onSuccess(t: RankData?) {
                if (t != null) {
                    setHeadData(t)
                    inputNewData(t.userRankList, isLoadMore)
                } else {
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                    if (!isLoadMore) {
                        val user = CommonWay.getPersonInfo()
                        val defaultHead = when {
                            user?.userSex == 1 -> R.mipmap.icon_head_default_boy
                            user?.userSex == 2 -> R.mipmap.icon_head_default_girl
                            else -> R.mipmap.icon_head_default_middle
                        }
                        GlideUtil.loadCornersIms(
                            requireActivity(),
                            user?.userHeadUrl,
                            imgHead,
                            defaultHead
                        )
                        tvName.text = user?.nickname
                        tvCount.text = "暂未排名"
                        tvScore.text = "0分"
                        mList.clear()
                        mAdapter.notifyDataSetChanged()
                        emptyView.showAll(true)
                    }
                }
            }

            // A failure only stops the indicators and leaves the header and list as they were.
            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }
        })
    }

    private fun setHeadData(t: RankData) {
        GlideUtil.loadCornersIms(
            requireActivity(),
            t.userHeadUrl,
            imgHead,
            R.color.color_F4F5FA
        )
        tvName.text = t.nickname
        // For example, rank 3 displays 第3名, while rank 0 or below displays 未上榜.
        tvCount.text = if(t.rank>0) "第${t.rank}名" else "未上榜"
        tvScore.text = t.count.toString() + "分"
    }

    private fun inputNewData(data: List<RankItemData>?, isLoadMore: Boolean) {
        // Load-more appends the page. With 500 rows shown and 120 new ones, the range inserted
        // starts at 500 with 120 items, and mPage moves from 2 to 3. An empty page leaves both
        // mList and mPage untouched.
        if (isLoadMore) {
            smartRefresh.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val old = mList.size
                data?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(old, mList.size - old)
                // Passes the size of the new page, so a page shorter than limit can end further
                // loading.
                data?.let { CommonUtils.isLoadMore(smartRefresh, it.size, limit) }
            }
        } else {
            smartRefresh.finishRefresh()
            // Refresh replaces the whole list; after the clear, mList.size equals the size of the
            // returned page passed to isLoadMore.
            if (JudgeUtil.valid(data)) {
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                emptyView.showAll(false)
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty or missing refresh result clears the old rows and shows the empty view.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                emptyView.showAll(true)
            }
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {

    }

    override fun isRegisterBus(): Boolean {
        return true
    }

}
