/*
 * Shows one training class: a header built from the ClassItemData passed in the intent, and a
 * pager of three fragments (introduction, tasks, notices) keyed by its trainingClassId. The title
 * bar's right button opens ClassCalendarActivity for the same class. isDrag and isCopy start false
 * and are only switched on by bus events. eventData receives those events because isRegisterBus
 * returns true, and the calendar gets whatever values the flags hold at the moment of the tap.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.alvatra.master.R
import com.alvatra.master.model.ClassItemData
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

//班级详情
class ClassInfoActivity : BaseActivity() {
    companion object {
        fun skipTo(
            activity: Activity,
            data: ClassItemData?
        ) {
            val intent = Intent(activity, ClassInfoActivity::class.java)
            // Stored under "data", the key that initView reads with getParcelableExtra.
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_info
    }

    /**
     * Needed so that eventData receives the events that enable dragging and copying.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    //拖拽
    private var isDrag = false

    //复制
    private var isCopy = false
    private val labelList = ArrayList<LabelData>()
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private var data: ClassItemData? = null
    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)
        data = intent?.getParcelableExtra("data")
        labelList.clear()
        labelList.add(LabelData("0", "简介", "", "", 0))
        labelList.add(LabelData("0", "任务", "", "", 0))
        labelList.add(LabelData("0", "公告", "", "", 0))
        // Fragments are added in the same order as the tab labels, so tab and page positions line
        // up; the task list starts with type -1, the value the calendar uses for its first tab.
        mPagerAdapter.addFragment(ClassIntroductoryFragment.newInstance(data?.trainingClassId))
        mPagerAdapter.addFragment(ClassListFragment.newInstance(data?.trainingClassId, -1))
        mPagerAdapter.addFragment(ClassNoticeFragment.newInstance(data?.trainingClassId))
        findViewById<MyViewPager>(R.id.mViewPager)?.adapter = mPagerAdapter
        findViewById<MyViewPager>(R.id.mViewPager)?.let {
            findViewById<MyTabLayout>(R.id.mTabView)?.setData(
                R.layout.layout_tab_layout_view_img_normal_top, labelList, it
            )
        }
        findViewById<MyTitleBar>(R.id.my_title).setOnRightClick {
            // The flags are read at click time, so events that arrive after the calendar opens do
            // not reach it.
            ClassCalendarActivity.skipTo(this, data?.trainingClassId, isDrag, isCopy)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the extra, data stays null and the header keeps its layout defaults.
        data?.let { setView(it) }
    }

    private fun setView(data: ClassItemData) {
        GlideUtil.loadCornersIms(
            this, data.coverUrl,
            findViewById<ImageFilterView>(R.id.img_living), R.mipmap.bg_common_qx_1
        )
        findViewById<TextView>(R.id.tvTitle).text = data.trainingClassName
        findViewById<TextView>(R.id.tvDescribe).text =
            data.startTimeStr + " - " + data.endTimeStr + " "
        // The live label shows only for trainingClassStatus 2.
        findViewById<ImageView>(R.id.img_live_label).visibility =
            if (data.trainingClassStatus == 2) View.VISIBLE else View.GONE
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonString) {
            // Flags are only ever set to true here; nothing resets them while the activity lives.
            when (event.str) {
                "班级详情任务列表中的课程视频可以拖拽" -> {
                    isDrag = true
                }
                "班级详情任务列表中的课程视频可以复制分享" -> {
                    isCopy = true
                }
            }
        }
    }
}
