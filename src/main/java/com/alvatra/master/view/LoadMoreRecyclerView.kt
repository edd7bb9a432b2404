/*
 * RecyclerView with a vertical linear layout that asks a listener for more items as scrolling
 * nears the end. When the scroll listener fires, it sets isLoading, which blocks further calls
 * until the owner calls setLoadingComplete after appending data.
 */
package com.alvatra.master.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellario.library.utils.CommonUtils

class LoadMoreRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    private val VISIBLE_THRESHOLD = 1
    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Stays true after a trigger until setLoadingComplete is called; if it is never reset,
     * load-more never fires again.
     */
    private var isLoading: Boolean = false



    init {
        this.init(context)
    }

    private fun init(context: Context) {
        layoutManager = LinearLayoutManager(context)
        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager must remain a LinearLayoutManager, because any other type
                // makes this cast throw.
                val manager = layoutManager as LinearLayoutManager
                // get visible item count
                val visibleItemCount = manager.childCount
                // get total item count
                val total = manager.itemCount
                // get first visible item position
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // 小于某个值的时候 加载数据
                if (!isLoading && visibleItemCount + firstVisibleItemPosition >= total - VISIBLE_THRESHOLD) {
                    // Fires once the visible range reaches the item just before the end: with 20
                    // items, first visible position 15 and 4 visible, 15 + 4 = 19 >= 20 - 1, so it
                    // triggers.
                    loadMoreListener?.onLoadMore()
                    isLoading = true
                    CommonUtils.logDebug("COMMON_TAG", "已经滑动到底部，加载更多！！！！")
                }

            }
        })
    }

    fun setLoadingComplete() {
        isLoading = false
    }

    fun setOnLoadMoreListener(listener:OnLoadMoreListener) {
        loadMoreListener = listener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
