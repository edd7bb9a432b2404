/*
 * A settings row that inflates layout_setting_text_view into itself, with an optional left icon, a
 * describe text, a content text, a right avatar image, a right arrow and two divider lines. The
 * init block copies the MyTextView XML attributes into fields, and initView then uses those fields
 * to set visibility, images, text and colours, so the fields must be filled before initView runs.
 * After construction, the setters change only the inflated child views. A click anywhere on the
 * row goes to whatever MyCallback is registered at that moment.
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
import com.sellario.library.view.bitmap.GlideUtil

/**
 * The primary constructor. The one-argument and two-argument constructors forward to it with null
 * attrs and a defStyleAttr of 0.
 */
class MySettingTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set in initView. setRightHead(String) casts it to Activity, so that overload needs the view
     * to be built with an Activity context.
     */
    private var mContext: Context? = null
    private var callback: MyCallback? = null
    private var showLine = true
    private var showLeft = true
    /**
     * A value of 0 means no resource. getResourceId returns this 0 when the attribute is absent,
     * and initView then skips setImageResource.
     */
    private var leftImg: Int = 0
    private var rightHead: Int = 0
    private var tvDescribe: TextView? = null
    private var tvContent: TextView? = null
    private var contentColor = 0
    private var describeColor = 0
    private var showLine2 = false
    private var content: String? = null
    private var describe: String? = null
    private var describeHint: String? = null
    private var leftIcon: ImageView? = null
    /**
     * The avatar stays hidden unless showRight is set in XML, and both setRightHead overloads do
     * nothing while it is hidden.
     */
    private var showRight = false
    private var rightImg: ImageView? = null
    /**
     * init overwrites this field with the attribute's own default of true, so the arrow shows
     * unless XML turns it off.
     */
    private var showRightBack = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Every value is read into a field before recycle(), because the TypedArray must not be
        // used after it is recycled.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        leftImg = obtainStyledAttributes.getResourceId(R.styleable.MyTextView_leftIcon, leftImg)
        rightHead = obtainStyledAttributes.getResourceId(R.styleable.MyTextView_rightHead, rightHead)
        content = obtainStyledAttributes.getString(R.styleable.MyTextView_tv_content)
        describe = obtainStyledAttributes.getString(R.styleable.MyTextView_tv_describe)
        describeHint = obtainStyledAttributes.getString(R.styleable.MyTextView_tv_describe_hint)
        contentColor =
            obtainStyledAttributes.getColor(
                R.styleable.MyTextView_content_color_c,
                Color.parseColor("#999999")
            )
        describeColor =
            obtainStyledAttributes.getColor(
                R.styleable.MyTextView_describe_color,
                Color.parseColor("#000000")
            )
        showLine = obtainStyledAttributes.getBoolean(R.styleable.MyTextView_showLine, true)
        showLine2 = obtainStyledAttributes.getBoolean(R.styleable.MyTextView_showLine2, false)
        showLeft = obtainStyledAttributes.getBoolean(R.styleable.MyTextView_showLeft, true)
        showRight = obtainStyledAttributes.getBoolean(R.styleable.MyTextView_showRight, false)
        showRightBack = obtainStyledAttributes.getBoolean(R.styleable.MyTextView_showRightBack, true)
        obtainStyledAttributes.recycle()
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        // With this as the root, inflate attaches the layout and returns this view, so each
        // findViewById below searches the row's own children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_setting_text_view, this)
        val vLine = inflate.findViewById<View>(R.id.v_line)
        vLine.visibility = if (showLine) View.VISIBLE else View.GONE
        val vLine2 = inflate.findViewById<View>(R.id.v_line2)
        vLine2.visibility = if (showLine2) View.VISIBLE else View.GONE
        val imgBack = inflate.findViewById<ImageView>(R.id.img_right)
        imgBack.visibility = if (showRightBack) View.VISIBLE else View.GONE
        rightImg = inflate.findViewById(R.id.img_head)
        // The image is applied before visibility is set, so a hidden avatar still holds its XML
        // image if it is shown later.
        if (rightHead != 0) {
            rightImg?.setImageResource(rightHead)
        }
        rightImg?.visibility = if (showRight) View.VISIBLE else View.GONE
        leftIcon = inflate.findViewById(R.id.img)
        if (leftImg != 0) {
            leftIcon?.setImageResource(leftImg)
        }
        leftIcon?.visibility = if (showLeft) View.VISIBLE else View.GONE
        tvDescribe = inflate.findViewById(R.id.tv_describe)
        // The hint is set first and the text second. The hint is visible only while the text is
        // empty, and null or empty attributes leave the layout's own values in place.
        if (!describeHint.isNullOrEmpty()) {
            tvDescribe?.hint = describeHint
        }
        if (!describe.isNullOrEmpty()) {
            tvDescribe?.text = describe
        }
        tvDescribe?.setTextColor(describeColor)
        tvContent = inflate.findViewById(R.id.tv_content)
        if (!content.isNullOrEmpty()) {
            tvContent?.text = content
        }
        tvContent?.setTextColor(contentColor)
        // The listener is on the whole ConstraintLayout. It reads callback at click time, so a
        // click does nothing until setCallback supplies one, and setting null turns clicks off
        // again.
        setOnClickListener {
            callback?.click()
        }
    }

    /**
     * Empty strings are ignored, so this setter cannot clear the content. For example,
     * setContent("") keeps the previous text.
     */
    fun setContent(content: String) {
        if (!content.isNullOrEmpty()) {
            tvContent?.text = content
        }
    }

    /**
     * This runs only when the avatar exists and is VISIBLE, that is, when showRight was true in
     * XML. Otherwise the URL is dropped.
     */
    fun setRightHead(url:String?){
        if (rightImg!=null&&rightImg!!.visibility==View.VISIBLE){
            GlideUtil.loadCornersIms(mContext as Activity, url, rightImg!!, 0)
        }
    }

    fun setRightHead(res:Int){
        if (rightImg!=null&&rightImg!!.visibility==View.VISIBLE){
            rightImg?.setImageResource(res)
        }
    }

    /**
     * Like setContent, an empty string leaves the current describe text unchanged.
     */
    fun setDescribe(describe: String) {
        if (!describe.isNullOrEmpty()) {
            tvDescribe?.text = describe
        }
    }

    /**
     * Reads the live TextView rather than the describe field, so the result reflects later
     * setDescribe calls. A row that shows only its hint returns an empty string.
     */
    fun getDescribe() = tvDescribe?.text.toString()

    fun setCallback(callback: MyCallback?) {
        this.callback = callback
    }

    interface MyCallback {
        fun click()
    }
}
