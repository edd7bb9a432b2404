/*
 * Builds a row from an inflated layout that holds a content label, a description label, a
 * right-side image and up to two divider lines, set up from MyTextView XML attributes and then
 * adjustable from code. The init block reads the attributes into fields, then initView inflates
 * the layout, caches the child views and applies those values, so the setters act only on views
 * found there. setRightHead and setDescribe switch between showing the image and showing the
 * description, and a click anywhere on the row goes to the callback registered through
 * setCallback.
 */
package com.sellario.library.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.R

/**
 * 自定义textView
 *
 */
class TextImgView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    //控制底部横线显示
    private var showLine = true

    //左右图片
    private var rightImg: ImageView? = null
    /**
     * Drawable resource id for the right image; 0 means no image was given, and it is also the
     * fallback value passed to getResourceId.
     */
    private var rightHead: Int = 0 // 右边头像
    private var vLine: View? = null
    private var tvDescribe: TextView? = null
    private var tvContent: TextView? = null
    private var mContext: Context? = null
    private var callback: MyCallback? = null
    private val content: String?
    private val describe: String?
    private val describeHint: String?
    private var contentColor: Int = 0 //content 的字体颜色
    private var describeColor: Int = 0 //describe 的字体颜色

    //控制显示下面多一行的横线。
    private var showLine2: Boolean = false

    //控制是否显示右边的图片。
    private var showRight: Boolean = false;

    interface MyCallback {
        fun click()
    }


    /**
     * The property declarations sit above this block, so their initial values are set before it
     * runs; an initializer placed below it would overwrite what it reads.
     */
    init {
        //获取自定义属性
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        rightHead = typeArray.getResourceId(
            R.styleable.MyTextView_rightHead,
            rightHead
        ) // 右边头像

        content = typeArray.getString(R.styleable.MyTextView_tv_content)  //内容
        describe = typeArray.getString(R.styleable.MyTextView_tv_describe) //描述
        describeHint = typeArray.getString(R.styleable.MyTextView_tv_describe_hint) //描述hint
        contentColor = typeArray.getColor(R.styleable.MyTextView_content_color_c, Color.parseColor("#999999"))
        describeColor = typeArray.getColor(R.styleable.MyTextView_describe_color, Color.parseColor("#000000"))
        showLine = typeArray.getBoolean(R.styleable.MyTextView_showLine, true) // 线
        showLine2 = typeArray.getBoolean(R.styleable.MyTextView_showLine2, false) // 第二条线
        showRight = typeArray.getBoolean(R.styleable.MyTextView_showRight, false) // 显示右边图标
        // The TypedArray must be recycled after the last read, and initView must come after this
        // because it uses the fields just filled.
        typeArray.recycle()

        initView(context)
    }


    private fun initView(context: Context) {
        this.mContext = context
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_text_img_view, this)
        vLine = view.findViewById(R.id.v_line)
        vLine?.visibility = if (showLine) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.v_line2).visibility = if (showLine2) View.VISIBLE else View.GONE
        rightImg = view.findViewById(R.id.img_head)
        if (rightHead != 0 && rightImg != null) rightImg!!.setImageResource(rightHead)
        rightImg?.visibility = if (showRight) View.VISIBLE else View.GONE
        tvDescribe = view.findViewById(R.id.tv_describe)
        // Empty or absent attribute strings are skipped, which leaves whatever the layout defines.
        if (!TextUtils.isEmpty(describeHint)) tvDescribe?.hint = describeHint
        if (!TextUtils.isEmpty(describe)) tvDescribe?.text = describe
        tvDescribe?.setTextColor(describeColor)
        tvContent = view.findViewById(R.id.tv_content)
        if (!TextUtils.isEmpty(content)) tvContent?.text = content
        tvContent?.setTextColor(contentColor)

        // The callback is read at click time, so setCallback may be called before or after
        // inflation; with no callback set, a click does nothing.
        this.setOnClickListener(OnClickListener { if (callback != null) callback!!.click() })
    }


    /**
     * 修改content
     *
     */
    fun setContent(content: String) {
        // An empty string leaves the previous text in place, so this cannot clear the label.
        if (!TextUtils.isEmpty(content)) tvContent?.text = content
    }


    /**
     *  修改底下线
     */
    fun setLine(isShow: Boolean) {
        if (vLine != null) vLine!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    /**
     *  设置右边现在图片
     */
    fun setRightHead(rightHead: Int) {
        // Shows the image and hides the description; setDescribe does the reverse, so whichever of
        // the two is called last decides what is visible.
        if (rightImg != null) {
            rightImg?.visibility = View.VISIBLE
            tvDescribe?.visibility = View.GONE
            rightImg?.setImageResource(rightHead)
        }
    }


    /**
     *  设置右边描述
     */
    fun setDescribe(describe: String) {
        if (!TextUtils.isEmpty(describe)) {
            rightImg?.visibility = View.GONE
            tvDescribe?.visibility = View.VISIBLE
            tvDescribe?.text = describe
        }
    }


    fun setCallback(callback: MyCallback?) {
        this.callback = callback
    }

}
