/*
 * Binds the header layout's arrow image and name text so callers can reach them directly.
 * Inflation yields a detached or parent-attached root that bind searches for both ids, failing
 * fast with the name of the first one missing.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemClassHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView tvName;

  private LayoutItemClassHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root with no container and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the addView step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemClassHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // arrowImage is looked up before tvName, so when both are absent the error names arrowImage.
      // The cast follows the successful lookups, so a wrong root type surfaces only as a
      // ClassCastException.
      return new LayoutItemClassHeaderBinding((ConstraintLayout) rootView, arrowImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
