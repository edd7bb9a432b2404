package com.sellario.library.view.fold;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sellario.library.R;

/**
 * TextView that shows at most maxLine lines. Longer text is cut and ends with "...全文"; a tap on
 * "全文" goes to the OnAllSpanClickListener (the view itself does not unfold).
 */
public class MoreTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String MORE = "全文";

    private int mMaxLine = 3;
    /**
     * The text as set by the caller, before any cut. No initialiser: the TextView constructor
     * already sets it (text from XML) before this class's initialisers would run.
     */
    private CharSequence mFullText;
    private MyClickSpan.OnAllSpanClickListener mListener;
    /** Set while this view replaces its own text with the cut version. */
    private boolean mInnerSet;
    /** Width and text the cut was computed for, so it is done once per change. */
    private int mFoldedWidth = -1;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public int getMaxLine() {
        return mMaxLine;
    }

    /**
     * Changes the line limit and lays the full text out again.
     */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        refold();
    }

    public void setOnAllSpanClickListener(MyClickSpan.OnAllSpanClickListener listener) {
        mListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInnerSet) {
            mFullText = text == null ? "" : text;
            mFoldedWidth = -1;
        }
        super.setText(text, type);
    }

    private void refold() {
        mFoldedWidth = -1;
        setInnerText(mFullText == null ? "" : mFullText);
        requestLayout();
    }

    private void setInnerText(CharSequence text) {
        mInnerSet = true;
        setText(text);
        mInnerSet = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0 && width != mFoldedWidth && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            mFoldedWidth = width;
            setInnerText(fold(mFullText, width));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The full text when it fits in maxLine lines; otherwise its start, cut so that
     * "...全文" still fits on the last line.
     */
    private CharSequence fold(CharSequence text, int width) {
        if (text == null) {
            return "";
        }
        if (mMaxLine <= 0 || mMaxLine == Integer.MAX_VALUE) {
            return text;
        }
        Layout full = makeLayout(text, width);
        if (full.getLineCount() <= mMaxLine) {
            return text;
        }
        int end = full.getLineEnd(mMaxLine - 1);
        CharSequence folded = withMore(text, end);
        while (end > 0 && makeLayout(folded, width).getLineCount() > mMaxLine) {
            end--;
            folded = withMore(text, end);
        }
        return folded;
    }

    private CharSequence withMore(CharSequence text, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end));
        // A line break just before the cut would push "全文" onto a new line.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        builder.append(ELLIPSIS);
        int start = builder.length();
        builder.append(MORE);
        // The listener is looked up at tap time, so one set after the text still works.
        builder.setSpan(new MyClickSpan(ContextCompat.getColor(getContext(), R.color.c_theme_common), widget -> {
            if (mListener != null) {
                mListener.onClick(widget);
            }
        }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @SuppressWarnings("deprecation")
    private Layout makeLayout(CharSequence text, int width) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
