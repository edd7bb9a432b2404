/*
 * Binds the activity_my_down_load_second layout, giving typed access to an empty-state layout, a
 * title bar, an ExpandableRecyclerView and a line view under a ConstraintLayout root. Either
 * inflate overload inflates the tree and calls bind. bind finds each view by ID and only then
 * constructs the binding; a missing view makes it throw instead of returning a partial object.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class ActivityMyDownLoadSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final MyTitleBar myTitle;

    @NonNull
    public final ExpandableRecyclerView recyclerView;

    @NonNull
    public final View vLine1;

    private ActivityMyDownLoadSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyViewLayout emptyView, @NonNull MyTitleBar myTitle,
            @NonNull ExpandableRecyclerView recyclerView, @NonNull View vLine1) {
        // All four view fields are final and filled only from bind's already-checked lookups.
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDownLoadSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDownLoadSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root itself; passing parent
        // still lets the root's layout_ attributes be applied.
        View root = inflater.inflate(R.layout.activity_my_down_load_second, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDownLoadSecondBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Lookups run empty_view, myTitle, recyclerView, v_line1, and a null from any of them
        // breaks out with id still holding that ID. For example, a layout without recyclerView
        // fails with id equal to R.id.recyclerView, and v_line1 is not checked.
        missingId: {
            id = R.id.empty_view;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.myTitle;
            MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the root of the bound tree is not a
            // ConstraintLayout.
            return new ActivityMyDownLoadSecondBinding((ConstraintLayout) rootView, emptyView,
                    myTitle, recyclerView, vLine1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
