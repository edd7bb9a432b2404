/*
 * Gives typed access to the two text views of the layout_item_exam_sort_item layout, whose root
 * must be a ConstraintLayout. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds tvName and then tvOrder by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemExamSortItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView, so the view with this id in the layout must be that class or a
     * subclass.
     */
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvOrder;

    private LayoutItemExamSortItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvName, @NonNull TextView tvOrder) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemExamSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemExamSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root below, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_exam_sort_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemExamSortItemBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, for the error message if it is missing.
        int id;
        // A failed lookup breaks out with id left on that view; if both are missing, tvName is
        // reported because it is checked first.
        missingId: {
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            // The root is cast here, so a root of any other type throws ClassCastException.
            return new LayoutItemExamSortItemBinding((ConstraintLayout) rootView, tvName, tvOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
