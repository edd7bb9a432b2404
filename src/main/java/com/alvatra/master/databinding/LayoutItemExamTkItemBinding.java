/*
 * Gives typed access to the single EditText field eT inside the layout_item_exam_tk_item layout,
 * whose root must be a ConstraintLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind throws a NullPointerException naming the id if eT is missing.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemExamTkItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bound; bind fails if no view with this id exists in the layout.
     */
    @NonNull
    public final EditText eT;

    private LayoutItemExamTkItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText eT) {
        this.rootView = rootView;
        this.eT = eT;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemExamTkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemExamTkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_item_exam_tk_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemExamTkItemBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, for the error message if it is missing.
        int id;
        // With one lookup, id is always R.id.eT when the block is left early.
        missingId: {
            id = R.id.eT;
            EditText eT = ViewBindings.findChildViewById(rootView, id);
            if (eT == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new LayoutItemExamTkItemBinding((ConstraintLayout) rootView, eT);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
