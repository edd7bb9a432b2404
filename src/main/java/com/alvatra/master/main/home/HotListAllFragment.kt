/*
 * Shows a ranked course list in three tabs, with pull-to-refresh, paging and a share button. Tab
 * selection, refresh, load-more and (for the home instance) onResume all lead to getListData.
 * getListData queries CommonNetUtils.hotList with the current page and rank type and passes the
 * reply to inputNewData, which replaces or appends to mList and updates the adapter and refresh
 * layout. mPage, rankType and currentPosition are shared state: the tab listener sets the last
 * two, and the load path advances mPage. The "label" argument set by newInstance chooses between
 * the embedded home behaviour and the standalone-screen behaviour.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.home.adapter.HotAdapter
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.ShareUtil
import com.alvatra.master.view.XCollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.LabelData
import com.sellario.library.model.ShareData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmengShare
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import com.sellario.library.view.tab.MyTabLayout

class HotListAllFragment : BaseFragment(), XCollapsingToolbarLayout.OnScrimsListener,
    ClickFastAction, OnRefreshLoadMoreListener {
    /**
     * Backing list shared by reference with HotAdapter, so every change here must be followed by a
     * matching notify call.
     */
    private val mList = mutableListOf<HomeCourseData>()
    private val mAdapter: HotAdapter by lazy { HotAdapter(requireContext(), R.layout.layout_item_hot, mList) }
    /**
     * Index of the selected tab, also used to pick the collapsed-toolbar title from labelList.
     */
    private var currentPosition = 0
    /**
     * Next page to request: a refresh resets it to 1, and each valid reply advances it, so after
     * the first page it is 2.
     */
    private var mPage = 1
    private val limit = 500
    /**
     * Always the tab index plus one, so tab 0 requests rank type 1 and tab 2 requests rank type 3.
     */
    private var rankType = 1
    private var hasData = false
    private val labelList: ArrayList<LabelData> = arrayListOf()

    private var isHome = true
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // Falls back to false when no arguments are set, unlike newInstance, whose default is
        // true.
        isHome = arguments?.getBoolean("label") ?: false
        // Standalone mode shows the back button and sets a light status-bar font over the header
        // image.
        if (!isHome) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
            requireView().findViewById<AppCompatImageView>(R.id.img_back).visibility = View.VISIBLE
            GlideUtil.setTouchDelegate(requireView().findViewById<AppCompatImageView>(R.id.img_back), 60)
        }
        GlideUtil.setTouchDelegate(requireView().findViewById<AppCompatImageView>(R.id.img_back), 50)
        TextCommonUtils.setBold(requireView().findViewById<TextView>(R.id.tvContentTitle))
        requireView().findViewById<XCollapsingToolbarLayout>(R.id.ctl_mine_bar).setOnScrimsListener(this)
        requireView().findViewById<WrapRecyclerView>(R.id.wry).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        requireView().findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setDragRate(2f)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshLoadMoreListener(this)
        // Switching tabs reloads from page 1 with the new rank type.
        requireView().findViewById<MyTabLayout>(R.id.mTabView)?.setSelectedPosition {
            currentPosition = it
            rankType = it + 1
            getListData()
        }
        setOnClickListener(
            requireView().findViewById<AppCompatImageView>(R.id.img_back),
            requireView().findViewById<AppCompatImageView>(R.id.imgShare)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        labelList.clear()
        labelList.add(LabelData("0", "热门"))
        labelList.add(LabelData("0", "总榜"))
        labelList.add(LabelData("0", "口碑榜"))
        requireView().findViewById<MyTabLayout>(R.id.mTabView)?.setData(
            R.layout.layout_tab_layout_view_img_normal_top,
            labelList
        )

        // The standalone screen loads at once, while the home instance loads from onResume.
        if (!isHome) {
            getListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The home instance reloads after a one-second delay on every resume, not just the first
        // one.
        if (isHome) {
            requireView().findViewById<AppCompatImageView>(R.id.img_back)?.postDelayed({
                getListData()
            }, 1000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_list_all
    }

    /**
     * When the scrim is shown the dark icons and the current tab's title appear and the background
     * image is hidden. When it is not shown, the white icons and the image return and the title is
     * hidden.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        requireView().findViewById<AppCompatImageView>(R.id.img_back).setImageResource(if (!shown) R.mipmap.icon_common_back_white_left else R.mipmap.icon_common_back_left)
        requireView().findViewById<AppCompatImageView>(R.id.imgShare).setImageResource(if (!shown) R.mipmap.icon_course_share else R.mipmap.icon_course_share_1)
        requireView().findViewById<TextView>(R.id.tvContentTitle).visibility = if (!shown) View.GONE else View.VISIBLE
        if (requireView().findViewById<TextView>(R.id.tvContentTitle).visibility == View.VISIBLE) {
            requireView().findViewById<TextView>(R.id.tvContentTitle).text = labelList[currentPosition].labelName

        }
        requireView().findViewById<ImageFilterView>(R.id.imgBg).visibility = if (!shown) View.VISIBLE else View.GONE
        // Only the standalone screen changes the status-bar font; the home instance leaves it as
        // it is.
        if (!isHome) {
            ImmersionBar.with(this).statusBarDarkFont(shown).init()
        }
    }

    /**
     * With isLoadMore false the fragment loads page 1 and the reply replaces the list; with true
     * it requests mPage and the reply is appended.
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            CommonUtils.logDebug("first_request_tag", "HotListAllFragment   =  getListData()")
            mPage = 1
        }
        // The query uses the rank type current at call time; a reply to an earlier request for
        // another tab is ignored.
        val requestRankType = rankType
        CommonNetUtils.hotList(mPage, limit, rankType, object : ModelListener<List<HomeCourseData>>() {
            override fun onSuccess(t: List<HomeCourseData>?) {
                // requireView throws once the view is gone, so late replies after the view is
                // destroyed are dropped here.
                if (view == null || requestRankType != rankType) return
                if (t != null) {
                    hasData = true
                    inputNewData(t, isLoadMore)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                // A failure only stops the spinners and keeps whatever list is already shown.
                if (view == null) return
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<HomeCourseData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
            // Invalid load-more data leaves mPage unchanged, so the next load-more asks for the
            // same page again.
            if (JudgeUtil.valid(data)) {// 加载更多
                mPage++
                val startIndex = mList.size
                data?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(startIndex, data?.size ?: 0)

                // Passes this page's row count and the page limit to the refresh layout helper.
                data?.let { CommonUtils.isLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh), it.size, limit) }
            }
        } else {// 正常
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                // Page 1 succeeded, so mPage becomes 2 for the next load-more.
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()

                requireView().findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)

                // mList was just cleared and refilled, so its size here equals this page's row
                // count.
                CommonUtils.isLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh), mList.size, limit)
            } else {
                // On a refresh with no valid data mList is cleared and the empty view is shown.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                requireView().findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }

        }
    }

    /**
     * Back finishes the host activity; share opens a picker with WeChat and Moments for a fixed
     * web page.
     */
    override fun onClick(v: View) {
        if (v == requireView().findViewById<AppCompatImageView>(R.id.img_back)) {
            requireActivity().finish()
        } else if (v == requireView().findViewById<AppCompatImageView>(R.id.imgShare)) {
            val data = arrayListOf<ShareData>()
            data.add(ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin))
            data.add(ShareData(Platform.CIRCLE, "朋友圈", R.mipmap.icon_share_pengyouquan))
            val web = UMWeb("https://h5.app.example/#/pages/tabbar/topList/topList")
            web.title = "行家榜单"//标题
            web.setThumb(UMImage(requireContext(), R.mipmap.icon_logo))  //缩略图
            ShareUtil.share(requireActivity(), web, data, object : UmengShare.OnShareListener {
                override fun onSucceed(platform: Platform?) {
                    MyToast.showText("分享成功")
                }

                // Cancel and error are ignored; only success shows a toast.
                override fun onCancel(platform: Platform?) {

                }

                override fun onError(platform: Platform?, t: Throwable?) {

                }
            })
        }
    }

    /**
     * Pull-to-refresh reloads page 1 for the current tab.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    /**
     * Load-more appends the next page for the current tab.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(isHome: Boolean = true): HotListAllFragment {
            val fragment = HotListAllFragment()
            val bundle = Bundle()
            bundle.putBoolean("label", isHome)
            fragment.arguments = bundle
            return fragment
        }
    }
}
