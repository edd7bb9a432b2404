/*
 * Styles TextView content with spans and paint flags. setClickableText finds where each clickable
 * phrase starts, sorts those positions, and pairs them by index with the phrase, color and
 * listener arrays. It then adds a non-underlined click span and a color span, and enables link
 * movement. setChangeString makes one range bold, scaled and colored, while setBold and
 * setMiddleLine change the view's paint for all of its text.
 */
package com.sellario.library.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object TextCommonUtils {
    /**
     * Phrases are compiled as regexes, so metacharacters in them are not literal. The i-th
     * distinct start in the text is paired with clickableTexts[i], so phrases must appear in array
     * order. Example: "Agree to Terms and Privacy" with ["Terms","Privacy"] gives starts [9,19]
     * and spans 9–14 and 19–26. colors holds color resource ids, and colors and listeners need at
     * least as many entries as clickableTexts.
     */
    fun setClickableText(
        context: Context,
        textView: TextView,
        text: String,
        clickableTexts: Array<String>,
        colors: IntArray,
        listeners: Array<View.OnClickListener>
    ) {
        val spanString = SpannableString(text)
        val addAll: MutableList<Int> = ArrayList()
        addAll.clear()
        for (clickableText in clickableTexts) {
            val pattern = Pattern.compile(clickableText)
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                addAll.add(matcher.start())
            }
        }
        // Sorting puts starts in text order, so index i lines up with the i-th phrase.
        addAll.sort() // 排序
        // If two phrases match at the same start, that position is kept once. Fewer starts than
        // phrases makes list[i] throw IndexOutOfBoundsException.
        val list = addAll.distinct() // 去重
        for (i in clickableTexts.indices) {
            val span: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The listener is picked by the loop index captured when the span is built.
                    listeners[i].onClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spanString.setSpan(
                span,
                list[i],
                list[i] + clickableTexts[i].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 可点击文本变颜色
            spanString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colors[i])),
                list[i],
                list[i] + clickableTexts[i].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spanString
        // ClickableSpan only gets clicks when the TextView uses a link movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        // 设置选中状态的透明背景，否则点击后出现蓝色幕布
    }

    /**
     * 设置加粗
     */
    fun setBold(textView: TextView, isBold: Boolean = true) {
        // Fake bold applies to the whole paint, so every character in the view is affected.
        textView.paint.isFakeBoldText = isBold //字体加粗
    }

    /**
     * 设置中划线
     */
    fun setMiddleLine(textView: TextView) {
        // OR keeps the paint's existing flags and adds the strike-through.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Both functions take a TextView as their only JVM parameter, so without JvmName their JVM
     * signatures would clash.
     */
    @JvmName("setMiddleLineExt") fun TextView.setMiddleLine() = setMiddleLine(this)

    /**
     * 文本处理
     * 分段显示文本颜色和字体大小
     */
    fun setChangeString(
        textView: TextView,
        content: String,
        start: Int,
        end: Int,
        zoom: Float,
        color: Int
    ) {
        // start and end are character offsets into content, with start no greater than end and end
        // no greater than content.length, or setSpan throws. zoom is relative, so 1.5 draws the
        // range at 150% of the TextView's text size. color goes through CommonUtils.getColor
        // before use.
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //字体加粗
        builder.setSpan(
            RelativeSizeSpan(zoom),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //字体按zoom倍数缩放
        builder.setSpan(
            ForegroundColorSpan(CommonUtils.getColor(color)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //设置字体前景色
        textView.text = builder
    }
}
