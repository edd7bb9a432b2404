/*
 * Binds download rows in one of two modes set by setSDownStatus. While downloading, a row shows a
 * progress bar and a percentage. When finished, it shows the total time, and a tap opens
 * LocalVideoActivity with filePath, if that is non-null. The delete icon's clicks go to the host's
 * child-click listener.
 */
package com.alvatra.master.main.me.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.me.LocalVideoActivity
import com.alvatra.master.model.VideoBaseData

class DowningCourseAdapter(private val c: Context, layoutResId: Int, data: List<VideoBaseData>) :
    BaseQuickAdapter<VideoBaseData, BaseViewHolder>(layoutResId, data) {
    private var isDowning=true

    init {
        setOnItemClickListener { _, _, position ->
            val item=data[position]
            if (!isDowning){
                item.filePath?.let {
                    LocalVideoActivity.skipTo(c as Activity, it)
                }
            }
        }
    }

    /**
     * Only changes the flag; rows already bound keep their old mode until the adapter is notified
     * and rebinds them.
     */
    fun setSDownStatus(isDowning: Boolean){
        this.isDowning=isDowning
    }

    override fun convert(helper: BaseViewHolder, item: VideoBaseData) {
        helper.addOnClickListener(R.id.imgDelete)
        val pro = helper.getView<ProgressBar>(R.id.progress)
        pro.visibility= if (isDowning) View.VISIBLE else View.GONE
        helper.setGone(R.id.tvPro,isDowning)

        // This view id comes from the library's R, not the app's.
        val tvAll=helper.getView<TextView>(com.sellario.library.R.id.tvAll)
        tvAll.visibility= if (isDowning) View.GONE else View.VISIBLE

        helper.setText(R.id.tvTitle,item.name)

        // Tests the visibility set just above, which is the same as !isDowning; e.g. progress 42
        // shows the bar at 42 and the text "42%".
        if (tvAll.visibility == View.VISIBLE){
            tvAll.text=item.allTime
        }else{
            pro.progress=item.progress
            helper.setText(R.id.tvPro,""+item.progress+"%")
        }
    }

}
