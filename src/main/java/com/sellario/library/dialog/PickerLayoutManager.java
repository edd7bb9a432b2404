package com.sellario.library.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel-picker layout manager: the list snaps an item to the centre, items shrink and fade with
 * their distance from the centre, and the centred position is reported once scrolling stops.
 * Written in Java so Kotlin can use both getPickedPosition() and pickedPosition, and pass the
 * listener as a lambda.
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    private final LinearSnapHelper mLinearSnapHelper;
    /** Number of items shown at once; 0 lets the RecyclerView measure itself as usual. */
    private final int mMaxItem;
    /** Scale of an item at the edge; the centred item has scale 1. */
    private final float mScale;
    private final boolean mAlpha;

    private RecyclerView mRecyclerView;
    private OnPickerListener mListener;

    private PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int maxItem, float scale, boolean alpha) {
        super(context, orientation, reverseLayout);
        mLinearSnapHelper = new LinearSnapHelper();
        mMaxItem = maxItem;
        mScale = scale;
        mAlpha = alpha;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // The padding set in onMeasure lets the first and last items reach the centre.
        mRecyclerView.setClipToPadding(false);
        mLinearSnapHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mMaxItem == 0;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getMinimumHeight());

        if (state.getItemCount() != 0 && mMaxItem != 0 && mRecyclerView != null) {
            // The size of the first item gives the size of every row.
            View itemView = recycler.getViewForPosition(0);
            // Measured against the list's own spec (the layout manager has no size yet), free along the list,
            // so a row is one line high and the padding below brings a scrolled-to row to the centre.
            int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            itemView.measure(getOrientation() == HORIZONTAL ? free : widthSpec, getOrientation() == HORIZONTAL ? heightSpec : free);

            if (getOrientation() == HORIZONTAL) {
                int measuredWidth = itemView.getMeasuredWidth();
                int padding = (mMaxItem - 1) / 2 * measuredWidth;
                mRecyclerView.setPadding(padding, 0, padding, 0);
                width = measuredWidth * mMaxItem;
            } else {
                int measuredHeight = itemView.getMeasuredHeight();
                int padding = (mMaxItem - 1) / 2 * measuredHeight;
                mRecyclerView.setPadding(0, padding, 0, padding);
                height = measuredHeight * mMaxItem;
            }
            recycler.recycleView(itemView);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (getItemCount() <= 0 || state.isPreLayout()) {
            return;
        }
        if (getOrientation() == HORIZONTAL) {
            scaleHorizontalChildView();
        } else {
            scaleVerticalChildView();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleHorizontalChildView();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleVerticalChildView();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null && mRecyclerView != null) {
            mListener.onPicked(mRecyclerView, getPickedPosition());
        }
    }

    private void scaleHorizontalChildView() {
        float mid = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            applyScale(child, Math.abs(mid - childMid), mid);
        }
    }

    private void scaleVerticalChildView() {
        float mid = getHeight() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            applyScale(child, Math.abs(mid - childMid), mid);
        }
    }

    /**
     * The centred item keeps scale 1; an item half the list away (or more) gets mScale, and with
     * mAlpha the same factor as its alpha.
     */
    private void applyScale(View child, float distance, float mid) {
        float ratio = mid == 0 ? 0 : Math.min(1f, distance / mid);
        float scale = 1f - (1f - mScale) * ratio;
        child.setScaleX(scale);
        child.setScaleY(scale);
        if (mAlpha) {
            child.setAlpha(scale);
        }
    }

    /**
     * Position of the item snapped to the centre, 0 while nothing is laid out.
     */
    public int getPickedPosition() {
        View itemView = mLinearSnapHelper.findSnapView(this);
        if (itemView == null) {
            return 0;
        }
        return getPosition(itemView);
    }

    public void setOnPickerListener(OnPickerListener listener) {
        mListener = listener;
    }

    public interface OnPickerListener {
        /**
         * Called when scrolling stops, with the centred position.
         */
        void onPicked(RecyclerView recyclerView, int position);
    }

    public static final class Builder {

        private final Context mContext;
        private final int mOrientation = VERTICAL;
        private final boolean mReverseLayout = false;
        private final int mMaxItem = 3;
        private final float mScale = 0.6f;
        private final boolean mAlpha = true;

        public Builder(Context context) {
            mContext = context;
        }

        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext, mOrientation, mReverseLayout, mMaxItem, mScale, mAlpha);
        }
    }
}
