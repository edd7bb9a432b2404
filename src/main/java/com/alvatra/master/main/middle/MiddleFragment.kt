/*
 * Loads the enterprise-member record and builds one of two layouts from it. When isBuy is not 1 it
 * shows a promotion panel with a thumbnail. When isBuy is 1 it shows the content area with three
 * tabs and a top banner that swaps after a timer. Data is requested when the fragment resumes or
 * is shown, but only while hasData is false. hasData is set after a successful load and cleared
 * again by a login event, so a new login triggers a fresh request.
 */
package com.alvatra.master.main.middle

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.main.exam.MyExamListFragment
import com.alvatra.master.main.home.MyLiveListFragment
import com.alvatra.master.model.EnterpriseMemberData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.qinglan.utils.EncryptionUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.PicassoUtil
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.fragment_main_middle.*

class MiddleFragment : BaseFragment(), ClickFastAction {

    private lateinit var mPagerAdapter: FragmentPagerAdapter
    // Set only by a successful load and reset by a CommonLogin event. It gates every request made
    // from onResume and onHiddenChanged.
    private var hasData = false

    private var countDownTimer: CountDownTimer? = null
    private var isBuy = true
    private val labelList = ArrayList<LabelData>()
    // Last loaded record. The label and top-banner clicks read its image URL.
    private var info: EnterpriseMemberData? = null
    private var qlH5Url = ""

    override fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        super.setOnClickListener(listener, *views)
    }

    override fun setOnClickListener(vararg views: View) {
        super.setOnClickListener(*views)
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {

        setTextBold(tvTitle)
        setOnClickListener(
            imgStudy,
            imgThumb,
            imgCancel1,
            imgCancel,
            imgLabel,
            imgTop
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_middle
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    // The tag is only written to the debug log and does not change the request.
    private fun getData(tag: String) {
        CommonUtils.logDebug("first_request_tag","MiddleFragment   =  getData(${tag})")
        getDataHj()
    }

    private fun getDataHj() {
        CommonNetUtils.enterpriseMember(object : ModelListener<EnterpriseMemberData>() {
            override fun onSuccess(t: EnterpriseMemberData?) {
                // Drops the result if the fragment is detached, since setView calls
                // requireActivity and requireContext.
                if (!isAdded) return
                t?.let {
                    hasData = true
                    setView(it)
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }

        })
    }

    private fun setView(it: EnterpriseMemberData) {
        info = it
        // Any isBuy value other than 1, including a missing one, selects the promotion layout.
        isBuy = it.isBuy == 1
        clOne?.visibility = if (isBuy) {View.GONE} else {View.VISIBLE}
        clContent?.visibility = if (isBuy) {View.VISIBLE} else {View.GONE}
        // This visibility was set just above, so the check is the same as testing !isBuy.
        if (clOne?.visibility==View.VISIBLE) {
            PicassoUtil.loadImg(requireActivity(), it.enterpriseMemberImgUrl?.let { url ->
                ImageUtil.htmlPtoUrl(
                    url
                )
            }, imgThumb)
        } else {
            // Each call builds a new adapter and clears the labels and tabs first, so reloading
            // does not duplicate tabs.
            mPagerAdapter = FragmentPagerAdapter(this)
            labelList.clear()
            mTabView?.removeAllTabs()
            mPagerAdapter.clear()
            // The label order must match the fragment order added below, because tab index i
            // selects fragment i.
            labelList.add(LabelData("0", "班级", "", "", -1))
            labelList.add(LabelData("0", "直播", "", "", -1))
            labelList.add(LabelData("0", "考试", "", "", -1))
            mPagerAdapter.addFragment(ClassNewListFragment())
            mPagerAdapter.addFragment(MyLiveListFragment())
            mPagerAdapter.addFragment(MyExamListFragment())

            mViewPager?.adapter = mPagerAdapter
            // Tabs are bound only when both the pager and the tab view exist.
            mViewPager?.let { mTabView?.let { it1 -> it1.setData(R.layout.layout_tab_layout_view_img_normal, labelList, it) } }
            GlideUtil.loadCornersIms(requireActivity(),it.advertisingImageUrl,imgTop,0)
            downView()
        }
    }

    // Shows the start banner for three seconds, then switches to the end banner
    private fun downView() {
        // Fires once after 3000 ms. The 1000 ms ticks do nothing.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                setViewVi()
            }

            override fun onTick(p0: Long) {

            }

        }.start()
    }

    private fun setViewVi() {
        clStart?.visibility = View.GONE
        clEnd?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The 800 ms delay is posted on tvTitle, so the request runs later on the main thread.
        if (!hasData) {
            tvTitle?.postDelayed({
                getData("onResume")
            }, 800)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!hasData) {
                getData("onHiddenChanged")
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            imgStudy -> {
                StudyCalendarActivity.skipTo(requireActivity())
            }
            imgCancel -> {
                clStart?.visibility = View.GONE
                // Cancelling stops onFinish from revealing the end banner after the user has
                // dismissed the start banner.
                countDownTimer?.cancel()
            }
            imgCancel1 -> {
                clEnd?.visibility = View.GONE
            }
            imgLabel,imgTop->{
                CommonSkip.skipToWeb(requireContext(), info?.enterpriseMemberImgUrl)
            }
            imgThumb->{
                // The token is encoded before it is appended as a query parameter, with a fixed
                // source value.
                CommonSkip.skipToQinLanWeb(requireContext(),"${qlH5Url}?token=${EncryptionUtil.encodeUrl(CommonUtils.getToken())}&source=WYHJ")
            }
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonLogin) {
            hasData = false
        }
    }


}
