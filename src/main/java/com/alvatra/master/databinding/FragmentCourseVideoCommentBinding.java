/*
 * Holds typed references to the views of the fragment_course_video_comment layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind looks up four required views under the
 * root: emptyView, flBg, smartRefresh and wry, in that order. It returns an instance only when all
 * four are found, and otherwise throws a NullPointerException naming the first id that was
 * missing.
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
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentCourseVideoCommentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyViewLayout emptyView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final WrapRecyclerView wry;

    private FragmentCourseVideoCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
        this.rootView = rootView;
        this.emptyView = emptyView;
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
    public static FragmentCourseVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is not part of any view tree
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_course_video_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseVideoCommentBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        // Lookups stop at the first miss. For example, if emptyView and flBg are found but
        // smartRefresh is not, id holds R.id.smartRefresh when the block exits, and wry is never
        // searched for.
        missingId: {
            id = R.id.emptyView;
            EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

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

            // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown
            // after all four lookups succeed.
            return new FragmentCourseVideoCommentBinding((ConstraintLayout) rootView, emptyView,
                    flBg, smartRefresh, wry);
        }
        // Reached only after a break; the resource name of the failed id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
