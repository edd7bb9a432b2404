/*
 * Shows one class, identified by the "id" extra that skipTo puts into the intent. initView builds
 * four tab labels and four pages, then binds the pager to the tab layout; initData then fetches
 * the class details through NetUtils.classInfo and fills the header views. Every page is a
 * ClassIntroductoryQlFragment created with the same classId. Event-bus registration is turned on,
 * and such events arrive in eventData.
 */
package com.alvatra.master.qinglan.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatra.master.R
import com.alvatra.master.model.ClassInfo
import com.alvatra.master.qinglan.net.NetUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import com.sellario.library.view.viewpager.MyViewPager

class ClassInfoQlActivity : BaseActivity(false) {

    private var isCopy = false
    /**
     * Set from the class details: true only when canDrag equals 1.
     */
    private var isDrag = false

    private lateinit var mPagerAdapter: FragmentPagerAdapter
    /**
     * Read from the "id" extra in initView; null if the extra is missing, and passed unchanged to
     * the pages and to the request.
     */
    private var classId: String? = ""
    private val labelList: MutableList<LabelData> = ArrayList()
    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)
        classId = intent.getStringExtra("id")

        // Labels are matched by position to the pages added below, so both lists must keep the
        // same length and order.
        labelList.apply {
            clear()
            add(LabelData("0", "简介", "", "", 0))
            add(LabelData("0", "任务", "", "", 0))
            add(LabelData("0", "待办", "", "", 0))
            add(LabelData("0", "排行榜", "", "", 0))
        }

        mPagerAdapter.apply {
            addFragment(ClassIntroductoryQlFragment.newInstance(classId))
            addFragment(ClassIntroductoryQlFragment.newInstance(classId))
            addFragment(ClassIntroductoryQlFragment.newInstance(classId))
            addFragment(ClassIntroductoryQlFragment.newInstance(classId))
        }
        findViewById<MyViewPager>(R.id.mViewPager)?.apply {
            setAdapter(mPagerAdapter)
        }

        // The tab layout takes the pager itself, so it is bound after the adapter is set; if
        // either view is missing, the safe calls skip the binding.
        findViewById<MyViewPager>(R.id.mViewPager)?.run {
            val vp = this
            this@ClassInfoQlActivity.findViewById<MyTabLayout>(R.id.mTabView)?.run {
                setData(R.layout.layout_tab_layout_view_img_normal_top, labelList, vp)
            }
        }

        findViewById<MyTitleBar>(R.id.my_title).run {
            setOnRightClick {

            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        NetUtils.classInfo(classId, object : ModelListener<ClassInfo?>() {
            override fun onSuccess(t: ClassInfo?) {
                t?.apply {
                    // A canDrag of 1 gives true; any other value, including 0, gives false.
                    isDrag = t.canDrag == 1
                    GlideUtil.loadCornersIms(this@ClassInfoQlActivity, t?.coverUrl, findViewById(R.id.img_living), R.mipmap.bg_common_qx_1)
                    findViewById<TextView>(R.id.tvTitle).text = t?.className
                    // Start and end timestamps are formatted as year.month.day and joined with " -
                    // ".
                    findViewById<TextView>(R.id.tvDescribe).text = "时间: ${TimeUtils.timestampFormatString(t.startTime, "yyyy.MM.dd")} - ${TimeUtils.timestampFormatString(t.endTime, "yyyy.MM.dd")}"

                    // The label image is visible only when classStatus is 2, the value the
                    // introduction page shows as "进行中".
                    findViewById<ImageView>(R.id.img_live_label).visibility = if (this.classStatus == 2) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tvFinish).text = "已完成: ${t.userFinishRate}"

                }
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonString -> {

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_info_ql
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    companion object {
        /**
         * classId becomes the "id" extra that initView reads back.
         */
        fun skipTo(activity: Activity, classId: String?) {
            val intent = Intent(activity, ClassInfoQlActivity::class.java)
            intent.putExtra("id", classId)
            activity.startActivity(intent)
        }
    }
}
