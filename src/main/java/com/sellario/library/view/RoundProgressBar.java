/*
 * Centres a full ring and, over it, a round-capped arc sweeping progress over max of 360 degrees,
 * then the integer percent. The radius fits the smaller padded side less half the stroke, so the
 * stroke stays inside. The max and progress accessors are synchronized and each change calls
 * postInvalidate.
 */
package com.sellario.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress indicator drawn over a thumbnail: a faint ring, an arc for the progress (clockwise
 * from the top) and the percentage in the middle.
 * Written in Java so Kotlin can use both setProgress(x) and progress = x.
 */
public class RoundProgressBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;

    private int mMax = 100;
    private int mProgress = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One stroke width for the ring and the arc, so the arc lies exactly over the ring.
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        // White with alpha 0x66, about 40% opaque, which makes the ring faint.
        mRingPaint.setColor(0x66FFFFFF);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mStrokeWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public synchronized int getMax() {
        return mMax;
    }

    public synchronized void setMax(int max) {
        // Values of 0 or less are ignored, so onDraw never divides by zero.
        if (max > 0) {
            mMax = max;
            postInvalidate();
        }
    }

    public synchronized int getProgress() {
        return mProgress;
    }

    /**
     * Clamped to 0..max. Safe to call off the main thread.
     */
    public synchronized void setProgress(int progress) {
        // Clamped to the max at call time; a later setMax does not clamp it again.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: 100 by 80 px with no padding and a 9 px stroke gives 40 - 4.5 = 35.5.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - mStrokeWidth / 2;
        // Too much padding or too wide a stroke leaves no room; then nothing is drawn, not even
        // the text.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // -90 starts at the top; 25 of 100 sweeps 90 degrees clockwise to the right side.
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mArcPaint);
        String text = mProgress * 100 / mMax + "%";
        // Moving the baseline by half of descent plus ascent centres the text's height on cy.
        canvas.drawText(text, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
