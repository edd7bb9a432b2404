/*
 * Renders the home page header: one layout is inflated with a banner, a diamond grid and column,
 * live, notice and course sections, and these are filled from a HomeHeaderData plus a separate
 * column list. The constructor inflates the layout and looks up the child views once. setHeader is
 * then called with each new data set. For each section it sets visibility from whether the data is
 * valid, then reads that visibility back and, only when visible, refills a backing list owned by
 * this view and attaches a layout manager and adapter. Taps on the "more" links arrive at onClick,
 * which opens the matching list screen.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.main.home.adapter.HomeActivityConsultAdapter
import com.alvatra.master.main.home.adapter.HomeColumnAdapter
import com.alvatra.master.main.home.adapter.HomeLiveAdapter
import com.alvatra.master.main.home.adapter.DiamondAdapter
import com.alvatra.master.model.BannerGuideData
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.model.HomeHeaderData
import com.alvatra.master.model.HomeDiamondData
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BannerSkip
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.stx.xhb.xbanner.XBanner
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

/**
 * The context c is cast to Activity for image loading, banner clicks and one navigation path, so
 * this view must be created with an Activity context or those casts throw ClassCastException.
 */
class HomeHeader @JvmOverloads constructor(
        private val c: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(c, attrs, defStyleAttr), View.OnClickListener {

    private var xBanner: XBanner? = null
    private var diamondRyv: RecyclerView? = null
    private var clLiving: ConstraintLayout? = null
    private var clLivingAll: ConstraintLayout? = null
    private var clNotice: ConstraintLayout? = null
    private var clCourse: ConstraintLayout? = null
    private var clColumn: ConstraintLayout? = null
    private var courseRyv: RecyclerView? = null
    private var ygRyv: RecyclerView? = null
    private var columnRyv: RecyclerView? = null
    private var noticeRyv: RecyclerView? = null
    private var liveAdapter: HomeLiveAdapter? = null
    private var tvTime: TextView? = null
    /**
     * Each lazy adapter is built on first use with its backing list declared below. The backing
     * list is cleared and refilled on every setHeader call rather than replaced, so the adapter
     * keeps the same list object.
     */
    private val mAdapter: DiamondAdapter by lazy { DiamondAdapter(c, R.layout.layout_item_home_hong_kim, diamondList) }
    private val noticeAdapter: HomeActivityConsultAdapter by lazy { HomeActivityConsultAdapter(c, R.layout.layout_item_home_activity_consult, noticeList) }
    private val courseAdapter: HomeCourseAdapter by lazy { HomeCourseAdapter(c, R.layout.layout_item_home_course, courseList) }
    private val columnAdapter: HomeColumnAdapter by lazy { HomeColumnAdapter(c, R.layout.layout_item_home_column, columnList) }
    private val diamondList = mutableListOf<HomeDiamondData>()
    private val liveList = mutableListOf<HomeLiveData>()
    private val courseList = mutableListOf<HomeCourseData>()
    private val noticeList = mutableListOf<HomeNoticeData>()
    private val bannerList = mutableListOf<BannerGuideData>()
    private val columnList = mutableListOf<HomeColumnData>()

    init {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated layout as children of this
        // ConstraintLayout and returns this view, so later findViewById calls on inflate or on
        // this see the same views.
        val inflate = LayoutInflater.from(c).inflate(R.layout.layout_home_header, this)
        xBanner = inflate.findViewById(R.id.banner)
        diamondRyv = inflate.findViewById(R.id.hong_kim_ryv)
        clLiving = inflate.findViewById(R.id.cl_living)
        clColumn = inflate.findViewById(R.id.cl_column)
        clNotice = inflate.findViewById(R.id.cl_notice)
        clCourse = inflate.findViewById(R.id.cl_course)
        clLivingAll = inflate.findViewById(R.id.cl_living_all)
        tvTime = inflate.findViewById(R.id.tv_time)
        ygRyv = inflate.findViewById(R.id.yg_ryv)
        columnRyv = inflate.findViewById(R.id.column_ryv)
        noticeRyv = inflate.findViewById(R.id.notice_ryv)
        courseRyv = inflate.findViewById(R.id.course_ryv)

        // The four "more" links share this view as their click listener, and onClick tells them
        // apart by id.
        inflate.findViewById<TextView>(R.id.tv_more).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_more_notice).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_more_course).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_more_column).setOnClickListener(this)

    }

    /**
     * A null item leaves every section as it was. The column list is only read inside item's
     * block, so it is ignored as well when item is null.
     */
    fun setHeader(item: HomeHeaderData?, list: List<HomeColumnData>?) {
        item?.let {
            if (JudgeUtil.valid(it.banners)) {
                xBanner?.visibility = View.VISIBLE
                // Clearing before addAll keeps repeated setHeader calls from stacking old banners
                // onto new ones.
                bannerList.clear()
                it.banners?.let {
                    bannerList.addAll(it)
                }
                xBanner?.setBannerData(R.layout.layout_common_xbanner_item, bannerList)
                // Each banner page is bound by loading the model's imgUrl into the item layout's
                // img view, with a corner radius of 0.
                xBanner?.loadImage { _, model, view, _ ->
                    view.findViewById<ImageView>(R.id.img).let { img ->
                        val data = model as BannerGuideData
                        GlideUtil.loadCornersIms(c as Activity, data.imgUrl, img, 0)
                    }
                }
                xBanner?.setOnItemClickListener { _, model, _, _ ->
                    val data = model as BannerGuideData
                    // A banner tap hands its BannerGuideData to BannerSkip.skipTo, which decides
                    // where to go.
                    BannerSkip.skipTo(c as Activity, data)
                }
            } else {
                xBanner?.visibility = View.GONE
            }
            // Visibility is set first and then acts as the flag that decides whether the grid is
            // filled just below.
            diamondRyv?.visibility = if (JudgeUtil.valid(it.diamonds)) View.VISIBLE else View.GONE
            diamondRyv?.let { ryv ->
                if (ryv.visibility == View.VISIBLE) {
                    diamondList.clear()
                    it.diamonds?.let {
                        diamondList.addAll(it)
                    }
                    // Columns are capped at 5. With 3 diamonds the grid has 3 columns in one row;
                    // with 8 it has 5 columns and wraps onto a second row.
                    val spanCount = if (diamondList.size <= 5) diamondList.size else 5
                    val layoutManager = GridLayoutManager(c, spanCount)
                    ryv.layoutManager = layoutManager
                    ryv.adapter = mAdapter
                    // A null item animator stops change animations from playing each time the
                    // section is refilled.
                    ryv.itemAnimator = null
                }
            }

            // The column section needs both CommonUtils.isHangJia() and a valid list argument;
            // otherwise it is hidden and its list is left untouched.
            clColumn?.visibility = if (CommonUtils.isHangJia() && JudgeUtil.valid(list)) View.VISIBLE else View.GONE
            clColumn?.let { column ->
                if (column.visibility == View.VISIBLE) {
                    columnList.clear()
                    list?.let {
                        columnList.addAll(it)
                    }
                    val layoutManager = LinearLayoutManager(c)
                    columnRyv?.layoutManager = layoutManager
                    columnRyv?.adapter = columnAdapter
                    columnRyv?.itemAnimator = null
                }
            }
            // The live block uses the same isHangJia() gate as the column section, together with
            // valid liveInfos.
            clLivingAll?.visibility = if (CommonUtils.isHangJia() && JudgeUtil.valid(it.liveInfos)) View.VISIBLE else View.GONE
            clLivingAll?.let { col ->
                if (col.visibility == View.VISIBLE) {
                    liveList.clear()
                    it.liveInfos?.let {
                        liveList.addAll(it)
                    }
                    if (liveList.size > 0) {
                        // The first live entry becomes the featured card. Its views are looked up
                        // by id on every call, and its click handlers capture this data object.
                        val data = liveList[0]
                        clLiving?.visibility = View.VISIBLE
                        tvTime?.text = data.startTimeStr
                        val imgLiving = findViewById<ImageFilterView>(R.id.img_living)
                        GlideUtil.loadCornersIms(c as Activity, data.imgUrl, imgLiving, 0)
                        findViewById<ImageView>(R.id.img_live_label)
                                .setImageResource(CommonWay.getLiveState(data.liveStatus))
                        findViewById<TextView>(R.id.tv_describe)?.let {
                            it.text = data.subject
                        }
                        findViewById<TextView>(R.id.tv_number)?.let {
                            it.text = StringBuilder().apply {
                                // Status 1 shows the view count as "watching", status 2 shows the
                                // appointment count as "reserved", and any other value shows the
                                // view count as "watched".
                                when (data.liveStatus) {
                                    1 -> {
                                        append(data.viewCount)
                                        append(" 人正在观看")
                                    }
                                    2 -> {
                                        append(data.appointmentCount)
                                        append(" 人已预约")
                                    }
                                    else -> {
                                        append(data.viewCount)
                                        append(" 人已观看")
                                    }
                                }
                            }.toString()
                        }
                        findViewById<TextView>(R.id.tv_look)?.let { textView ->
                            textView.text = if (data.isAppointment == 0) CommonWay.getLiveStateS(data.liveStatus) else "进入"

                        }
                        findViewById<TextView>(R.id.tv_look).setOnClickListener {
                            // Only a status-2 entry that is not yet reserved sends an appointment
                            // request, passing 4 and the liveInfoId. Every other case opens the
                            // live room through skipToLive.
                            if (data.liveStatus == 2 && data.isAppointment == 0) {
                                CommonNetUtils.appointment(4, data.liveInfoId, object : ModelListener<Boolean>() {
                                    override fun onSuccess(t: Boolean?) {
                                        MyToast.showImgText("已预约", true)
                                        // Marking the captured data object as reserved makes the
                                        // next tap on this button take the skipToLive branch
                                        // without waiting for a new setHeader call.
                                        data.isAppointment = 1
                                        findViewById<TextView>(R.id.tv_look)?.let {
                                            it.text = "进入"
                                        }
                                    }

                                    // On failure nothing changes, so the label and isAppointment
                                    // stay as they were and the next tap sends the request again.
                                    override fun onFailure(errCode: Int, error: String?) {

                                    }

                                })
                            } else {
                                CommonNetUtils.skipToLive(c, data)
                            }
                        }
                        findViewById<ImageFilterView>(R.id.img_living).setOnClickListener {
                            CommonNetUtils.skipToLive(c, data)
                        }
                    }
                    // Removing the featured entry leaves only the rest for the list below. For
                    // example, 4 entries leave 3, which scroll horizontally with the live_course
                    // item layout. 3 entries leave 2, which stack vertically with the line_r
                    // layout. 1 entry hides the list.
                    if (liveList.size > 1) {
                        liveList.removeAt(0)
                        ygRyv?.visibility = View.VISIBLE
                        val layoutManager = LinearLayoutManager(c)
                        ygRyv?.layoutManager = layoutManager
                        if (liveList.size > 2) {
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        }
                        // Unlike the lazy adapters, a new HomeLiveAdapter is created on each call,
                        // wrapping liveList after the featured entry has been removed.
                        liveAdapter = HomeLiveAdapter(context, if (liveList.size > 2) R.layout.layout_item_home_live_course else R.layout.layout_item_home_live_course_line_r, liveList)
                        ygRyv?.adapter = liveAdapter
                        ygRyv?.itemAnimator = null
                    } else {
                        ygRyv?.visibility = View.GONE
                    }
                }
            }
            // The notice section is shown only when pName() is the same reference as MAJIA.CIG
            // (compared with ===) and noticeList is valid.
            clNotice?.visibility = if (CommonUtils.pName() === CommonUtils.MAJIA.CIG && JudgeUtil.valid(it.noticeList)) View.VISIBLE else View.GONE
            clNotice?.let { not ->
                if (not.visibility == View.VISIBLE) {
                    noticeList.clear()
                    it.noticeList?.let {
                        noticeList.addAll(it)
                    }
                    val layoutManager = LinearLayoutManager(c)
                    noticeRyv?.layoutManager = layoutManager
                    // Setting the orientation after the manager is attached still takes effect,
                    // because the RecyclerView holds this same manager object.
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    noticeRyv?.adapter = noticeAdapter
                    noticeRyv?.itemAnimator = null
                }
            }

            clCourse?.visibility = if (JudgeUtil.valid(it.courses)) View.VISIBLE else View.GONE
            clCourse?.let { cour ->
                if (cour.visibility == View.VISIBLE) {
                    courseList.clear()
                    // At most three courses are shown. For example, 5 courses become the first 3,
                    // and 2 courses are copied as they are.
                    if (it.courses!!.size > 3) courseList.addAll(it.courses!!.take(3)) else it.courses?.let {
                        courseList.addAll(it)
                    }
                    val layoutManager = LinearLayoutManager(c)
                    courseRyv?.layoutManager = layoutManager
                    courseRyv?.adapter = courseAdapter
                    courseRyv?.itemAnimator = null
                }
            }


        }
    }


    override fun onClick(v: View) {
        // Each handled id opens a list screen. The notice screen needs c as an Activity, and the
        // course link passes "course" to skipToMainP.
        when (v.id) {
            R.id.tv_more -> CommonSkip.skipToLiveList(c)
            R.id.tv_more_notice -> ActivityConsultListActivity.skipTo(c as Activity)
            R.id.tv_more_course -> CommonSkip.skipToMainP(c, "course")
        }
    }
}
