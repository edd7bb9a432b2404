/*
 * Exposes the layout_home_activity_top_label layout as a typed object: a ConstraintLayout root
 * holding one required MyTabLayout with id mTabView. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves the tab view and constructs the binding only once it is found.
 * If it is missing, bind throws, so a returned binding always holds a tab view.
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
import com.sellario.library.view.tab.MyTabLayout;

public final class LayoutHomeActivityTopLabelBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot for adding to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyTabLayout mTabView;

    private LayoutHomeActivityTopLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyTabLayout mTabView) {
        this.rootView = rootView;
        this.mTabView = mTabView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeActivityTopLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attachment, so the caller
        // decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeActivityTopLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root. Attaching happens only
        // in the branch below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_home_activity_top_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeActivityTopLabelBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // The lookup is typed as MyTabLayout. A view with this id but of another class fails
            // with ClassCastException at this assignment, not with the missing-id message.
            id = R.id.mTabView;
            MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
            if (mTabView == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; any other root class throws here.
            return new LayoutHomeActivityTopLabelBinding((ConstraintLayout) rootView, mTabView);
        }
        // Reached only when mTabView was not found, and id still holds R.id.mTabView for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
