/*
 * Gives typed access to the image, time and title views of one notice item layout. Either inflate
 * overload builds the root, optionally adds it to a parent, then calls bind, which looks the three
 * ids up in order and throws on the first absent one; a returned binding therefore has all three
 * views.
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

public final class LayoutItemClassNoticeQlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgLiving;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemClassNoticeQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgLiving, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLiving = imgLiving;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemClassNoticeQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemClassNoticeQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, and the addView below
    // does so only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_class_notice_ql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemClassNoticeQlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgLiving;
      ImageFilterView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the three lookups, so a root of another type passes
      // them and then throws ClassCastException.
      return new LayoutItemClassNoticeQlBinding((ConstraintLayout) rootView, imgLiving, tvTime,
          tvTitle);
    }
    // Example: if imgLiving is present but tvTime is not, id is R.id.tvTime here and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
