/*
 * Wraps the root of the activity_local_video_custom layout without any child lookups. bind only
 * guards against a null root and casts it to ConstraintLayout, and both inflate methods route
 * through bind.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvatra.master.R;

/**
 * A view binding class for the layout 'activity_local_video_custom'.
 *
 * <br>
 *     There are no IDs on this layout.
 */
public final class ActivityLocalVideoCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLocalVideoCustomBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalVideoCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalVideoCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local_video_custom, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalVideoCustomBinding bind(@NonNull View rootView) {
        // An explicit guard is needed here, because with no id lookups nothing else touches
        // rootView before the cast. Casting null succeeds, so without this check the binding would
        // hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLocalVideoCustomBinding((ConstraintLayout) rootView);
    }
}
