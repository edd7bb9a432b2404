/*
 * Binds HomeQlData posts into feed rows: avatar, name, date, review badge, circle label, up to
 * three photo thumbnails, and comment and like counts. Deletion starts with a child click on
 * imgDelete, goes through a one-option confirmation dialog and NetUtils.deleteAsk, and then
 * removes the item from the shared list. An EventBus event is posted once the list is empty. The
 * isShowDelete flag, set from outside, is read during convert to show or hide the delete icon.
 * Each row that has photos builds its own nested grid backed by a PhotoAdapter.
 */
package com.alvatra.master.qinglan.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeQlData
import com.alvatra.master.qinglan.net.NetUtils
import com.alvatra.master.view.DrawableTextView
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import org.greenrobot.eventbus.EventBus

class HomeHotAdapter(c: Context, layoutResId: Int, data: MutableList<HomeQlData>) : BaseQuickAdapter<HomeQlData, BaseViewHolder>(layoutResId, data) {

    /**
     * Must be an Activity, because convert casts it for GlideUtil.loadCornersIms and any other
     * Context type throws ClassCastException.
     */
    private val c: Context = c
    private var isShowDelete = false

    init {
        // Child clicks arrive only for views registered with addOnClickListener in convert. tvLike
        // is registered too, but its clicks fall to the empty else branch.
        setOnItemChildClickListener { adapter, view, position ->
            val item = data[position]
            when (view.id) {
                R.id.imgDelete -> {
                    val arr = arrayListOf("删除")
                    DialogUtils.consultZpDialog(c, "提示", arr, 1, object : ModelListener2 {
                        override fun onSuccess(t: String) {
                            // The string returned by the dialog must pass JudgeUtil.valid before
                            // any request is sent.
                            if (JudgeUtil.valid(t)) {
                                // topicId is forced non-null with !!, so an item without one
                                // throws here and no request is made.
                                NetUtils.deleteAsk(item.topicId!!, object : ModelListener<Any>() {
                                    override fun onSuccess(t: Any?) {
                                        MyToast.showText("删除成功")
                                        // The item is looked up again when the response arrives
                                        // instead of reusing position, since rows may have shifted
                                        // while the request was pending. If the item is gone
                                        // (index -1), nothing is removed.
                                        val index = data.indexOf(item)
                                        if (index >= 0) {
                                            data.removeAt(index)
                                            notifyItemRemoved(index)
                                        }
                                        // The refresh event is posted only after the last row is
                                        // removed. Deleting one of two rows posts nothing.
                                        if (data.size < 1) {
                                            EventBus.getDefault().post(BaseEventMap.CommonString("MyArticleActivity:更新数据"))
                                        }
                                    }

                                    override fun onFailure(errCode: Int, error: String?) {
                                        // A null error message shows no toast.
                                        error?.let { MyToast.showText(it) }
                                    }

                                })
                            }
                        }
                    }, "删除")
                }
                else -> {
                }
            }
        }
        setOnItemClickListener { adapter, view, position ->
            val data = data[position]
        }
    }

    /**
     * Only stores the flag and calls no notify method, so rows already on screen change only when
     * they are bound again.
     */
    fun setIsShowDelete(isShowDelete: Boolean) {
        this.isShowDelete = isShowDelete
    }

    override fun convert(helper: BaseViewHolder, item: HomeQlData) {
        helper.addOnClickListener(R.id.tvLike)
        helper.addOnClickListener(R.id.imgDelete)
        GlideUtil.loadCornersIms(c as Activity, item.userHeadUrl, helper.getView<ImageView>(R.id.imgHead), R.color.color_F4F5FA)
        helper.setText(R.id.tvTitle, item.nickName)
        helper.setText(R.id.tvTime, TimeUtils.timestampFormatString(item.updateTime, "yyyy年MM月dd日"))
        val imgDelete = helper.getView<ImageView>(R.id.imgDelete)
        GlideUtil.setTouchDelegate(imgDelete, 50)
        imgDelete.visibility = if (isShowDelete) View.VISIBLE else View.GONE
        val imgWait = helper.getView<ImageView>(R.id.imgWait)
        // checkStatus 2 hides the badge. A value of 1 shows icon_ql_wait_sh, and any other value
        // shows icon_ql_wait_fail.
        imgWait.visibility = if (item.checkStatus == 2) View.GONE else View.VISIBLE
        if (imgWait.visibility == View.VISIBLE) {
            imgWait.setImageResource(if (item.checkStatus == 1) R.mipmap.icon_ql_wait_sh else R.mipmap.icon_ql_wait_fail)
        }
        val clLabel = helper.getView<ConstraintLayout>(R.id.clLabel)
        // The label row and its topic text appear only when JudgeUtil.valid accepts circleName.
        clLabel.visibility = if (JudgeUtil.valid(item.circleName)) View.VISIBLE else View.GONE
        if (clLabel.visibility == View.VISIBLE) {
            helper.setText(R.id.tvTopic, item.circleName)
        }
        helper.setText(R.id.tvContent, item.content)
        val ry = helper.getView<RecyclerView>(R.id.ry)
        val tvPhotoNum = helper.getView<TextView>(R.id.tvPhotoNum)
        if (JudgeUtil.valid(item.imageLinkList)) {
            ry.visibility = View.VISIBLE
            // A new three-column GridLayoutManager and a new PhotoAdapter are created on every
            // bind, so a recycled row never keeps the previous post's photos.
            val gridLayoutManager = GridLayoutManager(c, 3)
            var photoAdapter: PhotoAdapter? = null
            // At most three images are shown; the remainder is counted in tvPhotoNum
            val list = if (item.imageLinkList?.size ?: 0 > 3) item.imageLinkList?.subList(0, 3) else item.imageLinkList
            if (c != null && list != null) {
                photoAdapter = PhotoAdapter(c!!, R.layout.layout_item_photo_square, list)
            }
            ry.layoutManager = gridLayoutManager
            ry.adapter = photoAdapter
            ry.itemAnimator = null
            // For five links, the grid gets the first three and tvPhotoNum reads "+2". For exactly
            // three links, the count is hidden.
            if (item.imageLinkList?.size ?: 0 > 3) {
                tvPhotoNum.visibility = View.VISIBLE
                tvPhotoNum.text = "+" + ((item.imageLinkList?.size ?: 0) - 3)
            } else {
                tvPhotoNum.visibility = View.GONE
            }
        } else {
            ry.visibility = View.GONE
            tvPhotoNum.visibility = View.GONE
        }
        val tvReview = helper.getView<DrawableTextView>(R.id.tvReview)
        tvReview.text = item.commentCount.toString()
        val tvLike = helper.getView<DrawableTextView>(R.id.tvLike)
        // An isLike of 1 picks the filled icon. Any other value picks the outline icon.
        var drawable: Drawable? = CommonUtils.getDrawable(if (item.isLike == 1) R.mipmap.icon_ql_zan_s else R.mipmap.icon_ql_zan_n)
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to a
        // 20dp square first. Zero bounds would draw nothing.
        drawable?.setBounds(0, 0, DensityUtil.dip2px(20f), DensityUtil.dip2px(20f))
        tvLike.setCompoundDrawables(drawable, null, null, null)
        tvLike.text = item.likeCount.toString()
    }
}
