/*
 * Shows a paged list of notes loaded with NetUtils.noteList (an empty string and 3 as its fixed
 * arguments), with pull-to-refresh and load-more driven by the SmartRefreshLayout. A refresh
 * resets mPage to 1 and replaces the list, while load-more appends to it. mPage advances only
 * after a non-empty page arrives, so it names the next page to request. Tapping a row opens
 * NoteUpdateDialog, and a confirmed edit is sent through NetUtils.modifyNote. The activity also
 * reloads when the adapter's "更新数据" string event arrives after the last row is deleted.
 */
package com.alvatra.master.qinglan.me.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.ModifyNoteBody
import com.alvatra.master.model.NoteItem
import com.alvatra.master.qinglan.dialog.NoteUpdateDialog
import com.alvatra.master.qinglan.net.NetUtils
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

/**
 * 笔记草稿箱
 */
class NoteDraftActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * mAdapter shares mList with the activity, so each change to mList must be followed by a
     * notify call. mList is declared below but is set at construction, before initView first reads
     * this lazy value.
     */
    private val mAdapter: NoteAdapter by lazy {
        NoteAdapter(this, R.layout.layout_item_note_ql, mList)
    }

    val mList: MutableList<NoteItem> = arrayListOf()

    /**
     * mPage is the next page to request: 1 before the first load, 2 after it succeeds.
     */
    private var mPage = 1
    /**
     * limit is the page size sent with each request, and it is also passed to
     * CommonUtils.isLoadMore alongside a row count.
     */
    private val limit = 10

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, NoteDraftActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_note_draft_ql
    }

    override fun initView() {
        val manager = LinearLayoutManager(this)
        findViewById<WrapRecyclerView>(R.id.wry).layoutManager = manager
        findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        // With no item animator, notifyItemChanged after an edit rebinds the row without the
        // default change animation.
        findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mList[position]
            // When the dialog returns a non-null note, its id, content and releaseStatus go to
            // modifyNote. The position captured at click time is reused in the reply.
            val dialog = NoteUpdateDialog(this, 2, item, object : ListenerResult<NoteItem> {
                override fun result(note: NoteItem?) {
                    if (note != null) {
                        val body = ModifyNoteBody(note.noteId, note.content, note.releaseStatus)
                        NetUtils.modifyNote(body, object : ModelListener<Any>() {
                            override fun onSuccess(response: Any?) {
                                // Only the content is copied into the local item, and only that
                                // row is rebound.
                                mList[position].content = note.content
                                mAdapter?.notifyItemChanged(position)
                            }

                            override fun onFailure(errCode: Int, error: String?) {
                                error?.let { toast(it) }
                            }
                        })
                    }
                }
            })
            // The popup is kept after dismiss, and it ignores outside taps and drag. It also skips
            // moving up for the keyboard and auto-focusing the edit text.
            dialog.popupInfo = PopupInfo().apply {
                isDestroyOnDismiss = false
                isDismissOnTouchOutside = false
                enableDrag = false
                isMoveUpToKeyboard = false
                autoFocusEditText = false
                animationDuration = -5
            }
            dialog.show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        // Load-more keeps mPage as it is, since it already points past the last page received.
        if (!isLoadMore) {
            mPage = 1
        }
        NetUtils.noteList(mPage, limit, "", 3, object : ModelListener<BaseList<NoteItem>>() {
            override fun onSuccess(t: BaseList<NoteItem>?) {
                if (t != null) {
                    inputNewData(t.records, isLoadMore)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }

            // A failure leaves mList and mPage untouched, so a retry requests the same page.
            override fun onFailure(errCode: Int, error: String?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: MutableList<NoteItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            // When JudgeUtil.valid rejects the page, nothing is appended and mPage stays put.
            if (JudgeUtil.valid(data)) {
                mPage++
                val start = mList.size
                data?.let { mList.addAll(it) }
                mAdapter?.notifyItemRangeInserted(start, mList.size - start)
                if (data != null) {
                    val size = data.size
                    CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), size, limit)
                }
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                //新的数据
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(false)

                //没有更多数据
                CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), mList.size, limit)
            } else {
                // An empty refresh result clears the list and shows the empty view, while mPage
                // stays at 1.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView)?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonString) {
            // This string must match the one NoteAdapter posts after removing the last row, and it
            // triggers a reload from page 1.
            if (event.str == "MyNoteActivity:更新数据") {
                getListData()
            }
        }
    }

    override fun isRegisterBus(): Boolean {
        return true
    }
}
