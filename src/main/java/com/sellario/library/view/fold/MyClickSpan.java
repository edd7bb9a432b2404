package com.sellario.library.view.fold;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable label in a text (the "全文" of MoreTextView): drawn in its own colour without an
 * underline, a tap goes to the listener.
 */
public class MyClickSpan extends ClickableSpan {

    /**
     * A Java interface, so implementers may declare the view nullable or not.
     */
    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }

    private final int mColor;
    private final OnAllSpanClickListener mListener;

    public MyClickSpan(int color, OnAllSpanClickListener listener) {
        mColor = color;
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}
