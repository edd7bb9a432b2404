/*
 * Binds the activity_my_credential_ql layout: the same kind of header, refresh layout and
 * WrapRecyclerView as the plain credential binding, plus an EmptyViewLayout, for eleven required
 * children in all. Both inflate methods funnel into bind, which walks the IDs in declaration
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first missing one. Each call builds a fresh object over the given tree, and no state is shared
 * between instances.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class ActivityMyCredentialQlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final ImageFilterView img;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final MyTitleBar myTitle;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvGz;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WrapRecyclerView wry;

    /**
     * Private and only called from bind. With four TextView parameters in a row, the positional
     * order must stay aligned with bind's call, or views end up in the wrong fields without any
     * compile error.
     */
    private ActivityMyCredentialQlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull EmptyViewLayout emptyView,
            @NonNull FrameLayout flBg, @NonNull ImageFilterView img, @NonNull ImageView imgRight,
            @NonNull MyTitleBar myTitle, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView tvGz, @NonNull TextView tvNum, @NonNull TextView tvTitle,
            @NonNull WrapRecyclerView wry) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.emptyView = emptyView;
        this.flBg = flBg;
        this.img = img;
        this.imgRight = imgRight;
        this.myTitle = myTitle;
        this.smartRefresh = smartRefresh;
        this.tvGz = tvGz;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.wry = wry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCredentialQlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_ attributes on the root element, so the
        // caller must set layout params if they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCredentialQlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root; attaching is left
        // to the explicit addView below, which keeps bind working on the same view either way.
        View root = inflater.inflate(R.layout.activity_my_credential_ql, parent, false);
        // Requires a non-null parent; null together with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCredentialQlBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // A labeled block instead of nested ifs: each failed lookup breaks to the shared error
        // path with id still set, so if empty_view is absent the message names empty_view even
        // when the later nine views exist.
        missingId: {
            id = R.id.cl_top;
            // findChildViewById only looks below rootView, never at rootView itself, and yields
            // null for any non-ViewGroup root.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_bg;
            FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.img;
            ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.myTitle;
            MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTitle == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_gz;
            TextView tvGz = ViewBindings.findChildViewById(rootView, id);
            if (tvGz == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wry;
            WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
            if (wry == null) {
                break missingId;
            }

            // rootView is cast only now, after all lookups; a non-ConstraintLayout root passes the
            // checks but throws ClassCastException here.
            return new ActivityMyCredentialQlBinding((ConstraintLayout) rootView, clTop, emptyView,
                    flBg, img, imgRight, myTitle, smartRefresh, tvGz, tvNum, tvTitle, wry);
        }
        // Maps the numeric ID back to its package:type/entry name, so the message identifies the
        // view without a lookup table.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
