/*
 * Shows one expert's consultation details, fetched by the expert number that skipTo puts into the
 * launching intent. initView reads that number and wires two vertical lists, and initData requests
 * the data through CommonNetUtils.consultInfo. On success the response is kept in info and drawn
 * by setView, which refills the lists' backing data and styles the booking button. A tap on that
 * button turns the stored info into PayData for the payment screen, so it does nothing until a
 * load has succeeded.
 */
package com.alvatra.master.main.consult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.main.consult.adapter.ConsultAdapter
import com.alvatra.master.main.course.adapter.HomeCourseAdapter
import com.alvatra.master.model.ConsultInfoData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.model.PayData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.view.XCollapsingToolbarLayout
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_consult_info.*

class ConsultInfoActivity : BaseActivity(), XCollapsingToolbarLayout.OnScrimsListener, ClickFastAction {
    companion object {
        /**
         * The number travels under the "expertNo" key, which initView reads back; a null number is
         * passed on unchanged.
         */
        fun skipTo(activity: Activity,expertNo:String?){
            val it: Intent = Intent(activity, ConsultInfoActivity::class.java)
            it.putExtra("expertNo",expertNo)
            activity.startActivity(it)
        }
    }
    // Stays null until a request succeeds, and onClick ignores the booking tap while it is null.
    private var info: ConsultInfoData? = null
    // Bound to expertIntrosList itself, so setView refreshes the list by changing that list in
    // place rather than replacing it.
    private val mAdapter:ConsultAdapter.CommonAdapter by lazy {
        ConsultAdapter.CommonAdapter(R.layout.layout_item_consult_item_describe,expertIntrosList)
    }
    private val expertIntrosList=ArrayList<String>()
    // Like mAdapter, it shares courseList with setView, which clears and refills it.
    private val courseAdapter:HomeCourseAdapter by lazy {
        HomeCourseAdapter(this@ConsultInfoActivity,R.layout.layout_item_home_course,courseList)
    }
    private val courseList = mutableListOf<HomeCourseData>()
    private var expertNo:String?=null
    override fun initView() {
        expertNo=intent.getStringExtra("expertNo")
        GlideUtil.setTouchDelegate(img_back, 50)
        val linearLayoutManager = LinearLayoutManager(this)
        themeRyv.layoutManager = linearLayoutManager
        themeRyv.adapter = mAdapter
        // With no item animator, the full refreshes from setView redraw without change animations.
        themeRyv.itemAnimator = null
        val manager = LinearLayoutManager(this)
        courseRyv.layoutManager = manager
        courseRyv.adapter = courseAdapter
        courseRyv.itemAnimator = null
        ctl_mine_bar.setOnScrimsListener(this)
        setOnClickListener(img_back,tvYy)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        // A success with a null body is ignored, leaving info and the views as they were.
        CommonNetUtils.consultInfo(expertNo,object :ModelListener<ConsultInfoData>(){
            override fun onSuccess(t: ConsultInfoData?) {
                t?.let {
                    info=it
                    setView(it)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                // A toast appears only when the code isn't ERROR_TOAST and the message is
                // non-empty, so failures with those codes or a blank message show nothing.
                if (errCode != ReturnCode.ERROR_TOAST && !error.isNullOrEmpty()) toast(error)
            }

        })
    }

    private fun setView(info: ConsultInfoData) {
        GlideUtil.loadCornersIms(this@ConsultInfoActivity,info.expertHomeUrl,img, 0)
        tfl_tag.visibility = if(JudgeUtil.valid(info.expertTabs)) View.VISIBLE else View.GONE
        // setConsultData is called only when JudgeUtil.valid accepted the tags, so hidden tags are
        // never bound.
        if(tfl_tag.visibility== View.VISIBLE) tfl_tag.setConsultData(info.expertTabs,tfl_tag,2)
        tv_title.text=info.expertName
        tv_renz.text=info.expertJobTitle
        info.expertIntro?.let {
            // The intro is rendered as HTML with no base URL, and a null intro leaves the web view
            // untouched.
            webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
        // The price label is the text penny2dollar returns for expertPrice, followed by a per-hour
        // unit.
        tvPrice.text= BigNumUtil.penny2dollar(info.expertPrice.toString())+"元/小时"
        // Clearing first keeps a repeated load from stacking a second copy of the skills.
        expertIntrosList.clear()
        info.expertSkills?.let {
            expertIntrosList.addAll(it)
        }
        mAdapter?.notifyDataSetChanged()
        //推荐课程数据
        courseList.clear()
        info.recommendCourses?.let {
            courseList.addAll(it)
        }
        courseAdapter?.notifyDataSetChanged()
        // The course heading is hidden when no courses came back.
        tv4.visibility=if(courseList.size>0)View.VISIBLE else View.GONE
        // Status 3 gets the white-on-gradient style. Any other status gets black text on an
        // outlined background, labelled by whether it is 2 or not; for example, status 1 falls to
        // the last text.
        if (info.serviceStatus==3) {
            tvYy.text="预约老师"
            tvYy.setTextColor(CommonUtils.getColor(R.color.white))
            tvYy.setBackgroundResource(R.drawable.bg_gradient_theme)
        }else{
            tvYy.setTextColor(CommonUtils.getColor(R.color.black))
            tvYy.setBackgroundResource(R.drawable.shape_e6_line_23)
            tvYy.text= if (info.serviceStatus==2) "已完成" else "已预约老师"
        }
    }

    override fun onResume() {
        webView.onresume();
        super.onResume()
    }

    override fun onPause() {
        webView.onpause();
        super.onPause()
    }

    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        // When the scrim shows, the dark back icon is used; otherwise the white one.
        img_back.setImageResource(if (shown) R.mipmap.icon_common_back_left else R.mipmap.icon_common_back_white_left)
    }

    override fun onClick(v: View) {
        if(v==img_back)finish()
        else if(v==tvYy){
            // apply runs only on loaded info, and PayData takes its fields from that object.
            info?.apply {
                CommonSkip.skipToPay(
                    this@ConsultInfoActivity,
                    PayData(productId, expertHeadUrl, expertName, expertPrice, expertJobTitle,0,expertSkills,expertTabs)
                )
            }
        }
    }

    override fun onDestroy() {
        webView.ondestory();
        super.onDestroy()
    }
}
