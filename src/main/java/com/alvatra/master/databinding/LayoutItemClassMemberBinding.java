/*
 * Holds the image, description, title and divider views of one member item layout as typed fields.
 * inflate produces the root and may add it to a parent, then bind looks the four ids up beneath
 * that root; any absent view aborts with a NullPointerException naming it, so callers get either
 * every view or no binding.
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

public final class LayoutItemClassMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgLiving;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private LayoutItemClassMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgLiving, @NonNull TextView tvDescribe, @NonNull TextView tvTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgLiving = imgLiving;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than the parent, which is what bind and getRoot rely on.
    View root = inflater.inflate(R.layout.layout_item_class_member, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemClassMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is v_line1 while the field is vLine1.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four views are found, so a root of
      // another type passes every lookup and then throws ClassCastException.
      return new LayoutItemClassMemberBinding((ConstraintLayout) rootView, imgLiving, tvDescribe,
          tvTitle, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
