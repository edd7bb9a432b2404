/*
 * Binds the views of the layout_item_home_live_course_common layout, whose ConstraintLayout root
 * holds an ImageView, an ImageFilterView and four TextViews. Either inflate overload inflates that
 * resource and hands the result to bind. bind checks the six children in a fixed order and either
 * returns a fully filled instance or throws, naming the first missing id. Callers then read the
 * public final fields directly.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemHomeLiveCourseCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller attaches or sets as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLiveLabel;

  @NonNull
  public final ImageFilterView imgLiving;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private LayoutItemHomeLiveCourseCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLiveLabel, @NonNull ImageFilterView imgLiving,
      @NonNull TextView tvDescribe, @NonNull TextView tvLook, @NonNull TextView tvNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgLiveLabel = imgLiveLabel;
    this.imgLiving = imgLiving;
    this.tvDescribe = tvDescribe;
    this.tvLook = tvLook;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeLiveCourseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied as LayoutParams
    // until a later addView supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeLiveCourseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for reading layout attributes; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_home_live_course_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeLiveCourseCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so when any check breaks out here id points at
    // exactly the view that was not found; the remaining views are skipped.
    missingId: {
      id = R.id.imgLiveLabel;
      ImageView imgLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveLabel == null) {
        break missingId;
      }

      id = R.id.imgLiving;
      ImageFilterView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here.
      return new LayoutItemHomeLiveCourseCommonBinding((ConstraintLayout) rootView, imgLiveLabel,
          imgLiving, tvDescribe, tvLook, tvNumber, tvTime);
    }
    // getResourceName turns the int id into a package:type/name string, so the message ends in
    // something like id/tvTime instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
