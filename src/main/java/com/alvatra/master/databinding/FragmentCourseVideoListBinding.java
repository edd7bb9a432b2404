/*
 * Holds typed references to the views of the fragment_course_video_list layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind looks up three required views under the
 * root, flBg, smartRefresh and wry, in that order. It returns an instance only when all three are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentCourseVideoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final WrapRecyclerView wry;

    private FragmentCourseVideoListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flBg, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull WrapRecyclerView wry) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.smartRefresh = smartRefresh;
        this.wry = wry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is inflated without a container and left for the caller
        // to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. When attachToParent is true, the
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_course_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseVideoListBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        // For example, if flBg is found but smartRefresh is not, id is left at R.id.smartRefresh,
        // the block exits, and wry is never searched for.
        missingId: {
            id = R.id.flBg;
            FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.wry;
            WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
            if (wry == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new FragmentCourseVideoListBinding((ConstraintLayout) rootView, flBg,
                    smartRefresh, wry);
        }
        // The resource name, not the raw integer, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
