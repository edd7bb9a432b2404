/*
 * Shows an empty-state panel with an icon, a hint and an optional action text, set up from XML
 * attributes. The init block reads the attributes into fields. It then calls initView, which
 * inflates layout_empty_view into this view and applies those fields to the child views. At run
 * time, setData changes the icon and hint. showAll and setClickShow switch the whole panel or the
 * action text on and off, and onClick receives taps on the action text.
 */
package com.sellario.library.view.recycleview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.R
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil

/**
 * @desc：空布局
 */
class EmptyViewLayout @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var imgIcon: ImageView? = null
    private var tvHint: TextView? = null
    private var tvClick: TextView? = null
    /**
     * Color.TRANSPARENT doubles as "not set": with it, the layout's own background is left
     * unchanged.
     */
    private var bgColor = 0
    /**
     * 0 means no icon attribute, so the icon from the layout stays.
     */
    private var iconImg = 0
    private var hint: String? = null
    private var click: String? = null
    private var isClickShow = false
    private var isHintShow = true
    /**
     * Gap above the icon in pixels; it defaults to 30 dp converted through DensityUtil.
     */
    private var marginTop = 0F

    /**
     * Read when the tap happens, not when the listener is attached, so it can be assigned any time
     * after construction.
     */
    var onClick:(()->Unit)? = null

    init {
        //读取xml属性
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.EmptyViewLayout
        )
        bgColor = a.getColor(R.styleable.EmptyViewLayout_e_bg, Color.TRANSPARENT)
        iconImg = a.getResourceId(R.styleable.EmptyViewLayout_e_icon, 0)
        hint = a.getString(R.styleable.EmptyViewLayout_e_hint)
        isHintShow = a.getBoolean(R.styleable.EmptyViewLayout_e_hint_show, true)
        click = a.getString(R.styleable.EmptyViewLayout_e_click)
        isClickShow = a.getBoolean(R.styleable.EmptyViewLayout_e_click_show, false)
        marginTop = a.getDimension(
            R.styleable.EmptyViewLayout_e_top,
            DensityUtil.dip2px(30F).toFloat()
        )
        // Recycling the TypedArray must come after every value is read from it.
        a.recycle()
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the inflated views straight to this layout, and the
        // returned view is this layout itself.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_empty_view, this)
        if (Color.TRANSPARENT != bgColor) {
            val clBg = view.findViewById<ConstraintLayout>(R.id.cl_bg)
            clBg?.setBackgroundColor(bgColor)
        }
        imgIcon = view.findViewById(R.id.img_icon)
        if (0 != iconImg) {
            imgIcon?.setImageResource(iconImg)
        }
        // LayoutParams here resolves to ConstraintLayout's, so img_icon must exist and sit in a
        // ConstraintLayout, or this cast throws during construction.
        val llp =
            imgIcon?.layoutParams as LayoutParams
        // toInt drops the fraction, e.g. 82.5 px becomes 82.
        val margin = marginTop.toInt()
        llp.setMargins(0, margin, 0, 0)
        imgIcon?.layoutParams = llp
        tvHint = view.findViewById(R.id.tv_hint)
        // The hint text is replaced only when JudgeUtil.valid accepts it; otherwise the layout's
        // text stays. The action text below follows the same rule.
        if (JudgeUtil.valid(hint)) {
            tvHint?.text = hint
        }
        tvClick = view.findViewById(R.id.tv_click)
        if (JudgeUtil.valid(click)) {
            tvClick?.text = click
        }
        if (isHintShow) tvHint?.visibility =
            View.VISIBLE else tvHint?.visibility = View.GONE
        if (isClickShow) tvClick?.visibility =
            View.VISIBLE else tvClick?.visibility = View.GONE
        tvClick?.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setClickShow(isShow:Boolean){
        tvClick?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /* 设置文本和图片 */
    fun setData(iconImg: Int, hint: String?) {
        // A 0 icon or a hint rejected by JudgeUtil.valid leaves the current image or text in
        // place, so either can be updated alone.
        if (0 != iconImg) {
            imgIcon?.setImageResource(iconImg)
        }
        if (JudgeUtil.valid(hint)) {
            tvHint?.text = hint
        }
    }

    /* 是否显示 */
    fun showAll(isShow: Boolean) {
        // Hides or shows the whole panel, while setClickShow only affects the action text.
        visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /* 设置点击事件 */
    fun setOnRightClick(onClick:()->Unit) {
        this.onClick = onClick
    }
}
