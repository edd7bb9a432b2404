/*
 * Binds the five views of the activity_exam_submit layout (a MyTitleBar, three TextViews and a
 * plain View) to final fields. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks the views up in order and builds the object only if all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;

public final class ActivityExamSubmitBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvStart;

  /**
   * Here tvTime is a TextView, while ActivityExamListBinding and ActivityExamGroupListBinding type
   * the id tvTime as Chronometer. Each layout's own view decides which type fits.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private ActivityExamSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back for bind; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_exam_submit, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order my_Title, tvStart, tvTime, tvTitle, v_line1, and the first missing
    // one is reported.
    missingId: {
      id = R.id.my_Title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityExamSubmitBinding((ConstraintLayout) rootView, myTitle, tvStart, tvTime,
          tvTitle, vLine1);
    }
    // id still holds the failed lookup, e.g. "com.alvatra.master:id/v_line1" when that view is
    // gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
