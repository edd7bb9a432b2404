/*
 * Binds seven views of a list item layout: two images, four text views and a divider. Both inflate
 * overloads end in bind, which resolves each id in field order, stops at the first one absent and
 * reports its resource name, so a binding exists only when every view was found. Some ids use
 * underscores while the fields are camel case, so a field name does not always equal its id name.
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

public final class LayoutItemClassListBinding implements ViewBinding {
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

  @NonNull
  public final View vLine1;

  private LayoutItemClassListBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root takes no layout params from a parent until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so passing attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemClassListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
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

      // The id is tv_describe, not tvDescribe; renaming the field leaves the layout lookup
      // unchanged.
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

      // tvTimeE is searched before tvTimeS; the order only decides which id the error names when
      // both are absent.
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

      // A failure at this last lookup means the six earlier views were found and are then dropped
      // when the exception is thrown.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null; the root cast happens only now.
      return new LayoutItemClassListBinding((ConstraintLayout) rootView, imgLiveLabel, imgLiving,
          tvDescribe, tvLook, tvTimeE, tvTimeS, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
