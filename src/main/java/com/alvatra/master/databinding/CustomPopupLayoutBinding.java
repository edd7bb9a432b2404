/*
 * Binds the custom_popup_layout layout, whose root is a LinearLayout, to two TextViews, tvCopy and
 * tvShare. inflate builds the tree and bind resolves tvCopy before tvShare, throwing a
 * NullPointerException with the resource name of the first id not found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class CustomPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private CustomPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  /**
   * getRoot returns LinearLayout here, not ConstraintLayout as in the other bindings, so callers
   * get LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when a parent is given, inflate returns the popup's own root because attachToRoot is
    // false; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.custom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is any other type
      // throws ClassCastException here.
      return new CustomPopupLayoutBinding((LinearLayout) rootView, tvCopy, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
