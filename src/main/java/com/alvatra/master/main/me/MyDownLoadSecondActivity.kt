/*
 * Shows downloaded videos, passed in through the intent, grouped by chapter in an expandable list.
 * Tapping a video plays it, and deleting needs confirmation. skipTo puts the list under the "list"
 * extra, and initView reads it back and wires the adapter callbacks. initData groups and sorts the
 * videos into mList. A confirmed delete removes the video from the local database, then from
 * mList, drops any chapter left empty, and shows the empty view once nothing remains.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alvatra.master.R
import com.alvatra.master.main.me.adapter.DownAdapter
import com.alvatra.master.model.DownLoadChapter
import com.alvatra.master.model.VideoBaseData
import com.alvatra.master.db.DataBaseUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.activity_my_down_load_second.*

class MyDownLoadSecondActivity : BaseActivity() {

    companion object{
        fun skipTo(activity: Activity,list:ArrayList<VideoBaseData> = arrayListOf()){
            val intent = Intent(activity,MyDownLoadSecondActivity::class.java)
            intent.putExtra("list",list)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_down_load_second
    }

    private var list:ArrayList<VideoBaseData>? = null
    private val mAdapter by lazy { DownAdapter(this, mList) }
    val mList: MutableList<DownLoadChapter> = mutableListOf()

    override fun initView() {
        // The safe cast gives null for a missing or differently typed extra instead of throwing.
        list = intent.getSerializableExtra("list") as? ArrayList<VideoBaseData>
        mAdapter.isEnableAnimation = false
        recyclerView.setAdapter(mAdapter)
        mAdapter.setOnClick {
            LocalVideoActivity.skipTo(this,it)
        }
        mAdapter.setOnDelete { group, position ->
            CommonUtils.logDebug("COMMON_TAG","点击删除的缓存数据：group = $group  position = $position  mList = $mList")
            DialogUtils.okOrCancelDialog(this, "温馨提示", "确定要删除该小节课程吗?", object : ModelListener2 {
                override fun onSuccess(msg: String) {
                    if (msg == "ok"){
                        // group and position are checked against the current lists before any
                        // removal.
                        if (group < mList.size) {
                            val bean = mList[group]
                            if (position < (bean.list?.size ?:0)) {
                                // The database row is deleted first, because its videoId is read
                                // from the item that is removed next.
                                bean.list?.get(position)?.videoId?.let { DataBaseUtils.deleteVideo(it) }
                                bean.list?.removeAt(position)
                                // A chapter loses its last video and is dropped. Later group
                                // indices shift, so the whole adapter is refreshed.
                                if ((bean.list?.size ?:0) <= 0) {
                                    mList.removeAt(group)
                                }
                                mAdapter.notifyDataSetChanged()
                                if (mList.size <= 0) emptyView.showAll(true)
                            }
                            CommonUtils.logDebug("COMMON_TAG","删除后的缓存数据：group = $group  position = $position  mList = ${mList.toString()}")
                        }
                    }
                }
            },"删除","取消")

        }
    }

    // Groups videos by chapterId, taking the chapter name and position from the first video in
    // each group, with a missing position counted as 0. Example: A(group 2, item 3), A(2, 1), B(1,
    // 1) becomes [B:[B1], A:[A1, A3]].
    private fun groupByChapterAndSort(videos: List<VideoBaseData>): List<DownLoadChapter> {
        // 按 chapterId 分组
        val groupedMap = videos.groupBy { it.chapterId }
        // 转换为 DownLoadChapter 并排序
        return groupedMap.map { (chapterId, videoList) ->
            DownLoadChapter(
                chapterName = videoList.firstOrNull()?.chapterName,
                groupPosition = videoList.firstOrNull()?.groupPosition ?: 0,
                list = videoList.sortedBy { it.itemPosition }.toMutableList() // 组内按 itemPosition 排序
            )
        }.sortedBy { it.groupPosition }.toMutableList() // 组间按 groupPosition 排序
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (JudgeUtil.valid(list)){
            val data = list?.let { groupByChapterAndSort(it) }
            mList.clear()
            data?.let { mList.addAll(it) }
            emptyView.showAll(false)
            mAdapter.notifyDataSetChanged()
            // All groups are expanded after the data change, so every chapter's videos show at
            // once.
            mAdapter.expandAllGroup()
        }
    }
}
