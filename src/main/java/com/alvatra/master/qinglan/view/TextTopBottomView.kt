/*
 * A ConstraintLayout that inflates a two-text layout and fills its content and describe TextViews
 * from XML attributes during construction. After that, only the content text can be changed,
 * through setContent. A colour, size or text is applied only when its attribute gives a non-zero
 * or valid value, so the layout's own styling stays otherwise.
 */
package com.alvatra.master.qinglan.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.sellario.library.utils.JudgeUtil

class TextTopBottomView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(mContext, attrs, defStyleAttr) {
    private var tvContent: TextView? = null
    private var content: String? = ""
    private var describe: String? = ""
    private var tvDescribe: TextView? = null

    private var contentColor = 0
    private var tvContentSize = 0f

    private var describeColor = 0
    private var tvDescribeSize = 0f

    init {
        // These values are overwritten below, and getString returns null for a missing attribute,
        // which is why both fields are nullable.
        content = ""
        describe = ""
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.TextTopBottomView)
        content = ta.getString(R.styleable.TextTopBottomView_tvContent)
        // A default of 0 means "not set", so a colour given explicitly as 0 (fully transparent) is
        // treated the same as a missing one.
        contentColor = ta.getColor(R.styleable.TextTopBottomView_tvContentColor, contentColor)
        tvContentSize = ta.getDimension(R.styleable.TextTopBottomView_tvContentTextSize, tvContentSize)

        describe = ta.getString(R.styleable.TextTopBottomView_tvDescribe)
        describeColor = ta.getColor(R.styleable.TextTopBottomView_tvDescribeColor, describeColor)
        // The describe size falls back to the content size. With only the content size set to
        // 16sp, the describe text also becomes 16sp.
        tvDescribeSize = ta.getDimension(R.styleable.TextTopBottomView_tvDescribeTextSize, tvContentSize)
        // recycle returns the TypedArray to the pool, so every attribute must be read before this
        // call.
        ta.recycle()
        initView()
    }

    private fun initView() {
        // Inflating with this view as root attaches the layout's children to it, and the returned
        // view is this view.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_text_top_bottom_view, this)
        tvContent = view.findViewById(R.id.tvContent)
        if (contentColor != 0) {
            tvContent?.setTextColor(contentColor)
        }
        if (tvContentSize != 0f) {
            // getDimension has already converted the value to pixels, so it is applied in px to
            // avoid scaling it twice.
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX,tvContentSize)
        }
        if (JudgeUtil.valid(content)) {
            tvContent?.text = content
        }

        tvDescribe = view.findViewById(R.id.tvDescribe)
        if (describeColor != 0) {
            tvDescribe?.setTextColor(describeColor)
        }
        if (tvDescribeSize != 0f) {
            tvDescribe?.setTextSize(TypedValue.COMPLEX_UNIT_PX,tvDescribeSize)
        }
        if (JudgeUtil.valid(describe)) {
            tvDescribe?.text = describe
        }

    }

    fun setContent(title :String) {
        // Returns without effect if the inflated layout had no tvContent view.
        if (tvContent == null)return
        tvContent?.text = title
    }
}
