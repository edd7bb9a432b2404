/*
 * Search panel view that shows either a group of history tags or an empty view, plus a clear
 * button whose click is passed on to a callback from the caller. setHistoryData chooses which of
 * the two states is shown.
 */
package com.alvatra.master.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.master.R
import com.alvatra.master.view.fl.FlowViewGroup
import com.sellario.library.view.recycleview.EmptyViewLayout

class SearchView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var imgClear: ImageView? = null
    private var clHistory: ConstraintLayout? = null
    private var tflTag: FlowViewGroup? = null
    /**
     * Read at click time, so assigning it directly or through setOnClearClick both take effect for
     * later clicks.
     */
    var onClick: (() -> Unit)? = null


    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_search_view, this)
        imgClear = view.findViewById(R.id.img_clear)
        clHistory = view.findViewById(R.id.cl_history)
        tflTag = view.findViewById(R.id.tflTag)

        imgClear?.setOnClickListener {
            onClick?.invoke()
        }
    }


    fun setHistoryData(list: List<String>?) {
        // Null and empty lists hide the history block; the branch below reads that visibility
        // back, so the empty view is shown whenever the history block is hidden or was not found.
        clHistory?.visibility = if(list.isNullOrEmpty()) View.GONE else View.VISIBLE
        if(clHistory?.visibility == View.VISIBLE) {
            tflTag?.setSingleData(list, tflTag)
            findViewById<EmptyViewLayout>(R.id.emptyView).visibility = View.GONE
        } else {
            findViewById<EmptyViewLayout>(R.id.emptyView).visibility = View.VISIBLE
        }

    }

    val flow: FlowViewGroup?
        get() = tflTag



    fun setOnClearClick(onClick: () -> Unit) {
        this.onClick = onClick
    }
}
