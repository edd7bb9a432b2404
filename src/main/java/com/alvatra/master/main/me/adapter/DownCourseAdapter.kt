/*
 * Lists downloaded courses, one row each with a cover, name, description and the number of cached
 * sections, which counts 0 when list is null. A tap converts that course's entries into
 * VideoBaseData and opens MyDownLoadSecondActivity with them, but only when JudgeUtil.valid
 * accepts the list. The context is cast to Activity, so it must be one.
 */
package com.alvatra.master.main.me.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.me.MyDownLoadSecondActivity
import com.alvatra.master.model.DownLoadCourse
import com.alvatra.master.model.VideoBaseData
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class DownCourseAdapter(private val c: Context, layoutResId: Int, data: List<DownLoadCourse>) :
    BaseQuickAdapter<DownLoadCourse, BaseViewHolder>(layoutResId, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val list= data[position].list
            if (JudgeUtil.valid(list)){
                val videoList= ArrayList<VideoBaseData>()
                list!!.forEach{
                    // Copies each field in order into a new VideoBaseData, and a null name becomes
                    // an empty string.
                    val data= VideoBaseData(it.videoId,it.name?:"",it.url,it.status,it.progress,it.filePath,it.bytesDownloaded,it.allTime,it.courseId,it.courseUrl,it.courseName,it.courseDescribe,it.itemPosition,it.chapterId,it.chapterName,it.groupPosition)
                    videoList.add(data)
                }
                MyDownLoadSecondActivity.skipTo(c as Activity,videoList)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: DownLoadCourse) {
        GlideUtil.loadCornersIms(c as Activity,item.courseUrl,helper.getView(R.id.img_thumb),R.mipmap.bg_common_qx_2)
        helper.setText(R.id.tvTitle,item.courseName)
        helper.setText(R.id.tvOrganizationName,item.courseDescribe)
        helper.setText(R.id.tvType,"缓存了"+(item.list?.size?:0)+"个小节")
        // Shows the divider on every row except the last.
        helper.setGone(R.id.v_line1,data.size-1!=helper.position)
    }

}
