/*
 * Binds the fragment_main_me_1 layout to typed fields: the root container itself, plus three
 * children found by ID. inflate creates the tree and passes its root to bind, or a caller hands an
 * existing root to bind. bind builds the binding only when all three children are present, and
 * otherwise throws an exception naming the first ID it failed to find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentMainMe1Binding implements ViewBinding {
  /**
   * clBg below refers to this same object, so either one can be used to reach the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final WrapRecyclerView wry;

  private FragmentMainMe1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull EmptyViewLayout emptyView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.emptyView = emptyView;
    this.smartRefresh = smartRefresh;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMe1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than parent, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_main_me_1, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMe1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBg is the root itself, not a searched child, so it cannot be missing. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException before any lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if empty_view is found
      // but smart_refresh is not, id stays R.id.smart_refresh and wry is never searched.
      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      return new FragmentMainMe1Binding((ConstraintLayout) rootView, clBg, emptyView, smartRefresh,
          wry);
    }
    // Reached only through a break, and id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
