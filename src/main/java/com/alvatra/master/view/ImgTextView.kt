/*
 * Compound view that inflates an icon and a line of text into itself and styles them from XML
 * attributes. The init block reads the attributes once into fields, then initView applies each one
 * to the inflated children; after that, only the text can be changed, through setContent.
 */
package com.alvatra.master.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.master.R
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil

class ImgTextView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var img: ImageView? = null
    private var tvContent: TextView? = null

    private var content: String? = ""
    private var imgSrc = 0
    private var textColor = 0
    private var textSize = 0f
    private var imgWidth = 0f
    private var imgHeight = 0f

    init {
        // Attributes are read by index from the ImgTextView styleable and the array is recycled
        // before initView runs; any attribute left out keeps its field's zero default.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView)
        imgSrc = ta.getResourceId(2, imgSrc)
        content = ta.getString(5)
        textColor = ta.getColor(0, textColor)
        textSize = ta.getDimension(4, textSize)
        imgWidth = ta.getDimension(3, imgWidth)
        imgHeight = ta.getDimension(1, imgHeight)
        ta.recycle()
        initView()
    }


    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_img_text_view, this)
        img = view.findViewById(R.id.imgIcon)
        tvContent = view.findViewById(R.id.tvContent)
        // Zero counts as unset, so a color of zero keeps the layout's own text color.
        if (textColor != 0) {
            tvContent?.setTextColor(textColor)
        }
        if (textSize != 0f) {
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        if (JudgeUtil.valid(content)) {
            tvContent?.text = content
        }
        if (imgSrc != 0) {
            img?.setImageResource(imgSrc)
        }
        // The size is applied only when both dimensions are given, and the pixel floats are
        // truncated, e.g. 40.7 becomes 40.
        if (imgWidth != 0f && imgHeight != 0f) {
            img?.layoutParams = LayoutParams(imgWidth.toInt(), imgHeight.toInt())
        }
    }


    fun setContent(title: String) {
        tvContent?.text = title
    }

}
