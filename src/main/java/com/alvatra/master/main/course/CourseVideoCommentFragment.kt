/*
 * Shows a paged list of comments for one course, chapter and section, fetched through
 * CommonNetUtils.courseCommentList. setDta stores the three ids and loads the first page.
 * onLoadMore asks for the next page. Both paths go through getListData, which hands each response
 * to inputNewData. inputNewData either replaces or appends to courseCommentList, which is the same
 * list the adapter renders, then sends a matching adapter notification. Every non-null response
 * passes its total to onClick, and deleting a comment reloads the list from page one.
 */
package com.alvatra.master.main.course

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.main.MyApplication
import com.alvatra.master.main.course.adapter.CourseCommentAdapter
import com.alvatra.master.model.CourseCommentItem
import com.alvatra.master.net.CommonNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

/**
 * 课程评论
 */
class CourseVideoCommentFragment(private val mContext: Context) : BaseFragment(),
    OnLoadMoreListener {

    /** Used when the system recreates the fragment. */
    constructor() : this(MyApplication.app)

    /**
     * newInstance only forwards the context, which is later handed to the adapter.
     */
    companion object {
        @JvmStatic
        fun newInstance(mContext: Context) = CourseVideoCommentFragment(mContext)
    }

    /**
     * These three views stay null until createView runs, so every use goes through a safe call.
     */
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    private var mRecyclerView: WrapRecyclerView? = null

    /**
     * Set only by setDta and passed unchanged as the request's filters.
     */
    private var courseId: String? = null
    private var chapterId: String? = null
    private var sectionId: String? = null

    /**
     * Page to request next; it starts at 1 and advances after each non-empty response. For
     * example, the first load fetches page 1 and mPage becomes 2, so the next load-more asks for
     * page 2 and a non-empty reply moves it to 3.
     */
    private var mPage = 1
    /**
     * Page size sent with each request; CommonUtils.isLoadMore also compares it with the number of
     * items received.
     */
    private val limit = 10

    /**
     * Receives the total from each non-null response, and that total may itself be null.
     */
    var onClick: ((courseCommentTotal: Int?) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_course_video_comment

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mEmptyView = parentView.findViewById(R.id.mEmptyView)
        mRecyclerView = parentView.findViewById(R.id.mRecyclerView)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        mRecyclerView?.layoutManager = linearLayoutManager
        // Reading the adapter here creates it through its lazy initializer.
        mRecyclerView?.adapter = courseCommentAdapter
        mRecyclerView?.itemAnimator = null

        mRefreshLayout?.setEnableRefresh(false)
        mRefreshLayout?.setEnableOverScrollDrag(false)
        // Pull-to-refresh and load-more both start disabled, but the listener is still registered
        // so that onLoadMore can fire.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnLoadMoreListener(this)

        // position indexes courseCommentList directly, which works because the adapter holds that
        // same list instance.
        courseCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = courseCommentList[position]
            // Only the delete button is handled; clicks on other child views do nothing.
            if (view.id == R.id.imgDel) {
                CommonNetUtils.courseCommentDelete(
                    data.commentId,
                    object : ModelListener<Boolean>() {
                        override fun onSuccess(result: Boolean?) {
                            // After a delete, the whole list is reloaded from page one instead of
                            // removing a single row, so the reported total is refreshed as well.
                            getListData(false)
                        }

                        override fun onFailure(errCode: Int, error: String?) {
                            // The failure message is shown only when one is supplied.
                            error?.let { it1 -> toast(it1) }
                        }
                    })
            }
        }
    }

    /**
     * Storing the ids and then loading at once means each call replaces the list with the first
     * page for the new ids.
     */
    fun setDta(courseId: String?, chapterId: String?, sectionId: String?) {
        this.courseId = courseId
        this.chapterId = chapterId
        this.sectionId = sectionId
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        // A non-load-more request always starts again at page 1.
        if (!isLoadMore) {
            mPage = 1
        }
        CommonNetUtils.courseCommentList(
            mPage,
            limit,
            3,
            courseId,
            chapterId,
            sectionId,
            object : ModelListener<BaseList<CourseCommentItem>>() {
                override fun onSuccess(result: BaseList<CourseCommentItem>?) {
                    // When the result is null, only the indicators are stopped; the list stays as
                    // it was and onClick is not called.
                    if (result != null) {
                        onClick?.invoke(result.total)
                        inputNewData(result.records, isLoadMore)
                    } else {
                        mRefreshLayout?.finishRefresh()
                        mRefreshLayout?.finishLoadMore()
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                    // On failure the indicators are stopped and the current list is kept.
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }
            })
    }

    private fun inputNewData(data: MutableList<CourseCommentItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            // An empty load-more page stops the indicator without advancing mPage or calling
            // isLoadMore.
            if (JudgeUtil.valid(data)) {
                mPage++
                val sizeStart = courseCommentList.size
                data?.let { courseCommentList.addAll(it) }
                // The start index is the size before appending. For example, with 10 rows shown
                // and 4 arriving, the notification inserts 4 rows at position 10.
                courseCommentAdapter.notifyItemRangeInserted(sizeStart, courseCommentList.size - sizeStart)

                val dataListSize = data?.size
                if (dataListSize != null) {
                    // This check uses the size of this page only, not of the whole list.
                    CommonUtils.isLoadMore(mRefreshLayout, dataListSize, limit)
                } //来判断是否加载完成 是则true
            }
        } else {
            mRefreshLayout?.finishRefresh()
            if (JudgeUtil.valid(data)) {
                mPage++
                courseCommentList.clear()
                data?.let { courseCommentList.addAll(it) }
                courseCommentAdapter.notifyDataSetChanged()

                mEmptyView?.showAll(false)
                // After a replace, the list size equals the size of the first page.
                CommonUtils.isLoadMore(mRefreshLayout, courseCommentList.size, limit)
            } else {
                // An empty first page clears any old rows and shows the empty view.
                courseCommentList.clear()
                courseCommentAdapter.notifyDataSetChanged()
                mEmptyView?.showAll(true)
            }
        }
    }

    /**
     * This instance is handed to the adapter, so it must be changed in place and followed by a
     * notification.
     */
    private val courseCommentList = ArrayList<CourseCommentItem>()
    private val courseCommentAdapter: CourseCommentAdapter by lazy {
        CourseCommentAdapter(
            mContext,
            R.layout.layout_item_course_comment,
            courseCommentList
        )
    }

    fun setOnClickItem(onClick: (courseCommentTotal: Int?) -> Unit) {
        this.onClick = onClick
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
}
