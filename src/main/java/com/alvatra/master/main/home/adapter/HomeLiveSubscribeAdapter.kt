/*
 * Shows live sessions as rows with cover, time, subject, a count and an action button. Every tap
 * first checks for shelfStatus 2 and otherwise only shows a toast. From the button, an item with
 * liveStatus 2 and isAppointment 0 is booked through CommonNetUtils.appointment and then rebound.
 * Any other button state opens the live room, and so does any row tap that passes the check.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.sellario.library.net.ModelListener
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

class HomeLiveSubscribeAdapter(
    private val c: Context, layoutResId: Int, data: List<HomeLiveData>
) :
    BaseQuickAdapter<HomeLiveData, BaseViewHolder>(layoutResId, data) {

    /**
     * Changing it does not rebind rows, so it only affects rows bound afterwards.
     */
    private var showLine = false

    init {
        onItemChildClickListener = OnItemChildClickListener { _, v, position ->
            if (R.id.tv_live_s == v.id) {
                // 跳转直播间
                val item = data[position]
                if (item.shelfStatus != 2) {
                    MyToast.showText("直播已下架")
                    return@OnItemChildClickListener
                }
                if (item.liveStatus == 2
                    && item.isAppointment == 0
                ) {
                    // The request gets type 4 and liveInfoId. Success sets isAppointment to 1 on
                    // the listed item, and the rebind then swaps the button text from
                    // getLiveStateS to the fixed label; failure changes nothing.
                    CommonNetUtils.appointment(4, item.liveInfoId,
                        object : ModelListener<Boolean>() {
                            override fun onSuccess(t: Boolean?) {
                                MyToast.showImgText("已预约", true)
                                item.isAppointment = 1
                                notifyItemChanged(position)
                            }

                            override fun onFailure(errCode: Int, error: String?) {}
                        })
                } else {
                    CommonNetUtils.skipToLive(c, item)
                }
            }
        }

        onItemClickListener = OnItemClickListener { _, _, position ->
            val item = data[position]
            if (item.shelfStatus != 2) {
                MyToast.showText("直播已下架")
            } else {
                CommonNetUtils.skipToLive(c, item)
            }
        }
    }

    fun setShowLine(showLine: Boolean) {
        this.showLine = showLine
    }

    protected override fun convert(helper: BaseViewHolder, item: HomeLiveData) {
        // Needed on every bind for the button's taps to reach onItemChildClickListener.
        helper.addOnClickListener(R.id.tv_live_s)

        GlideUtil.loadCornersIms(c as Activity, item.imgUrl, helper.getView(R.id.img_living), 0)
        helper.setText(R.id.tv_live_time, item.startTimeStr)
        helper.setText(R.id.tv_brief, item.subject)

        // Only liveStatus 1 shows viewCount; every other status shows appointmentCount, including
        // values other than 1 and 2.
        helper.setText(
            R.id.tv_look,
            if (item.liveStatus == 1) item.viewCount.toString() + " 人正在观看"
            else item.appointmentCount.toString() + " 人已预约"
        )
        helper.setText(
            R.id.tv_live_s,
            if (item.isAppointment == 0) CommonWay.getLiveStateS(item.liveStatus) else "进入"
        )
        helper.setImageResource(R.id.iv_lock, CommonWay.getLiveState(item.liveStatus))

        if (showLine) {
            // With 3 rows, positions 0 and 1 keep the line and position 2 hides it, since setGone
            // shows the view only while the expression is true.
            helper.setGone(
                R.id.v_line1,
                data.size - 1 != helper.position
            )
        }
    }
}
