/*
 * Holds typed references to the views of the fragment_course_recommend layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind. bind finds seven required views under that
 * root in a fixed order and builds an instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. Each instance belongs to the one tree it
 * was bound to.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.TextLineView;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class FragmentCourseRecommendBinding implements ViewBinding {
    /**
     * getRoot returns this typed as NestedScrollView, so callers can use the scroll view's own
     * methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clSelf;

    @NonNull
    public final ConstraintLayout clTeacher;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final RecyclerView rySelf;

    @NonNull
    public final RecyclerView ryTeacher;

    @NonNull
    public final TextLineView tv1;

    @NonNull
    public final TextLineView tv2;

    private FragmentCourseRecommendBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clSelf, @NonNull ConstraintLayout clTeacher,
            @NonNull EmptyViewLayout emptyView, @NonNull RecyclerView rySelf,
            @NonNull RecyclerView ryTeacher, @NonNull TextLineView tv1, @NonNull TextLineView tv2) {
        this.rootView = rootView;
        this.clSelf = clSelf;
        this.clTeacher = clTeacher;
        this.emptyView = emptyView;
        this.rySelf = rySelf;
        this.ryTeacher = ryTeacher;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root into a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root; attaching happens
        // separately. attachToParent set to true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_course_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseRecommendBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        // A break leaves id set to the lookup that failed. For example, if clSelf and clTeacher
        // are found but emptyView is missing, the exception names emptyView, and the four views
        // after it are never searched for.
        missingId: {
            id = R.id.clSelf;
            ConstraintLayout clSelf = ViewBindings.findChildViewById(rootView, id);
            if (clSelf == null) {
                break missingId;
            }

            id = R.id.clTeacher;
            ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
            if (clTeacher == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rySelf;
            RecyclerView rySelf = ViewBindings.findChildViewById(rootView, id);
            if (rySelf == null) {
                break missingId;
            }

            id = R.id.ryTeacher;
            RecyclerView ryTeacher = ViewBindings.findChildViewById(rootView, id);
            if (ryTeacher == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextLineView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // This id comes from the library module's R class rather than the app's, so the view
            // in the layout must carry that id for the lookup to succeed.
            id = com.sellario.library.R.id.tv2;
            TextLineView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; any other root type
            // throws ClassCastException.
            return new FragmentCourseRecommendBinding((NestedScrollView) rootView, clSelf,
                    clTeacher, emptyView, rySelf, ryTeacher, tv1, tv2);
        }
        // The id is converted to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
