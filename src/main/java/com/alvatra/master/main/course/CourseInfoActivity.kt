/*
 * Shows the detail screen for one course: it reads the launch extras, builds a tabbed pager, and
 * then asks the network for the course info and the purchase status. setView fills the page only
 * once both answers are stored, because each callback calls it and it returns early until the
 * other field is set. Depending on purchase and sale state, the bottom bar offers group buy,
 * single buy or a discounted buy. Each option opens the pay screen with different PayData. When
 * the collapsing toolbar's scrim appears or disappears, the top icons switch between two image
 * sets. A payment-success event fetches everything again.
 */
package com.alvatra.master.main.course

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.master.R
import com.alvatra.master.main.common.NoShelfActivity
import com.alvatra.master.model.CourseInfo
import com.alvatra.master.model.PayData
import com.alvatra.master.model.ProductBean
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.view.XCollapsingToolbarLayout
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.BuyResultData
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Implements the scrim listener for toolbar icon swaps and ClickFastAction, whose onClick handles
 * every view passed to setOnClickListener in initView.
 */
class CourseInfoActivity : BaseActivity(), XCollapsingToolbarLayout.OnScrimsListener, ClickFastAction {

    private var courseId: String? = ""
    private var trainingClassId: String? = ""
    private var channelId: String? = ""
    private var phaseId: String? = ""
    private var phaseContentId: String? = ""
    /**
     * Starts from the launch extra, but setView overwrites it with the server's
     * manuscriptCopySwitch whenever no training class id is present.
     */
    private var isCopy = true
    private var isDrag = false
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private var courseFragment: CourseListFragment? = null
    private var courseIntroductoryFragment: CourseIntroductoryFragment? = null
    /**
     * Holds the last scrim state, so toggling the collect icon redraws it in the variant that
     * matches the current toolbar.
     */
    private var isTop = false
    /**
     * Both info and buyResultData must be non-null before setView does anything.
     */
    internal var info: CourseInfo? = null
    internal var buyResultData: BuyResultData? = null
    private val labelList = ArrayList<LabelData>()
    /**
     * Stays 0 until a joinable product is found in isProduct. It is stored in the same unit that
     * penny2dollar converts, and only the discounted pay call reads it.
     */
    private var activityPrice: Int = 0

    /**
     * The extra keys must stay in step with those written by skipTo in the companion. The collect
     * icon is hidden whenever a valid training class id was passed.
     */
    override fun initView() {
        intent.apply {
            courseId = getStringExtra("id")
            trainingClassId = getStringExtra("type")
            channelId = getStringExtra("title")
            phaseId = getStringExtra("one")
            phaseContentId = getStringExtra("two")
            isDrag = getBooleanExtra("three", false)
            isCopy = getBooleanExtra("four", true)
        }
        mPagerAdapter = FragmentPagerAdapter(this)
        findViewById<AppCompatImageView>(R.id.imgCollect).visibility = if (JudgeUtil.valid(trainingClassId)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        GlideUtil.setTouchDelegate(findViewById(R.id.img_back), 60)
        findViewById<XCollapsingToolbarLayout>(R.id.ctl_mine_bar).setOnScrimsListener(this)
        setOnClickListener(findViewById<AppCompatImageView>(R.id.img_back),
                findViewById<AppCompatImageView>(R.id.imgTui),
                findViewById<AppCompatTextView>(R.id.tvAll),
                findViewById<AppCompatTextView>(R.id.tvOne),
                findViewById<AppCompatImageView>(R.id.imgCollect),
                findViewById<AppCompatImageView>(R.id.imgShare),
                findViewById<AppCompatTextView>(R.id.tvProduct))
    }

    /**
     * Labels and fragments are added in the same order and under the same isShowRecommend
     * condition, so tab i always shows page i. Index 1 is the lesson list, which setView selects
     * for buyers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        labelList.clear()
        labelList.add(LabelData("0", "简介"))
        labelList.add(LabelData("0", "课程表"))
        if (CommonUtils.isShowRecommend()) {
            labelList.add(LabelData("0", "相关推荐"))
        }
        courseIntroductoryFragment = CourseIntroductoryFragment.newInstance(courseId, trainingClassId, channelId, phaseId, phaseContentId, isDrag)
        courseFragment = CourseListFragment.newInstance(courseId)
        mPagerAdapter.addFragment(courseIntroductoryFragment!!)
        mPagerAdapter.addFragment(courseFragment!!)
        if (CommonUtils.isShowRecommend()) {
            mPagerAdapter.addFragment(CourseRecommendFragment.newInstance(courseId))
        }
        findViewById<MyViewPager>(R.id.mViewPager)?.apply {
            adapter = mPagerAdapter
            this@CourseInfoActivity.findViewById<MyTabLayout>(R.id.mTabView)?.setData(R.layout.layout_tab_layout_view_img_normal_top, labelList, this)
        }
        // This runs after the fragments exist, because setView pushes purchase state into
        // courseFragment.
        getData()
    }

    /**
     * Each callback stores its result and calls setView. On a refetch the old values are still
     * set, so the first reply triggers a render with one fresh and one earlier value, and the
     * second reply renders again with both fresh.
     */
    private fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            CommonNetUtils.courseInfo(courseId, object : ModelListener<CourseInfo>() {
                override fun onSuccess(t: CourseInfo?) {
                    info = t
                    setView()
                }

                override fun onFailure(errCode: Int, error: String?) {
                    // A failure code of ERROR_TOAST shows no toast here. Otherwise a null message
                    // falls back to a generic load-failed text.
                    if (errCode != ReturnCode.ERROR_TOAST) toast(error ?: "加载失败")
                }
            })
            CommonNetUtils.buyResultCourse(courseId, trainingClassId, channelId, object : ModelListener<BuyResultData>() {
                override fun onSuccess(t: BuyResultData?) {
                    buyResultData = t
                    setView()
                }

                override fun onFailure(errCode: Int, error: String?) {
                    if (errCode != ReturnCode.ERROR_TOAST) toast(error ?: "加载失败")
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setView() {
        if (info == null || buyResultData == null) {
            return
        }
        CommonUtils.logDebug("COMMON_TAG", "课程详情UI赋值")
        info?.apply {
            // Copies the purchase flag onto the course model, treating a missing result as not
            // bought (0).
            isBuy = buyResultData?.isBuy ?: 0
            if (isBuy == 1) {
                findViewById<MyTabLayout>(R.id.mTabView)?.setCurrentPosition(1)
            }
            if (!JudgeUtil.valid(trainingClassId)) {
                isCopy = manuscriptCopySwitch == 1
            }
            // Null ids are passed as empty strings, so the fragment always receives non-null
            // values.
            courseFragment?.setData(isBuy, isComment, trainingClassId ?: "", channelId ?: "", phaseId ?: "", phaseContentId ?: "", isDrag, isCopy)
            GlideUtil.loadCornersIms(this@CourseInfoActivity, detailImageUrl, findViewById<ImageFilterView>(R.id.img), 0)
            findViewById<TextView>(R.id.tvCount).text = "共" + lessonCount + "小节"
            findViewById<TextView>(R.id.tvStudy).text = joinStudyCount.toString() + "人加入学习"
            findViewById<TextView>(R.id.tvDescribe).text = courseIntro
            findViewById<TextView>(R.id.tvTitle).text = courseName
            // Both prices are passed to penny2dollar as strings, and its result is prefixed with
            // the yuan sign.
            findViewById<AppCompatTextView>(R.id.tvAll).text = "团购购买¥" + BigNumUtil.penny2dollar(courseGroupPrice.toString())
            findViewById<AppCompatTextView>(R.id.tvOne).text = "单独购买¥" + BigNumUtil.penny2dollar(coursePrice.toString())
            // Draws the top icons with the non-scrim image set.
            topView(this, false)
            // The purchase bar only appears for users who have not bought the course.
            findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = if (isBuy == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (!JudgeUtil.valid(trainingClassId)) {
                when {
                    // The discounted offer needs all four: not bought, a salesman id, courseStatus
                    // 2, and this course matching CommonWay.courseId. Any status other than 2
                    // sends the user to NoShelfActivity. When a training class id is present, none
                    // of these checks run.
                    isBuy == 0 && JudgeUtil.valid(CommonWay.salesmanId) && courseStatus == 2 && courseId == CommonWay.courseId -> {
                        // The discounted button appears only if the product request succeeds and
                        // reports canJoin 1. Otherwise the group and single buttons stay.
                        isProduct(productId)
                    }
                    // Status 2 with any other combination simply keeps the normal page.
                    courseStatus == 2 -> {
                    }
                    else -> {
                        NoShelfActivity.skipTo(this@CourseInfoActivity)
                    }
                }
            }
        }
    }

    /**
     * Asks for the product together with the stored salesman id. If canJoin is 1, it replaces the
     * group and single buttons with one discounted button and saves productId and activityPrice
     * for the discounted pay call. Failures are ignored.
     */
    private fun isProduct(productId: String? = "") {
        CommonNetUtils.productInfo(productId, CommonWay.salesmanId, object : ModelListener<ProductBean>() {
            override fun onSuccess(t: ProductBean?) {
                t?.apply {
                    if (canJoin == 1) {
                        // Inside t?.apply, activityPrice resolves to the product's field, not the
                        // activity's. The activity field is only set a few lines later.
                        findViewById<AppCompatTextView>(R.id.tvProduct).text = "优惠购买¥" + BigNumUtil.penny2dollar(activityPrice.toString())
                        findViewById<AppCompatTextView>(R.id.tvProduct).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tvAll).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvOne).visibility = View.GONE
                        info?.apply {
                            this.productId = t.productId
                            this@CourseInfoActivity.activityPrice = t.activityPrice
                        }
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    /**
     * A collected course shows the same icon in both scrim states. The uncollected, share and
     * promote icons each choose their image by shown.
     */
    private fun topView(info: CourseInfo, shown: Boolean) {
        findViewById<AppCompatImageView>(R.id.imgCollect).setImageResource(if (info.isCollect == 1) {
            R.mipmap.icon_course_collect_c
        } else {
            if (!shown) {
                R.mipmap.icon_course_collect
            } else {
                R.mipmap.icon_course_collect_b
            }
        })
        findViewById<AppCompatImageView>(R.id.imgShare).setImageResource(if (!shown) {
            R.mipmap.icon_course_share
        } else {
            R.mipmap.icon_course_share_b
        })
        findViewById<AppCompatImageView>(R.id.imgTui).setImageResource(if (!shown) {
            R.mipmap.icon_course_tuiguang
        } else {
            R.mipmap.icon_course_tuiguang_b
        })
    }

    /**
     * Returning true subscribes the activity to the event bus, which is how eventData receives
     * payment and string events.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_info
    }

    /**
     * Posts the refresh string after teardown so other screens listening on the bus can reload
     * their task status.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(BaseEventMap.CommonString("班级详情任务列表数据状态刷新"))
    }

    /**
     * Before info has loaded, only the back icon changes. The other icons need the collect flag
     * from info.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        isTop = shown
        findViewById<AppCompatImageView>(R.id.img_back).setImageResource(if (!shown) {
            R.mipmap.icon_common_back_white_left
        } else {
            R.mipmap.icon_common_back_left
        })
        info?.apply {
            topView(this, shown)
        }
    }

    /**
     * Compares the clicked view by identity against a fresh findViewById lookup for each branch.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<AppCompatImageView>(R.id.img_back) -> {
                finish()
            }
            findViewById<AppCompatImageView>(R.id.imgShare) -> {
                CourseShareActivity.skipTo(this, courseId, "", "", trainingClassId, "", phaseId, phaseContentId, isDrag)
            }
            // Tapping the promote icon does nothing.
            findViewById<AppCompatImageView>(R.id.imgTui) -> {
            }
            // Group buy passes minGroupBuyCount as the tenth argument and 2 as the twelfth. Single
            // buy passes 1 and 1, and the discounted buy passes 1 and 3 plus the activity price, 1
            // and the salesman id.
            findViewById<AppCompatTextView>(R.id.tvAll) -> {
                info?.apply {
                    CommonSkip.skipToPay(this@CourseInfoActivity, PayData(productId,
                            coverImageUrl, courseName, coursePrice, courseIntro, 1, null, null, courseScore, minGroupBuyCount, courseGroupPrice, 2, courseId))
                }
            }
            findViewById<AppCompatTextView>(R.id.tvOne) -> {
                info?.apply {
                    CommonSkip.skipToPay(this@CourseInfoActivity, PayData(productId,
                            coverImageUrl, courseName, coursePrice, courseIntro, 1, null, null, courseScore, 1, courseGroupPrice, 1, courseId))
                }
            }
            findViewById<AppCompatTextView>(R.id.tvProduct) -> {
                info?.apply {
                    CommonSkip.skipToPay(this@CourseInfoActivity, PayData(productId,
                            coverImageUrl, courseName, coursePrice, courseIntro, 1, null, null, courseScore, 1, courseGroupPrice, 3, courseId, this@CourseInfoActivity.activityPrice, 1, CommonWay.salesmanId))
                }
            }
            findViewById<AppCompatImageView>(R.id.imgCollect) -> {
                // The local flag, the toast and the icon change before the request is sent, and
                // the request has a null callback, so a failed request is not reflected here. If
                // info is null the comparison is false, and the uncollect branch runs.
                if (info?.isCollect == 0) {
                    info?.isCollect = 1
                    toast("已收藏")
                    CommonNetUtils.collect(2, courseId, null)
                } else {
                    info?.isCollect = 0
                    toast("已取消收藏")
                    CommonNetUtils.deleteCollect(2, courseId, null)
                }
                info?.apply {
                    topView(this, isTop)
                }
            }
        }
    }

    /**
     * A successful payment refetches both results, so the page re-renders with the new purchase
     * state. The trial label's visibility follows isShowRecommend only when the matching string
     * event arrives.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.PayResult) {
            if (event.str == "支付成功") {
                getData()
            }
        } else if (event is BaseEventMap.CommonString) {
            if (event.str == "CourseInfoActivity显示试看") {
                findViewById<TextView>(R.id.imgTry).visibility = if (CommonUtils.isShowRecommend()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Every argument has a default, so callers may pass only the course id. The keys written
         * here are the ones initView reads.
         */
        fun skipTo(activity: Activity, courseId: String? = "", trainingClassId: String? = "", channelId: String? = "", phaseId: String? = "", phaseContentId: String? = "", isDrag: Boolean = false, isCopy: Boolean = true) {
            activity.startActivity(Intent(activity, CourseInfoActivity::class.java).apply {
                putExtra("id", courseId)
                putExtra("type", trainingClassId)
                putExtra("title", channelId)
                putExtra("one", phaseId)
                putExtra("two", phaseContentId)
                putExtra("three", isDrag)
                putExtra("four", isCopy)
            })
        }
    }
}
