/*
 * Provides typed fields for the seven child views of layout_item_ql_activity under a
 * ConstraintLayout root: two image views, four TextViews and a plain View. bind looks them up in a
 * fixed order and, only when every lookup succeeds, passes them with the cast root to the private
 * constructor. The inflate overloads create the tree first and then call bind.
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

public final class LayoutItemQlActivityBinding implements ViewBinding {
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
  public final TextView tvTimeE;

  @NonNull
  public final TextView tvTimeS;

  /**
   * Typed as plain View, so any view class under v_line1 is accepted, and only its absence can
   * make its lookup fail.
   */
  @NonNull
  public final View vLine1;

  private LayoutItemQlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLiveLabel, @NonNull ImageFilterView imgLiving,
      @NonNull TextView tvDescribe, @NonNull TextView tvLook, @NonNull TextView tvTimeE,
      @NonNull TextView tvTimeS, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgLiveLabel = imgLiveLabel;
    this.imgLiving = imgLiving;
    this.tvDescribe = tvDescribe;
    this.tvLook = tvLook;
    this.tvTimeE = tvTimeE;
    this.tvTimeS = tvTimeS;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_ql_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQlActivityBinding bind(@NonNull View rootView) {
    int id;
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

      // The IDs mix styles: tv_describe and tv_look use underscores while tvTimeE and tvTimeS do
      // not. On failure the message uses the ID's own resource name, such as tv_describe rather
      // than the field name tvDescribe.
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvTimeE;
      TextView tvTimeE = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeE == null) {
        break missingId;
      }

      id = R.id.tvTimeS;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The four TextViews share a type, so swapping any of them here would still compile but bind
      // the wrong fields. The order must follow the constructor's parameters.
      return new LayoutItemQlActivityBinding((ConstraintLayout) rootView, imgLiveLabel, imgLiving,
          tvDescribe, tvLook, tvTimeE, tvTimeS, vLine1);
    }
    // id is the ID of the first failed lookup, and the string formed here is the only detail the
    // exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
