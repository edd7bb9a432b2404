/*
 * Renders a photo grid where each PhotoItem is either an empty add slot or a picked image with a
 * delete button and an upload progress ring. Delete taps are registered as child clicks, so the
 * owning screen handles them through the adapter's child-click listener.
 */
package com.alvatra.master.qinglan.dialog

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.PhotoItem
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.RoundProgressBar
import com.sellario.library.view.bitmap.GlideUtil

class PictureSelectAdapter(private var c: Context, layoutResId: Int, data: List<PhotoItem>) : BaseQuickAdapter<PhotoItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PhotoItem) {
        // Widens the delete button's touch area by 30 around the small icon.
        GlideUtil.setTouchDelegate(helper.getView(R.id.img_delete), 30)
        helper.addOnClickListener(R.id.img_delete)

        helper.setGone(R.id.img_add, !JudgeUtil.valid(item.path))
        helper.setGone(R.id.img_delete, JudgeUtil.valid(item.path))
        if (JudgeUtil.valid(item.path)) {
            GlideUtil.loadCornersIms(c as Activity, item.path, helper.getView<ImageView>(R.id.img),
                    R.color.color_F4F5FA)
        } else {
            helper.setImageResource(R.id.img, R.color.color_F4F5FA)
        }
        val mProgressBar = helper.getView<RoundProgressBar>(R.id.img_progress_bar)
        // The ring shows only for a real image still below 100; for example, progress 45 shows at
        // 45, while 100 hides it.
        helper.setGone(R.id.img_progress_bar, item.uploadProgress < 100 && JudgeUtil.valid(item.path))
        // Values of zero or below are drawn as 0.
        if (item.uploadProgress > 0) {
            mProgressBar.setProgress(item.uploadProgress)
        } else {
            mProgressBar.setProgress(0)
        }
    }
}
