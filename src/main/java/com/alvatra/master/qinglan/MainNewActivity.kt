/*
 * Hosts the bottom-tab home screen. getHomeTable builds four tab labels and a matching fragment
 * for each, then hands both lists to MyTabLayout, which swaps the fragments into flContentNew. For
 * as long as the activity lives, a fixed tenant ID stays saved through CommonUtils, and onDestroy
 * saves the default back. Selecting a tab only plays a scale animation on that tab's custom view.
 */
package com.alvatra.master.qinglan

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alvatra.master.R
import com.alvatra.master.qinglan.activity.ActivityFragment
import com.alvatra.master.qinglan.home.HomeNewFragment
import com.alvatra.master.qinglan.me.MeNewFragment
import com.alvatra.master.qinglan.rank.RankFragment
import com.google.android.material.tabs.TabLayout
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.tab.MyTabLayout

class MainNewActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MainNewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Fragments in tab order. Entry i must belong to labelList entry i, so getHomeTable fills the
     * two lists together.
     */
    private var mList: ArrayList<Fragment> = arrayListOf()
    /**
     * getHomeTable reselects a tab after rebuilding only when this value is not zero.
     */
    private var currentPosition: Int = 0

    private val labelList: ArrayList<LabelData> by lazy {
        arrayListOf()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //更改保存的TENANT_ID
        CommonUtils.saveTenantID("10000")

    }

    override fun initView() {
        findViewById<MyTabLayout>(R.id.tabLayoutNew)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                // A fresh animator is inflated on each selection, so every tap replays scale_x_y
                // on the selected tab's custom view. A null tab leaves the target null.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val anim = AnimatorInflater.loadAnimator(
                        this@MainNewActivity,
                        R.animator.scale_x_y
                    )
                    anim.setTarget(tab?.customView)
                    anim.start()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {

        getHomeTable()

    }

    private fun getHomeTable() {
        // Both lists are cleared first, so calling this again rebuilds the four tabs instead of
        // appending duplicates.
        mList.clear()
        labelList.clear()
        // Labels are added in display order. The seventh argument (home, main_hot, main_activity,
        // me) is the fragmentName key that the loop below matches.
        labelList.add(
            LabelData(
                "0",
                "首页",
                "",
                "",
                0,
                "",
                "home",
                true,
                R.mipmap.icon_home_n_1,
                R.mipmap.icon_home_s_1
            )
        )
        labelList.add(
            LabelData(
                "0",
                "排行榜",
                "",
                "",
                0,
                "",
                "main_hot",
                true,
                R.mipmap.icon_home_n_2,
                R.mipmap.icon_home_s_2
            )
        )
        labelList.add(
            LabelData(
                "0",
                "活动",
                "",
                "",
                0,
                "",
                "main_activity",
                true,
                R.mipmap.icon_home_n_4,
                R.mipmap.icon_home_s_4
            )
        )
        labelList.add(
            LabelData(
                "0",
                "我的",
                "",
                "",
                0,
                "",
                "me",
                true,
                R.mipmap.icon_home_n_5,
                R.mipmap.icon_home_s_5
            )
        )
        // A label with a null or unmatched fragmentName adds no fragment, which would put mList
        // out of step with labelList.
        labelList.forEach {
            val fragmentName = it.fragmentName ?: return@forEach
            when (fragmentName) {
                "me" -> mList.add(MeNewFragment())
                "main_activity" -> mList.add(ActivityFragment())
                "main_hot" -> mList.add(RankFragment())
                "home" -> mList.add(HomeNewFragment())
            }
        }

        // MyTabLayout receives the tab item layout, the labels, this activity and the container id
        // flContentNew, together with the fragments in the same order.
        findViewById<MyTabLayout>(R.id.tabLayoutNew).setDataWithFrameLayout(
            R.layout.layout_tab_layout_view_img, labelList, this,
            R.id.flContentNew
            , mList
        )

        if (currentPosition != 0) {
            findViewById<MyTabLayout>(R.id.tabLayoutNew).setCurrentPosition(currentPosition)
        }

    }

    /**
     * This pairs with the save in onCreate, so the tenant override lasts only while this activity
     * exists.
     */
    override fun onDestroy() {
        //恢复默认的TENANT_ID
        CommonUtils.saveTenantID()
        super.onDestroy()
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {

    }

    override fun isRegisterBus(): Boolean {
        return true;
    }

}
