/*
 * A plain RecyclerView adapter that shows CourseShareData items as cards. It inflates
 * layout_item_course_share and passes every created and bound item view to CardAdapterHelper. It
 * then colors each card's image view by the item's type.
 */
package com.alvatra.master.main.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.model.CourseShareData
import com.alvatra.master.view.gallery.CardAdapterHelper
import com.sellario.library.utils.CommonUtils

class CardAdapter(private var c: Context, private var mList: List<CourseShareData>) :
    RecyclerView.Adapter<CardAdapter.ViewHolder>() {

    private val mCardAdapterHelper = CardAdapterHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_course_share, parent, false)
        mCardAdapterHelper.onCreateViewHolder(parent, view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The helper is given the position and the total count before the item's own data is
        // applied.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, itemCount)

        val data = mList[position]
        // This starts as the type-1 color, so any type outside 1 to 4, e.g. 7, is drawn the same
        // as type 1.
        var color =CommonUtils.getColor(R.color.dkplayer_theme_color_translucent)
        when (data.type) {
            1 -> color = CommonUtils.getColor(R.color.dkplayer_theme_color_translucent)
            2 -> color = CommonUtils.getColor(R.color.c_ea5419)
            3 -> color = CommonUtils.getColor(R.color.c_33)
            4 -> color = CommonUtils.getColor(R.color.c_53c59e)
        }
        holder.mImageView.setBackgroundColor(color)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must have an ImageView with id imageView, or this cast fails when the holder
         * is created.
         */
        val mImageView: ImageView = itemView.findViewById(R.id.imageView) as ImageView
    }
}
