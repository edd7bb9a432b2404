/*
 * A fragment that lists course child items vertically inside a refresh layout, with refresh,
 * load-more and overscroll drag switched off. setTopList refills the shared list, records the
 * target position and arms a one-time scroll that onResume carries out. Item taps are checked
 * against the purchase state and forwarded through onClick. The context comes from the
 * constructor; the no-argument form falls back to the application object.
 */
package com.alvatra.master.main.course

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.MyApplication
import com.alvatra.master.main.course.adapter.CourseVideoAdapter
import com.alvatra.master.model.CourseChildData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellario.library.base.BaseFragment
import com.sellario.library.view.MyToast
import com.sellario.library.view.recycleview.WrapRecyclerView
import kotlin.jvm.JvmStatic

class CourseVideoListFragment(private val mContext: Context): BaseFragment() {

    /** Used when the system recreates the fragment. */
    constructor() : this(MyApplication.app)

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_video_list
    }


    /**
     * Looked up in createView and null until then, hence the safe calls.
     */
    private var mRecyclerView: WrapRecyclerView ?= null

    private var mRefreshLayout: SmartRefreshLayout ? = null

    /**
     * Set by setTopList and cleared once onResume scrolls, so a later resume does not jump back to
     * the stored position.
     */
    private var isFirstScroll: Boolean = false

    private var currentPosition: Int = 0

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout)
        mRecyclerView = parentView.findViewById(R.id.ryView)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.itemAnimator = null
        mRefreshLayout?.setEnableRefresh(false)
        mRefreshLayout?.setEnableOverScrollDrag(false)
        mRefreshLayout?.setEnableLoadMore(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    /**
     * The scroll runs only while armed and with a position above 0. For example, currentPosition 3
     * puts item 3 at the top edge (offset 0) and clears the flag. Position 0 keeps the flag set
     * but never scrolls.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstScroll) {
            if (currentPosition > 0) {
                isFirstScroll = false
                (mRecyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPosition, 0)
            }
        }
    }


    /**
     * The adapter shares this list object, so it is refilled in place and then
     * notifyDataSetChanged is called.
     */
    private val mList: MutableList<CourseChildData> = mutableListOf()

    private val mAdapter: CourseVideoAdapter by lazy {
        CourseVideoAdapter(mContext, R.layout.layout_item_course_video, mList)
    }

    /**
     * Unlike the header, this does not scroll here; it only stores the position for onResume and
     * notifies the already attached adapter.
     */
    fun setTopList(list : List<CourseChildData>, isBuy:Boolean, currentPosition: Int = 0){
        this.currentPosition = currentPosition
        isFirstScroll = true
        mList.clear()
        mList.addAll(list)
        mAdapter.setIsBuy(isBuy)
        mAdapter.notifyDataSetChanged()
        if (currentPosition > 0) {
            mAdapter.setSelectedPosition(currentPosition)
        }
        // Only trial-viewable items (canTryView == 1) or a bought course pass. Any other tap shows
        // the buy-first toast and leaves the selection unchanged.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mList[position]
            if(data.canTryView == 1 || isBuy){
                onClick?.invoke(data, position)
                mAdapter.setSelectedPosition(position)
            }else{
                MyToast.showText("请先购买课程")
            }
        }

    }


    var onClick: ((CourseChildData, Int) -> Unit)? = null

    fun setOnClickItem(onClick:(CourseChildData, Int) -> Unit){
        this.onClick = onClick
    }


    companion object {

        /**
         * Passes the given context straight to the primary constructor.
         */
        @JvmStatic
        fun newInstance(mContext: Context): CourseVideoListFragment {
            return CourseVideoListFragment(mContext)
        }
    }
}
