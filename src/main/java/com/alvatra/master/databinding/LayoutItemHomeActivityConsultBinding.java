/*
 * Gives typed access to the views of the layout_item_home_activity_consult layout: a cover image,
 * two text views and vBg. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds imgCover, tvTime and tvTitle by id in that order; vBg is not looked up but set to the root
 * view. If any looked-up child is missing, bind throws a NullPointerException naming it.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemHomeActivityConsultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imgCover;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Same object as getRoot(), because bind assigns the root here instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout vBg;

    private LayoutItemHomeActivityConsultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView imgCover, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ConstraintLayout vBg) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHomeActivityConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHomeActivityConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is done below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_home_activity_consult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemHomeActivityConsultBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, for the error message if it is missing.
        int id;
        // Each lookup that fails breaks out with id still on that view, so only the first missing
        // one of the three is reported.
        missingId: {
            id = R.id.imgCover;
            ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // vBg comes from the root rather than a lookup, so it needs no null check; the cast
            // fails if the root is not a ConstraintLayout.
            ConstraintLayout vBg = (ConstraintLayout) rootView;

            return new LayoutItemHomeActivityConsultBinding((ConstraintLayout) rootView, imgCover, tvTime, tvTitle,
                    vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
