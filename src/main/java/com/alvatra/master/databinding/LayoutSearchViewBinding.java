/*
 * Caches the five child views of the search panel layout: a history container, an empty-state
 * layout, a clear icon, a flow group and a name label. inflate adds the views directly to the
 * given parent and then binds that parent, so the parent is the root that getRoot returns. bind
 * requires every view to be present and throws on the first one it cannot find.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.fl.FlowViewGroup;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class LayoutSearchViewBinding implements ViewBinding {
  /**
   * The view handed to bind; on the inflate path this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final FlowViewGroup tflTag;

  @NonNull
  public final TextView tvName;

  private LayoutSearchViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clHistory,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageView imgClear,
      @NonNull FlowViewGroup tflTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.emptyView = emptyView;
    this.imgClear = imgClear;
    this.tflTag = tflTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the inflated views could not be attached anywhere, so null is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a parent is given; the returned view is parent itself, so bind is
    // called on parent directly.
    inflater.inflate(R.layout.layout_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a failure leaves id pointing at the absent view.
    // If cl_history is found but empty_view is not, the message reports empty_view and the later
    // views are never searched.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, R.id.cl_history);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, R.id.img_clear);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tflTag;
      FlowViewGroup tflTag = ViewBindings.findChildViewById(rootView, R.id.tflTag);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutSearchViewBinding(rootView, clHistory, emptyView, imgClear, tflTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
