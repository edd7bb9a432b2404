/*
 * Loads a channel's labels and shows them as tabs over a ViewPager, with one ChannelFragment per
 * label. initView reads the channel id and creates the pager adapter. initData then starts the
 * request, and the success callback fills labelList and the pager adapter in step, so tab i and
 * page i come from the same label. An empty result or a failure leaves the tabs and pages unbuilt.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_channel_all.*

class ChannelAllActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity, channelId: String? = "") {
            val intent = Intent(activity, ChannelAllActivity::class.java)
            intent.putExtra("id", channelId)
            activity.startActivity(intent)
        }
    }

    // Assigned in initView; the success callback adds pages to it, so that assignment has to come
    // first.
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private var channelId: String? = ""
    private val labelList = ArrayList<LabelData>()

    override fun getLayoutId() = R.layout.activity_channel_all

    override fun initView() {
        channelId = intent.getStringExtra("id")
        mPagerAdapter = FragmentPagerAdapter(this)
        GlideUtil.setTouchDelegate(iv_back, 80)
        iv_back.setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getLabelData()
    }

    private fun getLabelData() {
        CommonNetUtils.channelList(channelId, object : ModelListener<List<LabelData>>() {
            override fun onSuccess(data: List<LabelData>?) {
                // Nothing is rebuilt unless the result holds at least one label.
                if (JudgeUtil.valid(data)) {
                    labelList.clear()
                    mTabView.removeAllTabs()
                    for (labelInfo in data!!) {
                        // Each tab takes the label name and the type code as an Int: a null code
                        // becomes 0, and a code that is not a number makes toInt throw
                        // NumberFormatException.
                        labelList.add(
                            LabelData(
                                "0",
                                labelInfo.labelName,
                                "",
                                "",
                                labelInfo.typeCodeString?.toInt() ?: 0
                            )
                        )
                        // The page is built from the same type code string, keeping page order
                        // equal to tab order.
                        mPagerAdapter.addFragment(ChannelFragment.newInstance(labelInfo.typeCodeString))
                    }
                    // The adapter is attached only after every page has been added, so the pager
                    // sees the full set at once.
                    mViewPager.adapter = mPagerAdapter
                    mViewPager.let {
                        mTabView?.setData(
                            R.layout.layout_tab_layout_view_img_normal,
                            labelList,
                            it
                        )
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }
}
