/*
 * Shows one column's page: initView reads the column id from the launching Intent and prepares the
 * pager adapter, then initData builds a two-tab pager with a detail fragment and a content-list
 * fragment and starts the column info request. mPagerAdapter is lateinit and only set in initView,
 * so initData needs initView to have run first. When the request succeeds, setView pushes the
 * result into the header texts, both fragments and the bottom buy bar. A payment result event
 * arriving through eventData triggers the same request again, so the page reflects the new
 * purchase state.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.model.PayData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.BigNumUtil
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.view.XCollapsingToolbarLayout
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_column_info.*

class ColumnInfoActivity constructor() : BaseActivity(), XCollapsingToolbarLayout.OnScrimsListener,
    ClickFastAction {
    // Tab labels, cleared before refilling so a repeated initData does not duplicate tabs.
    private var labelList: ArrayList<LabelData> = ArrayList()
    private var columnId: String? = ""

    // Both fragments are kept so setView can hand them fetched data; they stay null until initData
    // creates them.
    private var columnDetail: ColumnDetailFragment? = null
    private var columnListFragment: ColumnListFragment? = null

    private lateinit var mPagerAdapter: FragmentPagerAdapter

    override fun initView() {
        // May be null if the extra is missing; it is passed unchanged to the list fragment and the
        // info request.
        columnId = intent.getStringExtra("id")

        mPagerAdapter = FragmentPagerAdapter(this)

        GlideUtil.setTouchDelegate(img_back, 60)
        ctl_mine_bar.setOnScrimsListener(this)

        setOnClickListener(img_back, tvOne, tvLook)
    }


    override fun initData(savedInstanceState: Bundle?) {
        labelList.clear()
        labelList.add(LabelData("0", "详情"))
        labelList.add(LabelData("0", "内容列表"))

        columnDetail = ColumnDetailFragment.newInstance()
        columnListFragment = ColumnListFragment.newInstance(columnId)

        // Add order fixes tab positions (0 is the detail fragment, 1 is the list fragment), and
        // setView's setCurrentPosition(1) relies on this.
        mPagerAdapter.addFragment(columnDetail!!)
        mPagerAdapter.addFragment(columnListFragment!!)

        //---绑定Adapter和ViewPager
        mViewPager?.adapter = mPagerAdapter
        mViewPager?.let {
            mTabView?.setData(R.layout.layout_tab_layout_view_img_normal_top, labelList, it)
        }

        getData()
    }


    // Latest column data; null until the first success, so tvLook and tvOne clicks do nothing
    // before then.
    private var info: HomeColumnData? = null
    private fun getData() {
        CommonNetUtils.columnInfo(columnId, object : ModelListener<HomeColumnData>() {
            override fun onSuccess(t: HomeColumnData?) {
                info = t
                setView()
            }

            // A failure leaves info and the views as they were.
            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    private fun setView() {
        info?.apply {
            // A bought column (isBuy 1) opens on the content-list tab, position 1.
            if (isBuy == 1) {
                mTabView?.setCurrentPosition(1)
            }

            columnDetail?.setData(posterUrl)
            columnListFragment?.setData(isBuy=isBuy)

            tvTitle.text = channelName
            tvDescribe.text = channelIntro

            tvOne.text = "购买¥" + BigNumUtil.penny2dollar(channelPrice.toString())
            // The buy bar shows only for isBuy 0; any other value hides it.
            cl_bottom.visibility = if (isBuy == 0) View.VISIBLE else View.GONE
        }
    }


    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        // The back icon is set to the same resource in both states; only the title colour follows
        // shown, c_754b17 while the scrim is hidden and black once shown.
        img_back.setImageResource(R.mipmap.icon_common_back_left)
        tvTopTitle.setTextColor(CommonUtils.getColor(if (!shown) R.color.c_754b17 else R.color.black))
    }


    override fun onClick(v: View) {
        when (v) {
            img_back -> {
                finish()
            }
            tvLook -> {
                info?.apply {
                    DialogUtils.okDialog(
                        this@ColumnInfoActivity,
                        channelName,
                        channelIntro,
                        false
                    )
                }
            }
            tvOne -> {
                info?.apply {
                    // PayData mixes column fields with fixed literal arguments; channelId goes
                    // last.
                    CommonSkip.skipToPay(
                        this@ColumnInfoActivity, PayData(productId, channelCoverUrl, channelName,
                            channelPrice, "x1", 2, null, null, 0f, 1, channelGroupPrice, 1, channelId)
                    )
                }
            }
        }
    }


    /**
     * //---付款成功后，刷新数据
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.PayResult -> {
                // Only an exact match of this text refetches, which updates isBuy, hides the buy
                // bar and selects the list tab.
                if (event.str == "支付成功") {
                    getData()
                }
            }
        }
    }


    companion object {
        fun skipTo(activity: Activity, columnId: String? = "") {
            val intent = Intent(activity, ColumnInfoActivity::class.java)
            // Key "id" must match the one read in initView.
            intent.putExtra("id", columnId)
            activity.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_column_info
    }

    override fun isRegisterBus(): Boolean {
        // Opts in to bus registration, which eventData's refresh after payment depends on.
        return true
    }
}
