/*
 * Lists the attachments of one user task in a pull-to-refresh list and lets rows be deleted.
 * setData keeps the WorkInfoData; once the view exists, setView takes the task id and calls
 * getListData, and initData replays data that arrived earlier. getListData refills the shared
 * mList and switches between the white background and the empty view. Pull-to-refresh, onResume
 * and a failed delete all reload through getListData.
 */
package com.alvatra.master.main.exam

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.model.WorkInfoData
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.adapter.AttachmentUploadAdapter
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import kotlinx.android.synthetic.main.fragment_work_attachment.*

class AttachmentFragment : BaseFragment(), OnRefreshLoadMoreListener {
    // Set only in setView from userTaskRecord; every list and delete request sends it.
    private var userTaskId: String? = ""
    // The adapter holds this same list, so it is changed in place with clear, addAll and removeAt,
    // never reassigned.
    private val mList = mutableListOf<AttachmentUploadData>()
    // Lazy because requireContext() needs an attached fragment; first touched in createView.
    private val mAdapter: AttachmentUploadAdapter by lazy {
        AttachmentUploadAdapter(requireContext(), R.layout.dialog_item_upload_attachment, mList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_attachment
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        wry.layoutManager = LinearLayoutManager(requireContext())
        wry.adapter = mAdapter
        wry.itemAnimator = null
        // Only pull-to-refresh is used, so onLoadMore stays empty.
        smartRefresh.setEnableLoadMore(false)
        smartRefresh.setOnRefreshLoadMoreListener(this)

        // Removes the attachment from the list and deletes it on the server
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data: AttachmentUploadData = mList[position]
            mList.removeAt(position)
            mAdapter?.notifyItemRemoved(position)
            // For example, deleting the only row leaves size 0, so the same state as getListData's
            // empty branch is applied: no background and the empty view shown.
            if (mList.size < 1) {
                mList.clear()
                mAdapter?.notifyDataSetChanged()
                flBg.background = null
                emptyView.showAll(true)
            }
            // The row is removed locally first; if the server call fails the list is reloaded.
            CommonNetUtils.attachmentDelete(
                userTaskId,
                mutableListOf(data.attachmentId.toString()), deleteListener()
            )
        }
    }


    // Reloads the list from the server and reports the error when a delete fails.
    private fun <T> deleteListener(): ModelListener<T> = object : ModelListener<T>() {
        override fun onSuccess(t: T?) {
        }

        override fun onFailure(errCode: Int, error: String?) {
            // A failure can arrive after the view is gone, when the synthetic views could not be
            // reached, so it stops here.
            if (view == null) return
            getListData()
            if (!error.isNullOrEmpty()) {
                toast(error)
            }
        }
    }

    // Data handed in before the view exists is kept and shown by initData.
    private var workInfo: WorkInfoData? = null

    fun setData(t: WorkInfoData?) {
        if (t == null) {
            return
        }
        workInfo = t
        // Before the view exists this only stores the data, and initData calls setView later.
        if (view != null) setView(t)

    }

    private fun setView(t: WorkInfoData) {
        // If userTaskRecord is null, userTaskId keeps its earlier value and the list is still
        // fetched.
        t.userTaskRecord?.let {
            userTaskId = it.userTaskId
            // setShowD(false) is applied only when isCommented is 1 and userTaskStatus is
            // 3; otherwise the adapter setting is left unchanged.
            if (it.isCommented == 1 && it.userTaskStatus == 3) {
                mAdapter?.setShowD(false)
                mAdapter?.notifyDataSetChanged()
            }
        }
        getListData()
    }

    private fun getListData() {
        // Every outcome ends the refresh animation: a null result, an empty or filled list, and a
        // failure.
        CommonNetUtils.attachmentList(userTaskId, object : ModelListener<List<AttachmentUploadData>?>() {
            override fun onSuccess(t: List<AttachmentUploadData>?) {
                t?.apply {
                    smartRefresh.finishRefresh()
                    // A list that JudgeUtil.valid accepts replaces mList; anything else clears
                    // mList and shows the empty view.
                    if (JudgeUtil.valid(this)) {
                        flBg.background = CommonUtils.getDrawable(R.drawable.shape_white_8)
                        mList.clear()
                        mList.addAll(this)
                        mAdapter?.notifyDataSetChanged()
                        emptyView.showAll(false)
                    }
                    else{
                        mList.clear()
                        mAdapter?.notifyDataSetChanged()
                        flBg.background = null
                        emptyView.showAll(true)
                    }
                }?:let {
                    smartRefresh.finishRefresh()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                smartRefresh.finishRefresh()
            }

        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    // Never triggered while load more is disabled.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Applies data that setData received before the view was created.
        workInfo?.let { setView(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AttachmentFragment()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, in addition to the fetch that setView starts.
        getListData()
    }
}
