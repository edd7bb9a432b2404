/*
 * Wraps the views of the layout_dialog_note_update layout in one object: an EditText, an
 * ImageView, a TextView and a ShapeTextView under a ConstraintLayout root. Both inflate methods
 * end in bind, and callers can also pass bind a view they inflated themselves. bind looks up all
 * four children by id before it builds anything. If one is absent, no object is returned and the
 * error names the first id that failed.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutDialogNoteUpdateBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the same view object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText eT;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final ShapeTextView tvTitle;

    private LayoutDialogNoteUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText eT, @NonNull ImageView imgCancel, @NonNull TextView tvRelease,
            @NonNull ShapeTextView tvTitle) {
        this.rootView = rootView;
        this.eT = eT;
        this.imgCancel = imgCancel;
        this.tvRelease = tvRelease;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogNoteUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the root's layout_ attributes have no parent LayoutParams to
        // resolve against, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogNoteUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment it would return the
        // parent instead of the inflated root, and bind needs the root. Attaching is done below
        // with addView. parent is dereferenced only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_note_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogNoteUpdateBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.eT;
            EditText eT = ViewBindings.findChildViewById(rootView, id);
            if (eT == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.tvRelease;
            TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutDialogNoteUpdateBinding((ConstraintLayout) rootView, eT, imgCancel,
                    tvRelease, tvTitle);
        }
        // Reached only through a break, so id holds the first id in lookup order that was not
        // found. For example, if eT exists but imgCancel does not, id is R.id.imgCancel and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
