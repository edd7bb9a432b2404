/*
 * Builds a pull-to-refresh home screen with a banner of dated text lines, a one-week study
 * calendar, a notice list and a four-tab pager of association feeds. createView wires the views,
 * adapters and tabs. initData starts the home request and fills the week. The request callback
 * writes into the same lists the adapters hold and then notifies them. The selected tab label is
 * kept in currentTab, so a refresh can reload the home data and broadcast which tab to reload;
 * clicks open the calendar, the notice list or a release-type dialog.
 */
package com.alvatra.master.qinglan.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.master.R
import com.alvatra.master.model.HomeBanner
import com.alvatra.master.model.HomeBean
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.qinglan.CommonNewSkip
import com.alvatra.master.qinglan.dialog.ReleaseDialog
import com.alvatra.master.qinglan.home.adapter.HomeCalendarAdapter
import com.alvatra.master.qinglan.home.adapter.HomeNoticeAdapter
import com.alvatra.master.qinglan.home.adapter.HomeTextAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.HomeDateData
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.CustomImageView
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

import org.greenrobot.eventbus.EventBus

class HomeNewFragment : BaseFragment(), ClickFastAction, OnRefreshListener {

    /**
     * Assigned at the start of createView; because the property is lateinit, any access before
     * that throws.
     */
    private lateinit var mPagerAdapter: FragmentPagerAdapter

    /**
     * Holds one banner text line per row; the adapter keeps this same list, so getData changes it
     * in place and then notifies.
     */
    private val textList = ArrayList<String>()
    /**
     * Lazy and built from requireContext, so it must first be touched once the fragment is
     * attached; createView is where that first access happens.
     */
    private val textAdapter by lazy {
        HomeTextAdapter(requireContext(), R.layout.layout_item_home_new_text, textList)
    }
    /**
     * Filled with the current week by initData, then annotated in place with study task counts
     * from the home response.
     */
    private val calendarList = ArrayList<HomeDateData>()
    private val calendarAdapter by lazy {
        HomeCalendarAdapter(requireContext(), R.layout.layout_item_home_new_calendar, calendarList)
    }
    private val noticeList = ArrayList<HomeNoticeData>()
    private val noticeAdapter by lazy {
        HomeNoticeAdapter(requireContext(), R.layout.layout_item_home_new_notice, noticeList)
    }
    /**
     * Tab labels, index-aligned with the pager pages added in createView; the selection callback
     * reads labelName by position, so both must keep the same order and length.
     */
    private val labelList = ArrayList<LabelData>()

    /**
     * Starts as the first tab label, so a refresh before any tab is selected still sends a tab
     * name.
     */
    private var currentTab: String? = "最新"

    override fun getLayoutId() = R.layout.fragment_main_home_new

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mPagerAdapter = FragmentPagerAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.rvText).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvText).adapter = textAdapter
        // No animator, so whole-list notifyDataSetChanged calls redraw without change animations;
        // the other two lists are set up the same way.
        requireView().findViewById<RecyclerView>(R.id.rvText).itemAnimator = null

        // Seven columns, so a seven-day week lays out as a single row.
        requireView().findViewById<RecyclerView>(R.id.studyRy).layoutManager =
            GridLayoutManager(requireContext(), 7)
        requireView().findViewById<RecyclerView>(R.id.studyRy).adapter = calendarAdapter
        requireView().findViewById<RecyclerView>(R.id.studyRy).itemAnimator = null

        requireView().findViewById<RecyclerView>(R.id.noticeRy).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.noticeRy).adapter = noticeAdapter
        requireView().findViewById<RecyclerView>(R.id.noticeRy).itemAnimator = null

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // Only pull-to-refresh is used; load-more is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)

        setOnClickListener(
            requireView().findViewById<View>(R.id.imgSearch),
            requireView().findViewById(R.id.imgCalendar),
            requireView().findViewById(R.id.tvMoreStudy),
            requireView().findViewById(R.id.tvMoreNotice),
            requireView().findViewById(R.id.imgAdd),
        )

        // labelList is a field that outlives the view, so it is cleared first; otherwise
        // re-creating the view would append a second set of four tabs.
        labelList.clear()
        labelList.add(LabelData("0", "最新", "", "", -1, ""))
        labelList.add(LabelData("0", "最热", "", "", -1, ""))
        labelList.add(LabelData("0", "专区", "", "", -1, ""))
        labelList.add(LabelData("0", "我的", "", "", -1, ""))
        mPagerAdapter.addFragment(AssociationNewFragment.newInstance("最新"))
        mPagerAdapter.addFragment(AssociationNewFragment.newInstance("最热"))
        // The third page uses a different fragment type; the other three share
        // AssociationNewFragment, each taking its label as the argument.
        mPagerAdapter.addFragment(AssociationSpecialFragment.newInstance("专区"))
        mPagerAdapter.addFragment(AssociationNewFragment.newInstance("我的"))
        requireView().findViewById<MyViewPager>(R.id.mViewPager).adapter = mPagerAdapter
        requireView().findViewById<MyTabLayout>(R.id.mTabView)
            ?.setData(R.layout.layout_tab_layout_view_img_normal,
                labelList,
                requireView().findViewById(R.id.mViewPager))
        // Maps the selected position back to its label. For example, position 1 sets currentTab to
        // the second label, which onRefresh then sends.
        requireView().findViewById<MyTabLayout>(R.id.mTabView).setSelectedPosition {
            currentTab = labelList[it].labelName
        }
    }

    /**
     * The home request starts before the week list is filled; the study-count merge in getData
     * only annotates days already in calendarList when the response is handled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getData()

        // If getCurrentWeekDays returns null, the calendar keeps its previous content.
        TimeUtils.getCurrentWeekDays()?.let {
            calendarList.clear()
            calendarList.addAll(it)
            calendarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Requests the home data and spreads it over the banner, calendar and notice sections; each
     * section changes only when its part of the response is present.
     */
    private fun getData() {
        NetUtils.homeData(object : ModelListener<HomeBean>() {
            override fun onSuccess(t: HomeBean?) {
                // The response can arrive after the view is gone; returning here keeps the
                // requireView calls below from throwing.
                if (view == null) return
                t?.let {
                    // The banner container is only made visible here; with no poster it keeps
                    // whatever visibility the layout gives it, and the text rows stay unchanged.
                    it.poster?.let { homeBanner: HomeBanner ->
                        requireView().findViewById<ConstraintLayout>(R.id.clBanner).visibility = View.VISIBLE

                        GlideUtil.loadCornersIms(requireActivity(),
                            homeBanner.imageUrl,
                            requireView().findViewById<CustomImageView>(R.id.imgBanner),
                            R.mipmap.bg_ql_home_banner)

                        // Uses the server time when it is positive and the device clock otherwise.
                        // Day, month and tvNl are filled only when exactly three parts come back;
                        // otherwise those labels keep their text.
                        TimeUtils.getFormattedDate(if (homeBanner.currentTime > 0L) homeBanner.currentTime else System.currentTimeMillis()).let { dateParts ->
                            if (dateParts.size == 3) {
                                requireView().findViewById<TextView>(R.id.tvDay).text = dateParts[0]
                                requireView().findViewById<TextView>(R.id.tvMonth).text = dateParts[1]
                                requireView().findViewById<TextView>(R.id.tvNl).text = dateParts[2]
                            }
                        }

                        textList.clear()
                        // Each line of the content becomes one row, so content with one line break
                        // gives two rows; a null content leaves the list empty after the clear.
                        homeBanner.content?.split("\n")?.let { tmpList ->
                            textList.addAll(tmpList)
                        }
                        textAdapter.notifyDataSetChanged()
                    }
                    val dataList = it.studyCalendarList
                    if (JudgeUtil.valid(dataList)) {
                        // Each calendar day whose format equals a study entry's date gets a label:
                        // taskTotal 3 becomes "3条", and 0 or less becomes "无". Days with no
                        // matching entry keep their earlier label.
                        dataList!!.forEach { studyData ->
                            calendarList.forEach { dateData ->
                                if (studyData.date == dateData.format) {
                                    dateData.describe =
                                        if (studyData.taskTotal > 0) "${studyData.taskTotal}条" else "无"
                                }
                            }
                        }
                        calendarAdapter.notifyDataSetChanged()
                    }
                    val notifyList = it.noticeList
                    // When this check fails, the previous notices and the section's visibility
                    // stay as they were.
                    if (JudgeUtil.valid(notifyList)) {
                        noticeList.clear()
                        notifyList?.let { list ->
                            noticeList.addAll(list)
                        }
                        // Hides the notice section when the refilled list ends up empty.
                        requireView().findViewById<ConstraintLayout>(R.id.clNotice).visibility =
                            if (noticeList.size > 0) View.VISIBLE else View.GONE

                        noticeAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }

        })
    }

    /**
     * Compares the clicked view with each looked-up view in turn; the calendar icon and the
     * more-study text share one branch.
     */
    override fun onClick(view: View) {
        when (view) {
            requireView().findViewById<ImageView>(R.id.imgSearch) -> {

            }
            requireView().findViewById<ImageView>(R.id.imgCalendar), requireView().findViewById<TextView>(
                R.id.tvMoreStudy) -> {
                StudyCalendarQlActivity.skipTo(requireActivity())
            }
            requireView().findViewById<ImageView>(R.id.imgAdd) -> {
                // The release dialog reports the chosen type as a string: "article" opens
                // ReleaseDialog with 2, "quiz" opens it with 1, and any other value does nothing.
                DialogUtils.qlReleaseDialog(requireContext(), object : ModelListener2 {
                    override fun onSuccess(t: String) {
                        if (t == "article") {
                            val dialog = ReleaseDialog(requireActivity(), 2)
                            val info = PopupInfo()
                            // The popup is kept after dismissal and opens without dragging,
                            // keyboard shifting or auto-focus; the quiz branch below sets the same
                            // options.
                            info.isDestroyOnDismiss = false
                            info.enableDrag = false
                            info.isMoveUpToKeyboard = false
                            info.autoFocusEditText = false
                            info.animationDuration = -5
                            dialog.popupInfo = info
                            dialog.show()
                        } else if (t == "quiz") {
                            val dialog = ReleaseDialog(requireActivity(), 1)
                            val info = PopupInfo()
                            info.isDestroyOnDismiss = false
                            info.isMoveUpToKeyboard = false
                            info.autoFocusEditText = false
                            info.enableDrag = false
                            info.animationDuration = -5
                            dialog.popupInfo = info
                            dialog.show()
                        }
                    }
                })
            }
            requireView().findViewById<TextView>(R.id.tvMoreNotice) -> {
                CommonNewSkip.skipToNoticeList(requireContext())
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner stops right away rather than when the request finishes, so the refresh
        // gesture ends before the new data arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        getData()
        // Posts a CommonFlush event on the default EventBus with the AssociationNewFragment tag
        // and the current tab label, so subscribers can reload the tab on screen.
        EventBus.getDefault().post(BaseEventMap.CommonFlush("AssociationNewFragment", currentTab))
    }

}
