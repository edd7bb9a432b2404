/*
 * Shows one channel's page: it fetches the channel detail, then shows either an embedded web page
 * (not yet bought) or a native course list with two rows of catalog tabs and a hot/new sort
 * switch. Data flows from initData to getChannelDetail and setView, then for buyers to getLabel
 * and setLabelData, and tab or sort changes go through getListData into inputNewData. The fields
 * channelId, latestOrHottest and the two catalog ids are the shared filter state that every list
 * request reads. A payment-success event on the bus repeats the detail fetch so the page can
 * switch from the web view to the course list.
 */
package com.alvatra.master.main.home

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.common.AndroidToJs
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.model.ChannelInfoData
import com.alvatra.master.model.CourseLabelBean
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.webview.NWebView

class ChannelFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private var mRefreshLayout: SmartRefreshLayout?=null
    private var mEmptyView: EmptyViewLayout?=null
    /**
     * Read from the "id" argument in createView and passed to every request and to the web page
     * address.
     */
    private var channelId: String?=""
    /**
     * Built once in createView from channelId and loaded only when the channel is not bought.
     */
    private var url=""
    /**
     * Display entries for the first tab row, one per labelList item, kept index-aligned with
     * labelList.
     */
    private val labelList1 by lazy {arrayListOf<LabelData>() }
    /**
     * Second tab row for the current first-level catalog; index 0 is always the "全部" entry built
     * with -1, followed by that catalog's sub-catalogs.
     */
    private val labelList2 by lazy { arrayListOf<LabelData>() }
    /**
     * Yields null when there is no context, so every use goes through ?.; the first access is in
     * createView, where a context exists.
     */
    private val courseAdapter by lazy { HomeCourseAdapter(context ?: return@lazy null, R.layout.layout_item_home_course, courseList) }
    private val courseList= arrayListOf<HomeCourseData>()
    /**
     * Next page to request: reset to 1 on refresh and raised only after a non-empty page arrives.
     */
    private var mPage = 1
    private val limit = 10
    /**
     * Starts at 2 and is changed only by the radio group.
     */
    private var latestOrHottest=2//最新,最热  1最新，2最热
    /**
     * Stays -1 until labels load; then it is set from the selected first-row tab.
     */
    private var firstLevelCatalogId = -1//一级课程id
    private var secondLevelCatalogId = -1//二级课程id

    /**
     * Catalogs from the server; tabLayout1 positions index straight into this list.
     */
    private val labelList= arrayListOf<CourseLabelBean>()//课程
    companion object {
        // Stores the id under "id", which is the key createView reads back.
        @JvmStatic
        fun newInstance(channelId:String?="") = ChannelFragment().apply {
            arguments = Bundle().apply {
                putString("id",channelId)
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_channel
    }
    /**
     * Bus registration is what lets eventData receive PayResult events.
     */
    override fun isRegisterBus(): Boolean = true

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        channelId=arguments?.getString("id")
        url="https://h5.example/#/H5/channel/channel?channelId="+channelId
        mRefreshLayout=parentView.findViewById(R.id.refreshLayout)
        mEmptyView=parentView.findViewById(R.id.empty_view)
        val recycleview=parentView.findViewById<WrapRecyclerView>(R.id.wry)
        recycleview.layoutManager=LinearLayoutManager(requireContext())
        recycleview.adapter=courseAdapter
        // Turns off item animations for the full refreshes and range inserts done in inputNewData.
        recycleview.itemAnimator=null
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // The checked id is matched against the two buttons; either one sets the sort order and
        // reloads from page 1.
        requireView().findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener{ _,index->
            if(index==requireView().findViewById<RadioButton>(R.id.rbHot).id) {
                latestOrHottest=2
                getListData(false)
            }else if(index==requireView().findViewById<RadioButton>(R.id.rbNew).id) {
                latestOrHottest=1
                getListData(false)
            }
        }
        requireView().findViewById<MyTabLayout>(R.id.tabLayout1).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val seletedPosition=tab?.position?:0
                // Guards against a tab position with no matching catalog.
                if(seletedPosition>=labelList.size) return
                val bean=labelList[seletedPosition]
                firstLevelCatalogId=bean.catalogId
                // Rebuilds the second row for the new catalog in the same way as setLabelData, but
                // does not reload the list itself; reloading happens in the second row's listener.
                labelList2.clear()
                requireView().findViewById<MyTabLayout>(R.id.tabLayout2).removeAllTabs()
                labelList2.add(LabelData("0", "全部", "", "", -1))
                if(JudgeUtil.valid(bean.subCatalogs)){
                    bean.subCatalogs!!.forEach {
                        labelList2.add(LabelData("0", it.catalogName, "", "", it.catalogId))
                    }
                }
                requireView().findViewById<MyTabLayout>(R.id.tabLayout2).setData(R.layout.layout_tab_layout_view_course_label_1,labelList2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val seletedPosition=tab?.position?:0
                // Same bounds guard for the second row.
                if(seletedPosition>=labelList2.size) return
                val data=labelList2[seletedPosition]
                // Picking "全部" sets this to -1; any other entry sets it to that sub-catalog's id.
                secondLevelCatalogId=data.typeCode
                getListData(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
    private fun setView(t: ChannelInfoData){
        requireView().findViewById<TextView>(R.id.tvTitle).text=t.channelName
        requireView().findViewById<TextView>(R.id.tvGz).text=if(JudgeUtil.valid(t.expirationTimeStr)) t.expirationTimeStr else "您还不是该频道会员，开通学习精品课程"
        val userInfo=CommonWay.getPersonInfo()
        // Default avatar by userSex: 1 picks the boy icon, 2 the girl icon, and anything else,
        // including no user info, the middle icon.
        val drawableId=if(userInfo?.userSex==1) R.mipmap.icon_head_default_boy else if(userInfo?.userSex==2) R.mipmap.icon_head_default_girl else R.mipmap.icon_head_default_middle
        if(JudgeUtil.valid(userInfo?.userHeadUrl)){
            GlideUtil.loadCornersIms(requireActivity(), userInfo?.userHeadUrl, requireView().findViewById<ImageFilterView>(R.id.img),drawableId)
        }else{
            requireView().findViewById<ImageFilterView>(R.id.img).setAltImageResource(drawableId)
        }
        // A bought channel is shown with native content and its labels; an unbought one gets the
        // web page plus a JavaScript bridge registered as "android".
        if(t.isBuy==0){//未购买，显示url
            requireView().findViewById<NWebView>(R.id.webView)?.visibility=View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clContent).visibility=View.GONE
            requireView().findViewById<NWebView>(R.id.webView)?.loadUrl(url)
            requireView().findViewById<NWebView>(R.id.webView)?.addJavascriptInterface(AndroidToJs(requireActivity()), "android")
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.clContent).visibility=View.VISIBLE
            requireView().findViewById<NWebView>(R.id.webView)?.visibility=View.GONE
            // Labels, and so the course list, are requested only for bought channels.
            getLabel()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getChannelDetail()
    }

    private fun getLabel(){
        CommonNetUtils.channelLabelList(channelId, object : ModelListener<List<CourseLabelBean>>(){
            override fun onSuccess(t: List<CourseLabelBean>?) {
                // An invalid response leaves the earlier labels and tabs in place, and a failure
                // is ignored, so the tabs may stay empty.
                if (JudgeUtil.valid(t)) {
                    labelList.clear()
                    t?.let { labelList.addAll(it) }
                    setLabelData()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    /**
     * Fills the first row, then selects catalog 0 as the initial first level and builds its second
     * row, so that both catalog ids are set before any list request.
     */
    private fun setLabelData(){
        labelList1.clear()
        labelList.forEach {
            labelList1.add(LabelData("0", it.catalogName, "", "", 0))
        }
        requireView().findViewById<MyTabLayout>(R.id.tabLayout1).setData(R.layout.layout_tab_layout_view_course_label_2,labelList1)
        var bean=labelList[0]
        firstLevelCatalogId=bean.catalogId
        labelList2.clear()
        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).removeAllTabs()
        labelList2.add(LabelData("0", "全部", "", "", -1))
        if(JudgeUtil.valid(bean.subCatalogs)){
            bean.subCatalogs!!.forEach {
                labelList2.add(LabelData("0", it.catalogName, "", "", it.catalogId))
            }
        }
        requireView().findViewById<MyTabLayout>(R.id.tabLayout2).setData(R.layout.layout_tab_layout_view_course_label_1,labelList2)
        // Starts at the "全部" entry's value, -1.
        secondLevelCatalogId=labelList2[0].typeCode
    }

    private fun getChannelDetail(){
        CommonNetUtils.channelDetail(channelId, object : ModelListener<ChannelInfoData>(){
            override fun onSuccess(t: ChannelInfoData?) {
                t?.let {
                    setView(it)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    /**
     * A fresh load resets to page 1; load-more keeps mPage, which the last successful page already
     * advanced.
     */
    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            mPage = 1
        }

        CommonNetUtils.channelList(latestOrHottest,firstLevelCatalogId,secondLevelCatalogId,channelId,mPage,limit, object : ModelListener<List<HomeCourseData>>(){
            override fun onSuccess(t: List<HomeCourseData>?) {
                requireView().findViewById<TextView>(R.id.tvCount).text="共"+(t?.size ?: 0)+"个内容"
                inputNewData(t, isLoadMore)
            }

            override fun onFailure(errCode: Int, error: String?) {
                // Both indicators are stopped because the request does not record which kind was
                // running.
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        })
    }

    /**
     * Example: a refresh returns 10 items, so the list is replaced and mPage becomes 2; a
     * load-more then returns 10 items, which are appended at position 10 with a range of 10, and
     * mPage becomes 3. An empty load-more changes nothing but stops the indicator.
     */
    private fun inputNewData(data:List<HomeCourseData>?, isLoadMore:Boolean){
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (JudgeUtil.valid(data)) {
                mPage++
                val positionStart: Int = courseList.size
                data?.let { courseList.addAll(it) }
                courseAdapter?.notifyItemRangeInserted(positionStart, courseList.size - positionStart)
                // The page's own size is compared to limit; the refresh branch passes the list
                // size, which is the same number because the list was just cleared.
                data?.let { CommonUtils.isLoadMore(mRefreshLayout, it.size, limit) }
            }
        } else {
            mRefreshLayout?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                courseList.clear()
                data?.let { courseList.addAll(it) }
                courseAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(false)
                CommonUtils.isLoadMore(mRefreshLayout, courseList.size, limit)
            } else {
                courseList.clear()
                courseAdapter?.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onResume() {
        // The web view is resumed before the base class resumes and paused before it pauses.
        requireView().findViewById<NWebView>(R.id.webView)?.onresume()
        super.onResume()
    }

    override fun onPause() {
        requireView().findViewById<NWebView>(R.id.webView)?.onpause()
        super.onPause()
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when(event){
            is BaseEventMap.PayResult->{
                // Only the exact success text triggers a new detail fetch, which makes setView run
                // again with the new isBuy value.
                if(event.str=="支付成功"){
                    getChannelDetail()
                }
            }
            else -> {}
        }
    }
    override fun onDestroyView() {
        // Releases the web view while the fragment's view still exists.
        view?.findViewById<NWebView>(R.id.webView)?.ondestory()
        super.onDestroyView()
    }
    override fun onDestroy() {
        // the fragment's view is already gone once onDestroyView has run
        view?.findViewById<NWebView>(R.id.webView)?.ondestory()
        super.onDestroy()
    }
}
