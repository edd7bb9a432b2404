/*
 * Binds mark_popup_menu_layout, a LinearLayout root that holds a HorizontalScrollView, three
 * ImageViews and an inner LinearLayout. inflate creates the root, adds it to the parent only when
 * asked, and hands it to bind. bind looks up the five child IDs in order and throws naming the
 * first missing one. The root is exposed twice, through getRoot and through llRoot, and both refer
 * to the same object.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class MarkPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvContent;

  @NonNull
  public final ImageView ivArrowRightSlip;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same view as rootView, taken from the root by cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  private MarkPopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvContent, @NonNull ImageView ivArrowRightSlip,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivUpArrow,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.hsvContent = hsvContent;
    this.ivArrowRightSlip = ivArrowRightSlip;
    this.ivDownArrow = ivDownArrow;
    this.ivUpArrow = ivUpArrow;
    this.llContent = llContent;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params, and the attach
    // decision stays with the flag below.
    View root = inflater.inflate(R.layout.mark_popup_menu_layout, parent, false);
    if (attachToParent) {
      // Adding the view after inflating gives the same result as attaching during inflation, while
      // still returning the layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkPopupMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If hsv_content
    // and iv_arrow_right_slip exist but iv_down_arrow does not, the message names iv_down_arrow
    // and the last two lookups never run.
    missingId: {
      id = R.id.hsv_content;
      HorizontalScrollView hsvContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_slip;
      ImageView ivArrowRightSlip = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSlip == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of another type therefore
      // fails with ClassCastException rather than the missing-ID message.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new MarkPopupMenuLayoutBinding((LinearLayout) rootView, hsvContent, ivArrowRightSlip,
          ivDownArrow, ivUpArrow, llContent, llRoot);
    }
    // This path is reached only through a break, so id always holds a real lookup ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
