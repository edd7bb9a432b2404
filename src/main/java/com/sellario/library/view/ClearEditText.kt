/*
 * Single-line EditText with a trailing clear icon. A TextWatcher shows the icon after text changes
 * and hides it when the text is empty. A touch listener clears the text when a finger is lifted
 * inside the icon's horizontal band. Both paths rely on the clearIcon field and on
 * clearIconVisible.
 */
package com.sellario.library.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.sellario.library.R

/**
 * 带清除按键的EditText
 */
class ClearEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        // Every constructor runs init, so each inflation path gets the icon, listeners and
        // single-line search setup.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * With no primary constructor, this initializer runs after super() and before each constructor
     * body, so init's assignment is not overwritten.
     */
    private var clearIcon: Drawable? = null

    /**
     * 添加输入监听，一旦输入改变就显示/隐藏清除按钮
     */
    private fun init(context: Context) {
        clearIcon = ContextCompat.getDrawable(
            context, R.mipmap.icon_common_delete
        )
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // This also runs after programmatic changes, including the text = null clear
                // below, so the icon hides itself.
                updateClearIconVisibility()
            }
        })
        //设置不换行
        setSingleLine(true)
        //设置搜索事件
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        //文字过长时省略开头部分
        ellipsize = TextUtils.TruncateAt.START
        //处理清除按钮的点击事件
        setOnTouchListener { _, event ->
            //必须要抬起手指的时候才触发效果
            if (event.action == MotionEvent.ACTION_UP) {
                //获取ClearEditText的宽度
                val totalWidth = width
                //内容区域的宽度便是控件宽度减去paddingRight(减去了内边距)
                val contentWidth = totalWidth - paddingRight
                //essentialWidth是内容区域宽度减去删除按钮的宽度
                val essentialWidth = contentWidth - (clearIcon ?: return@setOnTouchListener false).intrinsicWidth
                //内容区域的右边界
                val finalContentWidth = width - paddingRight
                //如果触摸点X坐标在删除按钮的范围之内
                if (event.x >= essentialWidth && event.x <= finalContentWidth) {
                    // Example: width 400, paddingRight 20 and icon width 48 give a hit band of x
                    // from 332 to 380.
                    if (clearIconVisible()) {
                        //设置文本内容为空
                        text = null
                        // Consuming the up event stops the EditText's normal tap handling for that
                        // touch.
                        return@setOnTouchListener true
                    }
                }
            }
            // Other touches return false so the EditText still handles cursor placement and focus.
            false
        }
    }

    /**
     * 刷新删除图标的显示
     */
    private fun updateClearIconVisibility() {
        //是否显示右侧删除图标
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, if (clearIconVisible()) clearIcon else null, null
        )
    }

    /**
     * 删除按钮是否显示
     */
    private fun clearIconVisible(): Boolean {
        //文本不为空时显示
        return text != null && text!!.length > 0
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    fun setClearIcon(mClearDrawable: Drawable?) {
        // Passing null removes the icon, and the touch handler then returns false before any hit
        // test.
        clearIcon = mClearDrawable
        // Redraws at once instead of waiting for the next text change.
        updateClearIconVisibility()
    }
}
