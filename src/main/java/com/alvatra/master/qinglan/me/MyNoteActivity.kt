/*
 * Shows the user's notes for one chosen month in a paged, pull-to-refresh list, and lets a tapped
 * note be edited and saved through the network layer. The month filter starts at the current month
 * and changes through a date picker. A filter change, a refresh or a matching bus event reloads
 * page one, while load-more appends the next page. Paging state lives in mPage and mList, and the
 * adapter reads mList directly, so every change to the list must be followed by the matching
 * adapter notification.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.ModifyNoteBody
import com.alvatra.master.model.NoteItem
import com.alvatra.master.qinglan.dialog.NoteUpdateDialog
import com.alvatra.master.qinglan.me.adapter.NoteAdapter
import com.alvatra.master.qinglan.me.adapter.NoteDraftActivity
import com.alvatra.master.qinglan.net.NetUtils
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.ListenerBirthday
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.BirthdayDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.BaseList
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils
import kotlinx.android.synthetic.main.activity_my_note_ql.*
import java.text.SimpleDateFormat
import java.util.Calendar

class MyNoteActivity : BaseActivity(),OnRefreshLoadMoreListener,ClickFastAction{


    /**
     * The adapter holds mList itself, so rows change only when mList is changed and the adapter is
     * notified.
     */
    private val mAdapter by lazy {
        NoteAdapter(this@MyNoteActivity,R.layout.layout_item_note_ql,mList)
    }
    internal val mList = ArrayList<NoteItem>()
    /**
     * Next page to request: reset to 1 on a full reload and raised only when a request returns a
     * non-empty page.
     */
    private var mPage = 1
    private val limit = 10
    /**
     * Month filter in "yyyy-MM" form, sent with every list request and shown in tvStart.
     */
    private var startTime = ""
    /**
     * Full "yyyy-MM-dd" date, used only to preselect the date picker.
     */
    private var startTime1 = ""

    companion object{
        fun skipTo(activity: Activity){
            val intent = Intent(activity , MyNoteActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_note_ql
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        wry.layoutManager = linearLayoutManager
        wry.adapter = mAdapter
        wry.itemAnimator = null
        smartRefresh.setOnRefreshLoadMoreListener(this)


        setOnClickListener(clStart)
        myTitle.setOnRightClick {
            NoteDraftActivity.skipTo(this@MyNoteActivity)
        }

        // The local row is updated only after the server accepts the change; on failure it keeps
        // its old text and the error is toasted.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val note = mList[position]
            val dialog = NoteUpdateDialog(this@MyNoteActivity, 2, note,object : ListenerResult<NoteItem> {
                override fun result(item: NoteItem?) {
                    if(item != null){
                        val modifyNoteBody =
                            ModifyNoteBody(item.noteId, item.content, item.releaseStatus)
                        NetUtils.modifyNote(modifyNoteBody,object : ModelListener<Any?>(){
                            override fun onSuccess(t: Any?) {
                                // Only content is copied back into the row, at the position
                                // captured when the item was tapped.
                                mList[position].content = item.content
                                mAdapter?.notifyItemChanged(position)
                            }

                            override fun onFailure(errCode: Int, error: String?) {
                                error?.let { toast(it) }
                            }
                        })
                    }
                }

            } )
            val xPopupInfo = PopupInfo()
            // Keeps the dialog instance after dismiss and stops it closing on an outside touch or
            // drag.
            xPopupInfo.isDestroyOnDismiss = false
            xPopupInfo.isDismissOnTouchOutside= false
            xPopupInfo.enableDrag = false
            xPopupInfo.isMoveUpToKeyboard = false
            xPopupInfo.autoFocusEditText = false
            xPopupInfo.animationDuration = -5
            dialog.popupInfo = xPopupInfo
            dialog.show()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        // Both strings come from the same timestamp, so the day and month filters start out
        // matching.
        startTime1 = TimeUtils.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd").toString()
        startTime = TimeUtils.timestampFormatString(System.currentTimeMillis(), "yyyy-MM").toString()
        tvStart.text = "$startTime"

        getListData()
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        // Needs isRegisterBus to return true; any other event or string is ignored.
        if (event is BaseEventMap.CommonString && "MyNoteActivity:更新数据" == event.str) {
            getListData()
        }
    }

    private fun getListData(isLoadMore : Boolean = false){

        // A full reload always starts again from page 1, whatever was loaded before.
        if(!isLoadMore)
        {
            mPage =1
        }
        NetUtils.noteList(mPage,limit,startTime,2,object : ModelListener<BaseList<NoteItem>>(){
            override fun onSuccess(data: BaseList<NoteItem>?) {
                if(data != null)
                {
                    inputNewData(data.records,isLoadMore)
                }
                else
                {
                    // A null body still stops both indicators so neither spinner is left running;
                    // the list stays as it was.
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }

        })
    }

    private fun inputNewData(data: List<NoteItem>?, loadMore: Boolean) {
        if (loadMore) {
            smartRefresh.finishLoadMore()
            // An empty page on load-more only stops the spinner; mPage is not raised, so the next
            // load-more asks for the same page again.
            if(JudgeUtil.valid(data))
            {
                mPage++
                val size = mList.size
                data?.let { mList.addAll(it) }
                // The insert range starts at the old size, e.g. 10 existing rows plus 10 new ones
                // notify an insert at 10 with a count of 10.
                mAdapter?.notifyItemRangeInserted(size, mList.size - size)
                data?.let { CommonUtils.isLoadMore(smartRefresh, it.size, limit) }
            }
        } else {
            smartRefresh.finishRefresh()
            if (JudgeUtil.valid(data)) {
                // After a successful first page mPage becomes 2, so the next load-more requests
                // page 2.
                mPage++
                mList.clear()
                data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                emptyView?.showAll(false)
                // mList was just cleared, so its size here equals the size of the returned page.
                CommonUtils.isLoadMore(smartRefresh, mList.size, limit)
            } else {
                // An empty or missing first page clears old rows and shows the empty view.
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                emptyView?.showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }



    override fun onClick(v: View) {
        // The picker is preselected with startTime1, and a pick resets both filter strings and
        // reloads page one.
        if(v == clStart){
            BirthdayDialog.birthdayDialog(this@MyNoteActivity,startTime1,1,1,"选择时间",object : ListenerBirthday{
                override fun onSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // The picker month is taken as 1-based while Calendar.MONTH is 0-based, so
                    // March (3) is stored as 2.
                    calendar.set(Calendar.MONTH, monthOfYear-1)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    var sdf12: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    startTime1 = sdf12.format(calendar.time)
                    sdf12 = SimpleDateFormat("yyyy-MM")
                    tvStart.text = sdf12.format(calendar.time)
                    startTime = sdf12.format(calendar.time)
                    getListData()
                }
            })
        }
    }

}
