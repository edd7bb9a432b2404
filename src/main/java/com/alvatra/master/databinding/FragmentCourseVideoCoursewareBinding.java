/*
 * Holds typed references to the views of the fragment_course_video_courseware layout, whose root
 * is a ConstraintLayout. Both inflate methods end in bind. bind requires two views under the root,
 * emptyView and then webView, and builds an instance only when both are found.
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
import com.alvatra.master.view.MyWebView;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class FragmentCourseVideoCoursewareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final MyWebView webView;

    private FragmentCourseVideoCoursewareBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyViewLayout emptyView, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseVideoCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the root to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseVideoCoursewareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_video_courseware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseVideoCoursewareBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        // If emptyView is missing, webView is never searched for and the exception names
        // emptyView.
        missingId: {
            id = R.id.emptyView;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // This id comes from the library module's R class, not the app's, so the layout must
            // declare the view with that id.
            id = com.sellario.library.R.id.webView;
            MyWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentCourseVideoCoursewareBinding((ConstraintLayout) rootView, emptyView,
                    webView);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
