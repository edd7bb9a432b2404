/*
 * Binds collected-video rows with a cover image, title and count, and a divider under every row
 * except the last. A tap opens ShortVideoListActivity with the tapped item and every item after
 * it. The context is cast to Activity on each bind and tap, so it must be one.
 */
package com.alvatra.master.main.me.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.course.ShortVideoListActivity
import com.alvatra.master.model.HomeShortTextData
import com.sellario.library.view.bitmap.GlideUtil

class CollectVideoAdapter(private val c: Context, layoutResId: Int, data: List<HomeShortTextData>) :
    BaseQuickAdapter<HomeShortTextData, BaseViewHolder>(layoutResId, data){
    private var showLine=true

    init {
        setOnItemClickListener { _, _, position ->
            if (position<data.size){
                val mList=ArrayList<HomeShortTextData>()
                mList.addAll(data.subList(position,data.size))
                ShortVideoListActivity.skipTo(c as Activity,mList,-1)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: HomeShortTextData) {
        GlideUtil.loadCornersIms(c as Activity,item.imageUrl,helper.getView(R.id.img_living) as ImageView,R.mipmap.bg_common_qx_1)
        helper.setText(R.id.tvTitle,item.videoName)
        helper.setText(R.id.tvNum,item.likedCount.toString()+" 人已观看")

        if (showLine){
            // setGone shows the view when the flag is true, so the divider is hidden only on the
            // last row.
            helper.setGone(R.id.v_line1,data.size-1!=helper.position)
        }
    }

}
