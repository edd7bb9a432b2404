/*
 * Inflates a two-label row, a name and a description, whose text and colors come from TextLrView
 * attributes, with default colors when none are given. The constructor reads the attributes and
 * then calls initView, which applies them. Only the description label is kept in a field, so
 * setContent changes that label, and the name stays as it was set at construction.
 */
package com.sellario.library.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.R
import com.sellario.library.utils.JudgeUtil

/**
 *   左右自定义textView
 */
class TextLrView : ConstraintLayout {

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        // The body of this constructor runs after all property initializers, so the fields
        // declared below are initialized first and these assignments are kept.
        val typeArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TextLrView)
        name = typeArray.getString(R.styleable.TextLrView_tContent)
        describe = typeArray.getString(R.styleable.TextLrView_tDescribe)
        contentColor =
            typeArray.getColor(R.styleable.TextLrView_contentColor, Color.parseColor("#000000"))
        describeColor =
            typeArray.getColor(R.styleable.TextLrView_describeColor, Color.parseColor("#999999"))
        typeArray.recycle()
        initView()
    }

    private var name: String? = null
    private var describe: String? = null
    private var contentColor = 0
    private var describeColor = 0
    private var tvDescribe: TextView? = null
    private val mContext: Context = context

    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_text_left_right_view, this)
        val tvName: TextView = view.findViewById(R.id.tvName)
        if (JudgeUtil.valid(name)) tvName.text = name
        tvName.setTextColor(contentColor)
        tvDescribe = view.findViewById(R.id.tvDescribe)
        // Text is applied only when JudgeUtil.valid accepts it, while colors are applied either
        // way.
        if (JudgeUtil.valid(describe)) tvDescribe?.text = describe
        tvDescribe?.setTextColor(describeColor)
    }

    /**
    描述显示内容
    */
    fun setContent(s: String?) {
        // Writes to the description label, not the name label, with no check on s.
        tvDescribe?.text = s
    }
}
