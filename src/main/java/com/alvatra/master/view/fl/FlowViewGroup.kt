package com.alvatra.master.view.fl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.alvatra.master.R

/**
 * Tag rows of the app (consultants, pay and order pages, search history), laid out by the
 * library's FlowViewGroup.
 */
class FlowViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : com.sellario.library.view.FlowViewGroup(context, attrs, defStyleAttr) {

    private var itemOnclick: ((String) -> Unit)? = null

    /**
     * Shows one tag per string. Style 1 is the small tag of list rows and the pay/order pages,
     * style 2 the tag of the consultant detail page.
     */
    fun setConsultData(list: List<String>?, view: FlowViewGroup?, style: Int) {
        val layoutId = if (style == 2) R.layout.layout_flow_custom_consult_2 else R.layout.layout_flow_custom_consult
        fill(view ?: this, list, layoutId, false)
    }

    /**
     * Shows the search-history tags. A tap on a tag reports its text to setItemOnclick.
     */
    fun setSingleData(list: List<String>?, view: FlowViewGroup?) {
        fill(view ?: this, list, R.layout.layout_flow_custom_1, true)
    }

    fun setItemOnclick(onClick: (String) -> Unit) {
        itemOnclick = onClick
    }

    /**
     * Replaces the children of group with one inflated tag per string. The click reads the
     * listener of group at tap time, so a listener set later still works.
     */
    private fun fill(group: FlowViewGroup, list: List<String>?, layoutId: Int, clickable: Boolean) {
        group.removeAllViews()
        list?.forEach { content ->
            val item = LayoutInflater.from(group.context).inflate(layoutId, group, false)
            item.findViewById<TextView>(R.id.tv_content).text = content
            if (clickable) {
                item.setOnClickListener { group.itemOnclick?.invoke(content) }
            }
            group.addView(item)
        }
    }
}
