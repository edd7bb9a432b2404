/*
 * Holds typed references to the views of the fragment_course_list layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, and callers can also pass bind a tree they
 * inflated themselves. bind looks up nine required views under the root in a fixed order and
 * builds an instance only when all of them are present. The fields are final, so an instance stays
 * tied to the tree it was bound to and has to be rebuilt if those views are recreated.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.recycleview.EmptyViewLayout;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class FragmentCourseListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final LinearLayoutCompat clPlay;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final ProgressBar prb;

    @NonNull
    public final ExpandableRecyclerView recyclerView;

    @NonNull
    public final TextView tvD;

    @NonNull
    public final TextView tvPlayName;

    @NonNull
    public final TextView tvTop;

    /**
     * Private, so instances only come from bind, after every argument has been found non-null.
     */
    private FragmentCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout clBottom, @NonNull LinearLayoutCompat clPlay,
            @NonNull EmptyViewLayout emptyView, @NonNull ProgressBar prb,
            @NonNull ExpandableRecyclerView recyclerView, @NonNull TextView tvD,
            @NonNull TextView tvPlayName, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clBottom = clBottom;
        this.clPlay = clPlay;
        this.emptyView = emptyView;
        this.prb = prb;
        this.recyclerView = recyclerView;
        this.tvD = tvD;
        this.tvPlayName = tvPlayName;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root's layout attributes get no container
        // to be resolved against and the caller must add the root to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here: the parent only lets the root's layout params be built
        // for that container. When attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree still goes through bind, so a layout lacking any of the nine ids
        // fails at this point.
        return bind(root);
    }

    @NonNull
    public static FragmentCourseListBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        // Each step sets id before searching, so a break leaves id holding exactly the id that was
        // not found. For example, if barrier and clBottom are found but clPlay is not, the block
        // exits with id equal to R.id.clPlay, and the six later views are never looked up.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clPlay;
            LinearLayoutCompat clPlay = ViewBindings.findChildViewById(rootView, id);
            if (clPlay == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.prb;
            ProgressBar prb = ViewBindings.findChildViewById(rootView, id);
            if (prb == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvD;
            TextView tvD = ViewBindings.findChildViewById(rootView, id);
            if (tvD == null) {
                break missingId;
            }

            id = R.id.tvPlayName;
            TextView tvPlayName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayName == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new FragmentCourseListBinding((ConstraintLayout) rootView, barrier, clBottom,
                    clPlay, emptyView, prb, recyclerView, tvD, tvPlayName, tvTop);
        }
        // Only reached through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
