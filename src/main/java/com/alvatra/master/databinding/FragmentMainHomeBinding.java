/*
 * Binds the views of the fragment_main_home layout to typed public fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through inflate, which passes
 * the new tree to bind, or hands an already inflated tree to bind directly. bind looks up seven
 * children by ID in a fixed order and builds the binding only when every one is present. Otherwise
 * it throws an exception that names the first missing ID. The object holds only final view
 * references and keeps no other state.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final WrapRecyclerView wry;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EmptyViewLayout emptyView,
      @NonNull ImageView imgBg, @NonNull ImageView imgScrollTop, @NonNull ImageView imgSearch,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.emptyView = emptyView;
    this.imgBg = imgBg;
    this.imgScrollTop = imgScrollTop;
    this.imgSearch = imgSearch;
    this.smartRefresh = smartRefresh;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is the view bind needs. A non-null parent still supplies layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block past the return, so a binding exists only when
    // every child was found. For example, if cl_search is found but empty_view is not, id is left
    // as R.id.empty_view, the error names it, and the remaining views are never searched.
    missingId: {
      id = R.id.cl_search;
      // findChildViewById searches the child views of rootView and returns null when none has this
      // ID. A match of the wrong type fails with ClassCastException instead.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_scroll_top;
      ImageView imgScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollTop == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, clSearch, emptyView, imgBg,
          imgScrollTop, imgSearch, smartRefresh, wry);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
