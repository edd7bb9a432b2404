/*
 * Binds the fragment_home_search_course layout to four typed child views under a ConstraintLayout
 * root. The inflate methods inflate the layout and pass the root to bind. bind checks each child
 * id in order and returns a binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentHomeSearchCourseBinding implements ViewBinding {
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

  private FragmentHomeSearchCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root rather than the parent; a given parent only
    // sets layout params, and the addView below attaches, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so if emptyView and wry are both absent, only emptyView's id appears in the
      // exception.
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
      // The generic lookup casts to WrapRecyclerView on assignment; a view of another class under
      // this id throws ClassCastException instead of breaking to the missing-id path.
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // view.
      return new FragmentHomeSearchCourseBinding((ConstraintLayout) rootView, emptyView, flBg,
          smartRefresh, wry);
    }
    // id is left at the lookup that failed, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
