/*
 * Wraps the layout_flow_custom_consult layout, which must contain a TextView with id tv_content
 * under a ConstraintLayout root. Both inflate overloads route through bind. bind makes the one
 * lookup and calls the private constructor only when it succeeds. A layout lacking tv_content
 * makes bind throw rather than return a partial object.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutFlowCustomConsultBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view bind received, narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    private LayoutFlowCustomConsultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlowCustomConsultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout_ attributes are not turned into
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlowCustomConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the inflated root, not parent, comes back. The
        // conditional addView below attaches it and dereferences parent only then.
        View root = inflater.inflate(R.layout.layout_flow_custom_consult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlowCustomConsultBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // This is the only child required here, so the only id a failure can report is
            // tv_content.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new LayoutFlowCustomConsultBinding((ConstraintLayout) rootView, tvContent);
        }
        // Only the break reaches here, so id is R.id.tv_content and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
