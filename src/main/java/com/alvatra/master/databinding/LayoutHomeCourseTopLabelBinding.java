/*
 * Binds the layout_home_course_top_label layout: a ConstraintLayout root with two RadioButtons and
 * a RadioGroup, all required. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up rb_hot, rb_new and rg in that order and constructs the binding only after all
 * three are found. The first id not found stops the lookups and is named in the thrown exception.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutHomeCourseTopLabelBinding implements ViewBinding {
    /**
     * Returned by getRoot. The radio views are found inside this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton rbHot;

    @NonNull
    public final RadioButton rbNew;

    @NonNull
    public final RadioGroup rg;

    private LayoutHomeCourseTopLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton rbHot, @NonNull RadioButton rbNew, @NonNull RadioGroup rg) {
        this.rootView = rootView;
        this.rbHot = rbHot;
        this.rbNew = rbNew;
        this.rg = rg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeCourseTopLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeCourseTopLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the call returns the inflated root. The addView below
        // attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_course_top_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeCourseTopLabelBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // The buttons are looked up before the group. If rb_new and rg are both missing, the
            // error names rb_new.
            id = R.id.rb_hot;
            RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
            if (rbHot == null) {
                break missingId;
            }

            id = R.id.rb_new;
            RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
            if (rbNew == null) {
                break missingId;
            }

            // The lookup only checks that a view with id rg exists under the root. Whether the
            // buttons sit inside it is decided by the layout, not here.
            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            // All three lookups succeeded. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new LayoutHomeCourseTopLabelBinding((ConstraintLayout) rootView, rbHot, rbNew,
                    rg);
        }
        // Reached only through a break, so id holds the first of rb_hot, rb_new or rg that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
