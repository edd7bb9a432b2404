/*
 * Gives typed access to the single image view img in the layout_item_home_column layout, whose
 * root must be a ConstraintLayout. The inflate overloads inflate the layout and hand the root to
 * bind. bind throws a NullPointerException naming the id if img is not found under the root.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemHomeColumnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An ImageFilterView, so the view with this id in the layout must be that class or a subclass.
     */
    @NonNull
    public final ImageFilterView img;

    private LayoutItemHomeColumnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHomeColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHomeColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_item_home_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemHomeColumnBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, for the error message if it is missing.
        int id;
        // With only one lookup, leaving the block early always means R.id.img was missing.
        missingId: {
            id = R.id.img;
            ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root is cast here; any root that is not a ConstraintLayout throws
            // ClassCastException.
            return new LayoutItemHomeColumnBinding((ConstraintLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
