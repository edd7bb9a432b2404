/*
 * Binds R.layout.layout_item_downing_course to typed references for a Barrier, two image views, a
 * progress bar, three text views and a line view. Its children are the downed-course item's plus
 * barrier, prb and tvPro. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the eight children in a fixed order and either builds the holder through the private
 * constructor or throws naming the first id it could not find.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemDowningCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper with no content of its own. bind still treats it as
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ProgressBar prb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final View vLine1;

  private LayoutItemDowningCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView img, @NonNull ImageView imgDelete,
      @NonNull ProgressBar prb, @NonNull TextView tvAll, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPro, @NonNull View vLine1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.img = img;
    this.imgDelete = imgDelete;
    this.prb = prb;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvPro = tvPro;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDowningCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDowningCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the item root rather than the parent. The explicit
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_downing_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDowningCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.prb;
      ProgressBar prb = ViewBindings.findChildViewById(rootView, id);
      if (prb == null) {
        break missingId;
      }

      // This id comes from com.sellario.library.R, not the app's R, so the layout must use that
      // library's tvAll id.
      id = com.sellario.library.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The result is assigned to AppCompatTextView, so the view under tvName must be one or this
      // assignment throws ClassCastException.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all eight lookups succeed.
      return new LayoutItemDowningCourseBinding((ConstraintLayout) rootView, barrier, img, imgDelete,
          prb, tvAll, tvName, tvPro, vLine1);
    }
    // id holds the first missing child's id. With barrier absent, for example, the message names
    // barrier and no other view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
