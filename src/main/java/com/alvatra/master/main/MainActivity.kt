/*
 * Hosts the main screen as a tab layout whose tabs each show a fragment in flContent. initData and
 * the empty view's retry pick one of two loaders by CommonUtils.isHangJia(): a fixed local tab
 * list, or a server list from homeTabList. Both rebuild labelList and mList together, hand them to
 * the tab layout and select the tab whose fragmentName equals the "position" extra. Both also call
 * updateVersion, which does work only under isHangJia(). When no update dialog is shown, it falls
 * through to the home popup and then to a login redirect. The "content" extra is posted once over
 * EventBus on the next tab selection.
 */
package com.alvatra.master.main

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.alvatra.master.R
import com.alvatra.master.databinding.ActivityMainBinding
import com.alvatra.master.main.common.EnterpriseWebViewActivity
import com.alvatra.master.main.consult.ConsultFragment
import com.alvatra.master.main.course.CourseFragment
import com.alvatra.master.main.home.HomeFragment
import com.alvatra.master.main.home.HotListAllFragment
import com.alvatra.master.main.me.MeFragment
import com.alvatra.master.main.middle.MiddleFragment
import com.alvatra.master.main.middle.MiddleWebFragment
import com.alvatra.master.model.UpdateVersion
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.qinglan.activity.ActivityFragment
import com.alvatra.master.util.BannerSkip
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.google.android.material.tabs.TabLayout
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.dialog.UpDatedDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.HomeCommonDialogBean
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.ActivityManager
import com.sellario.library.utils.AppChannelUtil
import com.sellario.library.utils.ClickUtil
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.SPUtils

import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * labelList and mList are kept parallel: index i of one is the tab whose fragment is index i
     * of the other, and both loaders append to them in step.
     */
    private val labelList = ArrayList<LabelData>()
    private val mList = ArrayList<Fragment>()
    /**
     * Target tab's fragmentName from the "position" extra, compared against each label while
     * loading and again in onNewIntent.
     */
    private var name: String? = null
    /**
     * Course id from the "content" extra; it is cleared to "" after its first post, so only one
     * tab selection carries it.
     */
    private var courseMlId: String? = null
    /**
     * Set when a tab is unselected, so the selection handler can push the selection back to the
     * tab that was showing.
     */
    private var lastSelected = 0
    /**
     * Index into labelList of the tab to show; only a non-zero value triggers an explicit
     * setCurrentPosition after loading.
     */
    private var currentPosition = 0

    override fun getLayoutId() = R.layout.activity_main
    override fun isRegisterBus() = true
    override fun setConView(): ConstraintLayout = binding.root

    override fun initView() {
        CommonUtils.saveTenantID()
        name = intent.getStringExtra("position")
        courseMlId = intent.getStringExtra("content")
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            //当有Tab被选中时调用
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Outside isHangJia() the middleWeb tab is not kept selected: the selection
                // returns to lastSelected, and the enterprise web page opens only if isLoginSkip()
                // holds. The animation and course-id post below still run for the tapped tab.
                if (!CommonUtils.isHangJia() && labelList[tab?.position
                        ?: 0].fragmentName == "middleWeb") {
                    binding.tabLayout.setCurrentPosition(lastSelected)
                    if (CommonUtils.isLoginSkip()) {
                        EnterpriseWebViewActivity.skipTo(this@MainActivity)
                    }
                }
                val animator: Animator = AnimatorInflater.loadAnimator(
                    this@MainActivity, R.animator.scale_x_y
                )
                animator.setTarget(tab?.customView)
                animator.start()
                // For example, skipTo(activity, "course", "42") makes the next selection post
                // MainTab("course", 1, "42"); later selections post nothing because courseMlId is
                // then "".
                if (JudgeUtil.valid(courseMlId)) {
                    EventBus.getDefault()
                        .post(BaseEventMap.MainTab(labelList[tab?.position ?: 0].fragmentName, 1, courseMlId))
                    courseMlId = ""
                }
            }

            //当有Tab被取消选中时调用
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                lastSelected = tab?.position ?: 0
            }

            //当有Tab被再次选中时调用
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.emptyView.setOnRightClick {
            // Taps within 1000 ms of the last one are ignored, so the retry cannot fire
            // overlapping loads.
            if (ClickUtil.isTooFast(1000)) return@setOnRightClick
            if (CommonUtils.isHangJia()) {
                getTabList()
            } else {
                getHomeTable()
            }
        }
    }

    /**
     * Version check. A null result, no qualifying update, or a failed request all lead to
     * commonDialog. When the update dialog is shown, the popup and login redirect are skipped on
     * this path.
     */
    private fun updateVersion() {
        if (CommonUtils.isHangJia()) {
            CommonUtils.logDebug("first_request_tag", "MainActivity   =  updateVersion()")
            CommonNetUtils.updateVersion(object : ModelListener<UpdateVersion>() {
                override fun onSuccess(t: UpdateVersion?) {
                    if (t == null) commonDialog() else {
                        // On Huawei the course recommendation flag is stored as the inverse of
                        // isChecking == 1.
                        if (CommonUtils.isHuaWei()) SPUtils.put("course_recommend_show", t.isChecking != 1)
                        val versionCode = AppChannelUtil.getVersionCode()
                        CommonWay.releaseVersion = t.releaseVersion
                        // An update needs a server releaseVersion above the local version code, a
                        // valid releaseUrl and a positive update type. Type 2 always prompts;
                        // other types prompt only when CommonWay.isExceedDay() holds. For example,
                        // local 10, server 12, type 1 with the day check false gives commonDialog.
                        if (t.releaseVersion > versionCode && JudgeUtil.valid(t.releaseUrl) && t.versionUpdateType > 0) {//显示更新dialog
                            if (t.versionUpdateType == 2 || (CommonWay.isExceedDay())) {//显示更新dialog
                                //保存更新时间
                                SPUtils.put("update_time_day", t.promptDayCount)
                                SPUtils.put("update_time", System.currentTimeMillis())
                                UpDatedDialog(this@MainActivity, t.releaseUrl, t.versionDesc, t.versionUpdateType, t.releaseVersion).show()
                            } else commonDialog()
                        } else commonDialog()
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    commonDialog()
                }
            })
        }
    }

    /**
     * Only the first popup bean is used. Its SP keys carry the popupId suffix, so each popup keeps
     * its own interval, time and show count. An invalid list, a declined show check or a failed
     * request each fall through to skipLogin.
     */
    private fun commonDialog() {
        CommonNetUtils.popupList(object : ModelListener<List<HomeCommonDialogBean>?>() {
            override fun onSuccess(t: List<HomeCommonDialogBean>?) {
                if (JudgeUtil.valid(t)) {
                    val bean = t?.get(0)
                    if (bean != null) {
                        if (CommonWay.isShowDialog("updateTimeDay" + bean.popupId, "updateTime" + bean.popupId,
                                "showCountKey" + bean.popupId, bean.popupCount)
                        ) {
                            DialogUtils.homeTybDialog(this@MainActivity, object : ModelListener2 {
                                override fun onSuccess(t: String) {
                                    // The show count is bumped only after the dialog reports back.
                                    // For example, popupId "7" with showCountKey7 = 2 stores 3
                                    // along with popupInterval.
                                    val i = SPUtils.getInt("showCountKey" + bean.popupId, 0)
                                    CommonWay.setShowDialog("updateTimeDay" + bean.popupId, bean.popupInterval, "updateTime" + bean.popupId, "showCountKey" + bean.popupId, i + 1)
                                    // Only "ok" and "detail" results navigate to the popup's
                                    // target.
                                    if (t == "ok" || t == "detail") {
                                        BannerSkip.dialogSkipTo(this@MainActivity, bean)
                                    }
                                }
                            })
                        } else skipLogin()
                    }
                } else skipLogin()
            }

            override fun onFailure(errCode: Int, error: String?) {
                CommonUtils.logDebug("dialog_tag", "首页弹框失败:errCode = $errCode    error = $error")
                skipLogin()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (CommonUtils.isHangJia()) getTabList() else getHomeTable()
    }

    private fun skipLogin() {
        // Redirects to login only for users who are not logged in.
        if (!CommonUtils.isLogin()) CommonSkip.skipToLogin(this)
    }

    override fun onResume() {
        // The tenant ID is saved again on each resume, before the base class runs.
        CommonUtils.saveTenantID()
        super.onResume()
    }

    /**
     * Local loader with a fixed five-tab list. The third tab uses "middle" under isHangJia() and
     * "middleWeb" otherwise, which is the case the tab listener intercepts.
     */
    private fun getHomeTable() {
        updateVersion()
        binding.emptyView.showAll(false)
        // Both lists are cleared first, so a retry replaces the tabs instead of appending
        // duplicates.
        mList.clear()
        labelList.clear()
        labelList.add(LabelData("0", "首页", "", "", 0, "", "home", false, R.mipmap.icon_home_first_normal, R.mipmap.icon_home_first_selected))
        labelList.add(LabelData("0", "课程", "", "", 0, "", "course", false, R.mipmap.icon_home_study_normal, R.mipmap.icon_home_study_selected))
        if (CommonUtils.isHangJia()) labelList.add(LabelData("2", "企业会员", "", "", 0, "", "middle", false, R.mipmap.icon_home_middle, R.mipmap.icon_home_middle))
        else labelList.add(LabelData("2", "企业会员", "", "", 0, "", "middleWeb", false, R.mipmap.icon_home_middle, R.mipmap.icon_home_middle))
        labelList.add(LabelData("0", "活动", "", "", 0, "", "activity", false, R.mipmap.icon_home_consult_normal, R.mipmap.icon_home_consult_selected))
        labelList.add(LabelData("0", "我的", "", "", 0, "", "me", false, R.mipmap.icon_home_me_normal, R.mipmap.icon_home_me_selected))
        labelList.forEachIndexed { position, label ->
            if (name == label.fragmentName) currentPosition = position
            when (label.fragmentName) {
                "home" -> mList.add(HomeFragment())
                "course" -> mList.add(CourseFragment.newInstance())
                "middle" -> mList.add(MiddleFragment())
                "middleWeb" -> mList.add(MiddleWebFragment())
                "consult" -> mList.add(ConsultFragment())
                "activity" -> mList.add(ActivityFragment())
                "me" -> mList.add(MeFragment())
                "hotListAll" -> mList.add(HotListAllFragment.newInstance())
            }
        }
        binding.tabLayout.setDataWithFrameLayout(R.layout.layout_tab_layout_view_img, labelList, this, R.id.flContent, mList)
        if (currentPosition != 0) binding.tabLayout.setCurrentPosition(currentPosition)
    }

    private fun getTabList() {
        updateVersion()
        CommonUtils.logDebug("first_request_tag", "MainActivity   =  getTabList()")
        CommonNetUtils.homeTabList(object : ModelListener<List<LabelData>?>() {
            // Server labels whose names match no branch below are left out.
            override fun onSuccess(t: List<LabelData>?) {
                // An invalid list or a failed request shows the empty view, whose right button
                // retries. Server labels whose names match no branch below are left out.
                if (JudgeUtil.valid(t)) {
                    binding.emptyView.showAll(false)
                    mList.clear()
                    labelList.clear()
                    t?.forEach { label ->
                        val page = when (label.fragmentName) {
                            "course" -> CourseFragment.newInstance()
                            "middle" -> MiddleFragment()
                            "middleWeb" -> MiddleWebFragment()
                            "consult" -> ConsultFragment()
                            "activity" -> ActivityFragment()
                            "me" -> MeFragment()
                            "home" -> HomeFragment()
                            "hotListAll" -> HotListAllFragment.newInstance()
                            else -> return@forEach
                        }
                        // The index is read before adding, so it counts only kept labels. For
                        // example, server [home, unknown, me] with name "me" skips unknown, and
                        // "me" gets index 1 in both lists.
                        if (name == label.fragmentName) currentPosition = labelList.size
                        labelList.add(label)
                        mList.add(page)
                    }
                    // this@MainActivity is needed because this here is the listener object.
                    binding.tabLayout.setDataWithFrameLayout(R.layout.layout_tab_layout_view_img, labelList, this@MainActivity, R.id.flContent, mList)
                    if (currentPosition != 0) binding.tabLayout.setCurrentPosition(currentPosition)
                } else binding.emptyView.showAll(true)
            }

            override fun onFailure(errCode: Int, error: String?) {
                binding.emptyView.showAll(true)
            }
        })
    }

    /**
     * Reuses the running activity: the extras are read again and the first label with a matching
     * name becomes current. If no label matches, currentPosition keeps its earlier value, and that
     * tab is selected anyway.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            name = intent.getStringExtra("position")
            courseMlId = intent.getStringExtra("content")
            for ((position, label) in labelList.withIndex()) {
                if (name == label.fragmentName) {
                    currentPosition = position
                    break
                }
            }
            binding.tabLayout.setCurrentPosition(currentPosition)
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonLogin -> if (event.code == 1) {
                // A CommonLogin event with code 1 closes every activity but this one and opens
                // login.
                ActivityManager.getInstance().finishAllActivityExceptMain()
                CommonSkip.skipToLogin(this)
            }
            is BaseEventMap.CommonString -> event.apply {
                // Only these two exact strings toggle clHint: "true" hides it and "false" shows
                // it; any other string is ignored.
                when (str) {
                    "MainActivity界面版本更新的权限 = true" -> {
                        binding.clHint.visibility = View.GONE
                    }
                    "MainActivity界面版本更新的权限 = false" -> {
                        binding.clHint.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * @param name 需要跳转到的界面,传入Fragment的标志
         * @param courseMlId 传给目标界面的课程mlId
         */
        fun skipTo(activity: Activity, name: String = "", courseMlId: String = "") {
            // With the default empty name, no label matches, so the tab selection is left
            // unchanged.
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("position", name)
            intent.putExtra("content", courseMlId)
            activity.startActivity(intent)
        }
    }
}
