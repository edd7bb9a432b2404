/*
 * A title bar that inflates layout_my_title_bar with a back icon, a title, a right icon and a
 * right text. The init block reads the MyTitleBar attributes into fields, and initView applies
 * them and wires the clicks. The back icon calls onBackPressed on the context cast to Activity, so
 * the bar must be created with an Activity. The right icon and right text call nullable lambdas
 * that are read at click time, so callers may assign them after construction, either directly or
 * through setOnRightClick and setOnTextClick.
 */
package com.sellario.library.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.R
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

/**
 * mContext is kept as a property because initView inflates with it and the back click casts it to
 * Activity.
 */
class MyTitleBar(private val mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(mContext, attrs, defStyleAttr) {
    private var isLeftImg = true
    private var leftImg: Int = 0
    private var rightImg: Int = 0
    private var title: String? = null
    private var rightContent: String? = null
    private var isRightImg = false
    private var isRightText = false  // 是否有右边文字
    private var contentColor = 0
    /**
     * Called when imgMore is clicked. While it is null, the click does nothing.
     */
    var onRightIconClick: (() -> Unit)? = null
    var onRightTextClick: (() -> Unit)? = null
    private var ivBack: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvRight: TextView? = null
    private var imgMore: ImageView? = null
    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    init {
        isLeftImg = true
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.MyTitleBar);
        leftImg =
            obtainStyledAttributes.getResourceId(R.styleable.MyTitleBar_left_icon, leftImg)

        rightImg =
            obtainStyledAttributes.getResourceId(R.styleable.MyTitleBar_right_icon, rightImg)

        title = obtainStyledAttributes.getString(R.styleable.MyTitleBar_title_content)
        rightContent = obtainStyledAttributes.getString(R.styleable.MyTitleBar_right_content)
        // By default the left icon is shown and both the right icon and the right text are hidden.
        isLeftImg = obtainStyledAttributes.getBoolean(R.styleable.MyTitleBar_left_icon_show, true)
        isRightImg =
            obtainStyledAttributes.getBoolean(R.styleable.MyTitleBar_right_icon_show, false)
        isRightText =
            obtainStyledAttributes.getBoolean(R.styleable.MyTitleBar_right_content_show, false)
        contentColor =
            obtainStyledAttributes.getColor(
                R.styleable.MyTitleBar_content_color,
                Color.parseColor("#000000")
            )
        obtainStyledAttributes.recycle()
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the returned view is this bar and the lookups below search its
        // children.
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_my_title_bar, this, true)
        ivBack = itemView?.findViewById(R.id.iv_back)
        GlideUtil.setTouchDelegate(ivBack!!, 50) // 按钮区域适当放大
        tvTitle = itemView?.findViewById(R.id.tv_title)
        tvRight = itemView?.findViewById(R.id.tv_more)
        imgMore = itemView?.findViewById(R.id.img_more)

        if (leftImg != 0) {
            ivBack?.setImageResource(leftImg)
        }
        // Fake bold is set on the TextView's paint only when the XML title is valid. A bar that
        // starts with a title keeps later setTitleContent text bold, while one that starts without
        // a title never becomes bold.
        if (JudgeUtil.valid(title)) {
            tvTitle?.text = title
            tvTitle?.paint?.setFakeBoldText(true)
        }
        // The colour is applied even when there is no title, so text set later through
        // setTitleContent uses it.
        tvTitle?.setTextColor(contentColor)
        if (rightImg != 0) {
            imgMore?.setImageResource(rightImg)
        }
        if (JudgeUtil.valid(rightContent)) {
            tvRight?.text = rightContent
        }

        ivBack?.setOnClickListener {
            (mContext as Activity).onBackPressed()
        }
        // The two icons use INVISIBLE, which keeps their space in the layout, while the right text
        // uses GONE, which removes it.
        ivBack?.visibility = if (isLeftImg) View.VISIBLE else View.INVISIBLE
        imgMore?.visibility = if (isRightImg) View.VISIBLE else View.INVISIBLE
        tvRight?.visibility = if (isRightText) View.VISIBLE else View.GONE
        imgMore?.setOnClickListener {
            onRightIconClick?.invoke()
        }
        tvRight?.setOnClickListener {
            onRightTextClick?.invoke()
        }
    }

    fun setTitleContent(title: String) {
        tvTitle?.text = title
    }

    fun setRightContent(content: String) {
        tvRight?.text = content
    }

    fun getRightContent(): CharSequence? {
        return tvRight?.text
    }

    /**
     * Changes only visibility, not the image. Calling it with no argument hides the icon.
     */
    fun setRightIcon(isRightImg: Boolean = false) {
        imgMore?.visibility = if (isRightImg) View.VISIBLE else View.INVISIBLE
    }

    /**
     * This has the same effect as assigning onRightIconClick directly, and it replaces any earlier
     * handler.
     */
    fun setOnRightClick(onClick: () -> Unit) {
        this.onRightIconClick = onClick
    }

    fun setOnTextClick(onClick1: () -> Unit) {
        this.onRightTextClick = onClick1
    }
}
