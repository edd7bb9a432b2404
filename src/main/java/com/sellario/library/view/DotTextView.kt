/*
 * Compound view that inflates layout_dot_text_view into itself. It fills tvName from the dContent
 * attribute and colors the v1 view from dColor. Attributes are read in init before initView uses
 * them.
 */
package com.sellario.library.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.R
import com.sellario.library.utils.JudgeUtil

class DotTextView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(mContext, attrs, defStyleAttr) {


    /**
     * From dContent. Null when the attribute is absent.
     */
    private var name: String? = null

    private var contentColor: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DotTextView)
        name = array.getString(R.styleable.DotTextView_dContent)
        // Falls back to the parsed hex literal when dColor is not set.
        contentColor =
            array.getColor(R.styleable.DotTextView_dColor, Color.parseColor("#C8C8C8"))
        // Recycled right after reading, so the array must not be used later.
        array.recycle()
        // Called after name and contentColor are assigned, because initView reads both.
        initView()
    }

    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_dot_text_view, this)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        //名称赋值
        if (JudgeUtil.valid(name)){
            tvName.text = name
        }
        val v1 = view.findViewById<ImageFilterView>(R.id.v1)
        // The color is applied as the view's background.
        v1.setBackgroundColor(contentColor)
    }
}
