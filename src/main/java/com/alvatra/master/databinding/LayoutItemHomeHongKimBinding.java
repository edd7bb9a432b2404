/*
 * Gives typed, non-null access to the views of one item layout whose root is a ConstraintLayout
 * holding an ImageFilterView and a title TextView. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and constructs an instance only when all
 * of them exist; a missing child makes it throw instead.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemHomeHongKimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemHomeHongKimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeHongKimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeHongKimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout attributes be read, but attaching is left to the next
    // step. A true attachToParent therefore needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_item_home_hong_kim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeHongKimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With img_thumb present but tv_title
    // absent, id still holds R.id.tv_title when the block is left.
    missingId: {
      id = R.id.img_thumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new LayoutItemHomeHongKimBinding((ConstraintLayout) rootView, imgThumb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
