/*
 * Binds R.layout.layout_item_down_course_all to typed references for a thumbnail, six text views
 * and a line view. The inflate overloads inflate that layout and hand its root to bind, which
 * resolves each child in a fixed order and stops at the first one that is absent. On success the
 * private constructor stores every reference once; on failure a NullPointerException names the
 * absent id. Its children overlap with the course-list item's, but it adds tvNum and lacks that
 * item's prb, tvAll and tvStudy. Every id here comes from the app's R.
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

public final class LayoutItemDownCourseAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private LayoutItemDownCourseAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgThumb, @NonNull TextView tvDescribe, @NonNull TextView tvLabel,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvDescribe = tvDescribe;
    this.tvLabel = tvLabel;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDownCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDownCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false keeps the returned view as the item root. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_down_course_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDownCourseAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // tvLabel is looked up under tv_label and vLine1 under v_line1, so these underscore ids, not
      // the field names, must exist in the layout.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Even when every child is found, the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutItemDownCourseAllBinding((ConstraintLayout) rootView, imgThumb, tvDescribe,
          tvLabel, tvLook, tvName, tvNum, tvTitle, vLine1);
    }
    // For example, a layout lacking only tvNum leaves id at R.id.tvNum, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
