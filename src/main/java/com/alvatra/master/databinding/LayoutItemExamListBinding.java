/*
 * Binds the layout_item_exam_list layout, exposing seven required children of its ConstraintLayout
 * root as final fields. inflate creates the tree, adds it to a parent if asked, then calls bind.
 * bind looks up each child by id in declaration order and either builds the holder or throws a
 * NullPointerException naming the first missing resource. The fields never change after
 * construction, so each binding matches one inflated tree.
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

public final class LayoutItemExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLiveLabel;

  /**
   * The view found for imgLiving must be an ImageFilterView, or assigning the lookup result throws
   * ClassCastException.
   */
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

  @NonNull
  public final View vLine1;

  private LayoutItemExamListBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; adding happens below, so a true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.layout_item_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found.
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

      // The resource entry is v_line1 while the field is vLine1; the lookup uses the resource
      // name.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new LayoutItemExamListBinding((ConstraintLayout) rootView, imgLiveLabel, imgLiving,
          tvDescribe, tvLook, tvTimeE, tvTimeS, vLine1);
    }
    // For example, a layout without tvLook passes the first three lookups and fails here with a
    // message ending in id/tvLook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
