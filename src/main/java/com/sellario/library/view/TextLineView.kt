/*
 * Inflates a label with an underline image beneath it, takes the text and the image resource from
 * TextLineView attributes at construction, and lets code replace either one later through the two
 * setters.
 */
package com.sellario.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.R
import com.sellario.library.utils.JudgeUtil

class TextLineView : ConstraintLayout {

    private var tvName: TextView? = null
    private var imgLine: ImageView? = null
    /**
     * View.getContext() has already been set by the superclass constructor when this initializer
     * runs.
     */
    private val mContext: Context = context

    //名字
    private var name: String? = null

    //下面的线
    private var lineImg: Int = 0

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(
        mContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(mContext, attrs, defStyleAttr) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TextLineView)
        name = typeArray.getString(R.styleable.TextLineView_t_content)
        lineImg = typeArray.getResourceId(R.styleable.TextLineView_t_under_line, lineImg)
        typeArray.recycle()
        initView()
    }


    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_text_line_view, this)
        tvName = view.findViewById(R.id.tvName)
        imgLine = view.findViewById(R.id.imgLine)
        if (JudgeUtil.valid(name)) tvName?.text = name
        // A resource id of 0 means the attribute was absent, so the layout's own image is kept.
        if (lineImg != 0) imgLine?.setImageResource(lineImg)
    }

    /**
     * Unlike construction, no check is made here, so null or empty text replaces the label.
     */
    fun setContent(s: String?) {
        tvName?.text = s
    }

    fun setUnLine(lineImg: Int) {
        imgLine?.setImageResource(lineImg)
    }
}
