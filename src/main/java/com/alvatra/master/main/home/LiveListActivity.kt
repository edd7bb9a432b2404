/*
 * Builds a two-tab live-stream screen and fills a header card with the newest stream fetched from
 * the network. initData creates the first tab's LiveListFragmentFirst, starts getListData, then
 * adds both fragments to the pager adapter and binds labelList to the tab layout through the view
 * pager. getListData asks CommonNetUtils.liveList for one page with the same "1,2" and 0 arguments
 * the first tab was created with. It draws the header from the first record and then forwards the
 * whole response to that fragment, so the first tab gets its data from this request. Back and
 * search clicks are routed through onClick.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.alvatra.master.model.BannerGuideData
import com.alvatra.master.model.LiveListData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BannerSkip
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.stx.xhb.xbanner.XBanner
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

class LiveListActivity : BaseActivity(), ClickFastAction {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, LiveListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    //tab
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    /**
     * Kept as a field so the getListData callback can pass the response to the same fragment
     * instance that sits in the first tab.
     */
    private var listFragmentFirst: LiveListFragmentFirst? = null

    private val bannerList = ArrayList<BannerGuideData>()
    private val labelList = ArrayList<LabelData>()


    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)

        GlideUtil.setTouchDelegate(findViewById(R.id.iv_back), 50)

        setOnClickListener(findViewById<ImageView>(R.id.iv_back), findViewById<ConstraintLayout>(R.id.cl_search))
    }

    override fun initData(savedInstanceState: Bundle?) {

        listFragmentFirst = LiveListFragmentFirst.newInstance("1,2", 0)

        getListData()

        labelList.clear()
        // These labels are matched by position with the fragments added below: the first label
        // goes with LiveListFragmentFirst, the second with the LiveListFragment built from
        // "3,4,5".
        labelList.add(LabelData("0", "直播预告"))
        labelList.add(LabelData("0", "直播回放"))

        mPagerAdapter.addFragment(listFragmentFirst!!)
        mPagerAdapter.addFragment(LiveListFragment.newInstance("3,4,5", 0))

        findViewById<MyViewPager>(R.id.mViewPager)?.adapter = mPagerAdapter

        findViewById<MyViewPager>(R.id.mViewPager)?.let {
            findViewById<MyTabLayout>(R.id.mTabView)?.setData(R.layout.layout_tab_layout_view_img_normal,
                    labelList, it)
        }
    }

    /****************************************************数据处理**********************************************/

    private fun getListData() {
        CommonNetUtils.liveList(1, 10, "1,2", 0, object : ModelListener<LiveListData?>() {
            override fun onSuccess(t: LiveListData?) {
                if (t != null && JudgeUtil.valid(t.records)) {
                    // Only the first record feeds the header; the rest of the page reaches the
                    // fragment through setData below.
                    val data = t.records?.get(0)
                    findViewById<ConstraintLayout>(R.id.cl_living).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.tv_time).text = "最新直播 ${data?.startTimeStr}"
                    GlideUtil.loadCornersIms(this@LiveListActivity, data?.imgUrl, findViewById<ImageFilterView>(R.id.img_living), 0)
                    // A missing liveStatus falls back to 1 when the label image is picked.
                    findViewById<ImageView>(R.id.img_live_label).setImageResource(CommonWay.getLiveState(data?.liveStatus
                            ?: 1))
                    findViewById<TextView>(R.id.tv_describe)?.let {
                        it.text = data?.subject
                    }

                    findViewById<TextView>(R.id.tv_number)?.let {
                        it.text = "${data?.viewCount} 人正在观看"
                    }

                    // When isAppointment is 0, the button text comes from CommonWay.getLiveStateS
                    // for the current status; otherwise it shows the fixed entry text.
                    findViewById<TextView>(R.id.tv_look)?.text = if (data != null && data.isAppointment == 0) {
                        CommonWay.getLiveStateS(data.liveStatus)
                    } else {
                        "进入"
                    }
                    findViewById<TextView>(R.id.tv_look).setOnClickListener {
                        // Only a stream with liveStatus 2 that is not yet booked sends an
                        // appointment request; in other cases, when data is present, the tap opens
                        // the stream through skipToLive.
                        if (data != null && data.liveStatus == 2 && data.isAppointment == 0) {
                            CommonNetUtils.appointment(4, data.liveInfoId, object : ModelListener<Boolean?>() {
                                override fun onSuccess(t: Boolean?) {
                                    MyToast.showImgText("已预约", true)
                                    // Marking the record as booked in memory makes the next tap on
                                    // this button take the skipToLive branch without a reload.
                                    data.isAppointment = 1
                                    findViewById<TextView>(R.id.tv_look)?.let {
                                        it.text = "进入"
                                    }
                                }

                                override fun onFailure(errCode: Int, error: String?) {

                                }
                            })
                        } else {
                            data?.let {
                                CommonNetUtils.skipToLive(this@LiveListActivity, it)
                            }
                        }
                    }

                    findViewById<ImageFilterView>(R.id.img_living).setOnClickListener {
                        data?.let {
                            CommonNetUtils.skipToLive(this@LiveListActivity, it)
                        }
                    }
                }
                // Runs for every successful response, including a null one or one whose records
                // fail the check above, so the fragment receives t either way.
                listFragmentFirst?.setData(t)
            }

            // Failures are ignored: the header stays as laid out and the first tab gets nothing
            // from this request.
            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    //首屏最新的banner数据
    private fun topBannerData() {
        CommonNetUtils.liveListBanner(object : ModelListener<List<BannerGuideData>?>() {
            override fun onSuccess(t: List<BannerGuideData>?) {
                if (JudgeUtil.valid(t)) {
                    bannerList.clear()
                    bannerList.addAll(t!!)
                    // Items are dropped from the front until one remains, so a list of three
                    // banners a, b, c keeps only c.
                    while (bannerList.size > 1) {
                        bannerList.removeAt(0) //只保留最后一条
                    }
                    findViewById<ConstraintLayout>(R.id.cl_top).visibility = if (bannerList.size > 0) View.VISIBLE else View.GONE
                    if (findViewById<ConstraintLayout>(R.id.cl_top).visibility == View.VISIBLE) {
                        // Writes the same tv_time view that getListData sets, so whichever
                        // callback finishes last decides its text.
                        findViewById<TextView>(R.id.tv_time).text = "最新直播 ${bannerList[0].name}"

                        findViewById<XBanner>(R.id.xBanner)?.setBannerData(R.layout.layout_common_xbanner_item, bannerList)
                        findViewById<XBanner>(R.id.xBanner)?.loadImage { xBanner, item, itemView, position ->
                            val imgHomeBannerAd = itemView.findViewById<ImageView>(R.id.imgHomeBannerAd)
                            val itemData = item as BannerGuideData
                            GlideUtil.loadCornersIms(this@LiveListActivity, itemData.imgUrl, imgHomeBannerAd, 0)
                        }
                        findViewById<XBanner>(R.id.xBanner)?.setOnItemClickListener { xBanner, item, itemView, position ->
                            val itemData = item as BannerGuideData
                            BannerSkip.skipTo(this@LiveListActivity, itemData)
                        }
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    override fun onClick(v: View) {
        // Compares the clicked view with the views looked up by id: the back arrow closes the
        // screen, and the search area opens home search.
        if (v == findViewById<ImageView>(R.id.iv_back)) {
            finish()
        } else if (v == findViewById<ConstraintLayout>(R.id.cl_search)) {
            CommonSkip.skipToHomeSearch(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }
}
