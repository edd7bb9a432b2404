/*
 * Lists course videos in one of two modes, chosen by the "label" argument. With "-1" it makes sure
 * DownloadService is running, binds to it, shows the binder's download queue and updates rows from
 * DownLoadVideo bus events. With any other label it shows the list passed in the arguments and
 * deletes entries through DataBaseUtils. mList is the single list the adapter reads; every change
 * to it is followed by a notify call. An empty list clears the flBg background and shows
 * mEmptyView, and a non-empty list does the reverse.
 */
package com.alvatra.master.main.me

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.db.DataBaseUtils
import com.alvatra.master.db.DownloadService
import com.alvatra.master.main.me.adapter.DowningCourseAdapter
import com.alvatra.master.model.VideoBaseData
import com.alvatra.master.util.CommonWay
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

import java.util.ArrayList

class DownLoadFragment : BaseFragment() {

    /**
     * The adapter is created on first access and holds mList itself, so changes to mList appear
     * after a notify call. It is null if no context is attached at that moment.
     */
    private val mAdapter by lazy {
        context?.let {
            DowningCourseAdapter(
                it,
                R.layout.layout_item_downing_course,
                mList
            )
        }
    }
    private var mConnection: ServiceConnection? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    val mList: MutableList<VideoBaseData> = ArrayList()
    var mEmptyView: EmptyViewLayout? = null
    /**
     * onCreate replaces this default with the argument. A missing argument gives null, which is
     * not "-1" and so selects the stored-list mode.
     */
    private var label: String? = "-1"
    private var list: ArrayList<VideoBaseData>? = null

    companion object {
        @JvmStatic
        fun newInstance(labelId: String?, list: ArrayList<VideoBaseData>? = ArrayList()): DownLoadFragment {
            return DownLoadFragment().apply {
                arguments = Bundle().apply {
                    putString("label", labelId)
                    putSerializable("list", list)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        label = arguments?.getString("label")
        if (label == "-1") {
            // The service is started here because the later bindService call has no
            // BIND_AUTO_CREATE flag and would not create the service itself.
            if (!CommonWay.isServiceRunning(requireActivity(), "com.alvatra.master.db.DownloadService")) {
                val intent = Intent(requireActivity(), DownloadService::class.java)
                requireActivity().startService(intent)
            }
        } else {
            // The safe cast yields null for a missing or differently typed extra, and inputNewData
            // then shows the empty state.
            this.list = arguments?.getSerializable("list") as? ArrayList<VideoBaseData>
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_down_loading_list
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.emptyLayout)
        val mRecyclerView: WrapRecyclerView = parentView.findViewById(R.id.wry)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (label != "-1") {
            // Only the stored-list mode passes false to setSDownStatus; the live mode keeps the
            // adapter's default.
            mAdapter?.setSDownStatus(false)
        }
        mRecyclerView.adapter = mAdapter
        // With no item animator, frequent progress updates and removals redraw rows without
        // animation.
        mRecyclerView.itemAnimator = null
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setEnableRefresh(false)
        //删除视频
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgDelete) {
                // The item is captured by identity at tap time. An out-of-range position gives
                // null, which never matches in the later lookup, so the confirmation then does
                // nothing.
                val item = mList.getOrNull(position)
                DialogUtils.okOrCancelDialog(requireContext(), "温馨提示", "确定要删除该小节课程吗?", object : ModelListener2 {
                    override fun onSuccess(t: String) {
                        // The position is looked up again because a completion event can shrink
                        // mList while the dialog is open.
                        val position = mList.indexOfFirst { it === item }
                        if (t == "ok" && position != -1) {
                            if (label == "-1") {
                                // Live mode cancels through the service by task name. Stored mode
                                // deletes by videoId, and a null videoId skips the database call
                                // but still removes the row.
                                mBinder?.deleteDown(mList[position].name)
                            } else {
                                mList[position].videoId?.let { DataBaseUtils.deleteVideo(it) }
                            }
                            mList.removeAt(position)
                            adapter.notifyItemRemoved(position)
                            // After the last row is removed, the fragment switches to the same
                            // empty state that inputNewData uses.
                            if (mList.size <= 0) {
                                adapter.notifyDataSetChanged()
                                requireView().findViewById<FrameLayout>(R.id.flBg).background = null
                                mEmptyView?.showAll(true)
                            }
                        }
                    }
                }, "删除", "取消")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (label == "-1") {
            // The list arrives asynchronously in onServiceConnected, not during this call.
            bindService()
        } else {
            inputNewData(list)
        }
    }

    var mBinder: DownloadService.DownloadBinder? = null

    //绑定服务， 获取绑定对象，接下来就可以通过绑定对象与服务进行通信了
    private fun bindService() {
        // A connection that already exists means the fragment is bound, so it only re-reads the
        // queue.
        if (mConnection == null) {
            mConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    // The cast requires the service's onBind to return a
                    // DownloadService.DownloadBinder, as for a service in the same process.
                    mBinder = service as DownloadService.DownloadBinder
                    getListData()
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    mBinder = null
                }
            }
            requireActivity().bindService(
                Intent(requireActivity(), DownloadService::class.java),
                mConnection!!,
                Context.BIND_NOT_FOREGROUND
            )
        } else {
            getListData()
        }
    }

    /**
     * 获取下载列表
     */
    private fun getListData() {
        // Before the binder is connected, this is null and the fragment shows the empty state.
        val data = mBinder?.downList
        if (!JudgeUtil.valid(data)) {
            // An empty or invalid queue also tells the service to stop downloading.
            mBinder?.stopDown()
        }
        inputNewData(data)
    }

    private fun inputNewData(data: List<VideoBaseData>?) {
        if (JudgeUtil.valid(data)) {
            // The list is cleared and refilled instead of replaced, so the adapter keeps the same
            // list instance.
            mList.clear()
            data?.let { mList.addAll(it) }
            mAdapter?.notifyDataSetChanged()
            requireView().findViewById<FrameLayout>(R.id.flBg).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_8)
            mEmptyView?.showAll(false)
        } else {
            mList.clear()
            mAdapter?.notifyDataSetChanged()
            requireView().findViewById<FrameLayout>(R.id.flBg).background = null
            mEmptyView?.showAll(true)
        }
    }

    /**
     * 获取根据下载任务名字 获取循环列表下标
     */
    private fun getPositionById(name: String?, list: List<VideoBaseData>): Int {
        // This is a linear scan that returns the first row whose name matches, or -1 if none does.
        // With duplicate names, only the first row is updated.
        var position = -1
        for ((index, item) in list.withIndex()) {
            if (item.name == name) {
                position = index
                break
            }
        }
        return position
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        // Stored-list mode ignores these events. Events for names not in mList are dropped.
        if (event is BaseEventMap.DownLoadVideo && label == "-1") {
            val position = getPositionById(event.name, mList)
            if (position != -1) {
                // Status 1 updates progress in place; for example, name "A" at index 2 with
                // progress 40 sets mList[2].progress = 40 and refreshes row 2. Status 3 removes
                // the row, and other statuses are ignored.
                when (event.status) {
                    1 -> {
                        mList[position].progress = event.progress
                        mAdapter?.notifyItemChanged(position)
                    }
                    3 -> {
                        //下载完成
                        mList.removeAt(position)
                        mAdapter?.notifyItemRemoved(position)
                        if (mList.size <= 0) {
                            mAdapter?.notifyDataSetChanged()
                            requireView().findViewById<FrameLayout>(R.id.flBg).background = null
                            mEmptyView?.showAll(true)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mConnection != null) {
            if (mConnection != null) {
                // The binding was made on the activity's context, so it is released there, and the
                // connection reference is cleared.
                requireActivity().unbindService(mConnection!!)
            }
            mConnection = null
        }
    }

}
