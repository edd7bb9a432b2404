/*
 * Binds the layout_dialog_special layout to typed references: an EmptyViewLayout, an ImageView, a
 * SmartRefreshLayout and a WrapRecyclerView under a ConstraintLayout root. Each inflate overload
 * inflates the layout and hands the root to bind, which resolves every child by id. Only when all
 * four are found does bind call the private constructor. A layout missing any of the four fails at
 * bind time with an exception that names the id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class LayoutDialogSpecialBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. Attach this view, not a child, when the binding is used as a
     * dialog's content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final WrapRecyclerView wry;

    private LayoutDialogSpecialBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyViewLayout emptyView, @NonNull ImageView imgCancel,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.imgCancel = imgCancel;
        this.smartRefresh = smartRefresh;
        this.wry = wry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent LayoutParams and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the inflated root rather than
        // parent. Attaching, when asked for, is done by hand with addView, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_dialog_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSpecialBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // The checks run in the order empty_view, imgCancel, smart_refresh, wry. If
            // smart_refresh and wry are both missing, only smart_refresh is reported.
            id = R.id.empty_view;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.wry;
            WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
            if (wry == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. Any other root
            // class throws ClassCastException here.
            return new LayoutDialogSpecialBinding((ConstraintLayout) rootView, emptyView, imgCancel,
                    smartRefresh, wry);
        }
        // getResourceName turns the numeric id held in id into its resource name, so the message
        // shows a readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
