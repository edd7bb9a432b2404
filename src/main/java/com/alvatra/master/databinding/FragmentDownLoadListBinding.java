/*
 * Holds typed references to the views of the fragment_down_load_list layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind looks up four required views under the
 * root: emptyView, flBg, smartRefresh and wry. It builds an instance only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first id that was not found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentDownLoadListBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final WrapRecyclerView wry;

    private FragmentDownLoadListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flBg = flBg;
        this.smartRefresh = smartRefresh;
        this.wry = wry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownLoadListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching, so the caller is responsible for adding the root to a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownLoadListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView does the attaching and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_down_load_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownLoadListBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        // The lookup order fixes which id is reported. For example, if emptyView is missing, the
        // exception names emptyView even when flBg, smartRefresh and wry are missing too.
        missingId: {
            id = R.id.emptyView;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.flBg;
            FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.wry;
            WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
            if (wry == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new FragmentDownLoadListBinding((ConstraintLayout) rootView, emptyView, flBg,
                    smartRefresh, wry);
        }
        // Reached only through a break; the id's resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
