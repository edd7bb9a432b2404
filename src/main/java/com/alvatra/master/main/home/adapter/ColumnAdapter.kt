/*
 * Binds the entries of a column, which may be courses or live sessions, into three layouts keyed
 * by item type. Clicks work only after setIsBuy(true, …); until then every tap only shows a
 * purchase toast. The numeric contentType string decides how a row is bound in convert and how
 * clicks behave: 2 for courses, 1 for live sessions and 0 for an update prompt. For live rows, the
 * join button either books an appointment or enters the live room. channelId from setIsBuy is
 * passed to every navigation call.
 */
package com.alvatra.master.main.home.adapter

import android.app.Activity
import android.content.Context
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.ColumnData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

class ColumnAdapter(private var c: Context, data: MutableList<ColumnData>): BaseMultiItemQuickAdapter<ColumnData, BaseViewHolder>(data) {
    /**
     * Starts false, so clicks are blocked until setIsBuy sets it.
     */
    private var isBuy = false
    private var channelId: String? = ""
    init {
        // Item types 0, 1 and 2 map to these layouts; convert fills only rows whose contentType
        // parses to 1 or 2.
        addItemType(0, R.layout.layout_item_order_un_konw)
        addItemType(1, R.layout.layout_item_home_live_course_common)
        addItemType(2, R.layout.layout_item_home_course_common)

        setOnItemClickListener { adapter, view, position ->
            val itemData = data[position]
            if (!isBuy) {
                MyToast.showText("请先购买专栏")
                return@setOnItemClickListener
            }
            // Only status 2 counts as available for both courses and live sessions; any other
            // value shows a removed toast instead of navigating.
            when (CommonUtils.stringToInt(itemData.contentType)) {
                2 -> {
                    itemData.courseModel?.let {
                        if (it.courseStatus != 2) {
                            MyToast.showText("课程已下架")
                        } else {
                            CommonSkip.skipToCourseInfo(c, it.courseId, "", channelId)
                        }
                    }
                }
                1 -> {
                    itemData.liveModel?.let {
                        if (it.shelfStatus != 2) {
                            MyToast.showText("直播已下架")
                        } else {
                            CommonNetUtils.skipToLive(c, it, channelId)
                        }
                    }
                }
                0 -> {
                    // Type 0 rows only open the version update flow, with no model needed.
                    CommonWay.updateVersion(c)
                }
            }
        }

        // Only tvJoinRoom is registered as a child view in convert, and only on live rows, so this
        // handler effectively serves that button.
        setOnItemChildClickListener { adapter, view, position ->
            val itemData = data[position]
            if (!isBuy) {
                MyToast.showText("请先购买专栏")
                return@setOnItemChildClickListener
            }
            itemData.liveModel?.let {
                if (CommonUtils.stringToInt(itemData.contentType) == 1) {
                    when (view.id) {
                        R.id.tvJoinRoom -> {
                            if (it.shelfStatus != 2) {
                                MyToast.showText("直播已下架")
                            } else {
                                // An upcoming session (liveStatus 2) that is not yet booked gets
                                // an appointment request; on success the model is marked booked
                                // and the row is rebound, so the button shows the enter label from
                                // convert. Failures are ignored and the row stays unchanged.
                                if (it.liveStatus == 2 && it.isAppointment == 0) {
                                    CommonNetUtils.appointment(4, it.liveInfoId, object : ModelListener<Boolean>() {
                                        override fun onSuccess(t: Boolean?) {
                                            MyToast.showImgText("已预约", true)
                                            it.isAppointment = 1
                                            notifyItemChanged(position)
                                        }
                                        override fun onFailure(errCode: Int, error: String?) {}
                                    })
                                } else {
                                    CommonNetUtils.skipToLive(c, it, channelId)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Does not rebind visible rows; it only changes how later clicks are handled.
     */
    fun setIsBuy(isBuy: Boolean, channelId: String?) {
        this.isBuy = isBuy
        this.channelId = channelId
    }

    override fun convert(helper: BaseViewHolder, item: ColumnData) {
        when (CommonUtils.stringToInt(item.contentType)) {
            2 -> {
                item.courseModel?.let {
                    // The cast needs c to be an Activity (or null), otherwise it throws
                    // ClassCastException.
                    GlideUtil.loadCornersIms(c as Activity?, it.coverImageUrl, helper.getView(R.id.img_thumb), R.mipmap.bg_common_qx_2)
                    helper.setText(R.id.tvTitle, it.courseName)
                    helper.setText(R.id.tvDetails, it.courseIntro)
                    helper.setText(R.id.tvPeopleCount, "${it.joinStudyCount} 人加入学习")
                    // The same courseScore drives both the star bar and the numeric text.
                    helper.getView<RatingBar>(R.id.ratingBar).rating = it.courseScore
                    helper.setText(R.id.tvRoomState, "${it.courseScore}")
                }
            }
            1 -> {
                item.liveModel?.let {
                    helper.addOnClickListener(R.id.tvJoinRoom)
                    GlideUtil.loadCornersIms(c as Activity?, it.imgUrl, helper.getView(R.id.img_living), 0)
                    helper.setText(R.id.tvTime, it.startTimeStr)
                    helper.setText(R.id.tvDetails, it.subject)
                    // liveStatus 1 shows current viewers, 2 shows bookings and anything else shows
                    // total views; for example, liveStatus 2 with appointmentCount 15 gives "15
                    // 人已预约".
                    val roomState = if (it.liveStatus == 1) {
                        "${it.viewCount} 人正在观看"
                    } else if (it.liveStatus == 2) {
                        "${it.appointmentCount} 人已预约"
                    } else {
                        "${it.viewCount} 人已观看"
                    }
                    helper.setText(R.id.tvPeopleCount, roomState)
                    // Unbooked sessions take their label from liveStatus, and booked ones always
                    // show the fixed enter label.
                    helper.setText(R.id.tvJoinRoom, if (it.isAppointment == 0) CommonWay.getLiveStateS(it.liveStatus) else "进入")
                    helper.setImageResource(R.id.imgStateIcon, CommonWay.getLiveState(it.liveStatus))
                }

            }
        }

    }
}
