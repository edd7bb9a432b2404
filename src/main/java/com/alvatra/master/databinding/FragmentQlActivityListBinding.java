/*
 * Binds the fragment_ql_activity_list layout to one object holding its root plus four children: an
 * empty view, a frame, a refresh layout and a list. inflate creates the view tree and passes it to
 * bind. bind finds each child by id, in declaration order, and throws a NullPointerException
 * naming the first one it cannot find. A returned binding therefore always has every field set.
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

/**
 * Each field is final and non-null, so a binding describes one inflated tree for its whole life.
 */
public final class FragmentQlActivityListBinding implements ViewBinding {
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

  /**
   * Reached only from bind, once all four children have been found.
   */
  private FragmentQlActivityListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentQlActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQlActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params, so the value handed
    // to bind is always the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_ql_activity_list, parent, false);
    // Adds the view only on request, and then calls addView on parent, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQlActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A null lookup breaks out with id naming the missing child; e.g. a layout lacking flBg gives
    // up after emptyView and reports flBg.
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

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // the lookups succeed.
      return new FragmentQlActivityListBinding((ConstraintLayout) rootView, emptyView, flBg,
          smartRefresh, wry);
    }
    // The message carries the full resource name, in the form package:id/entry, of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
