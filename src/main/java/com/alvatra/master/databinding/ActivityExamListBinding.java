/*
 * Gives typed access to the views of the activity_exam_list layout. The object is built either by
 * inflate, which creates the tree and may add it to a parent, or by bind on a tree that already
 * exists. bind checks nine child ids in a fixed order, and only when all are found does it call
 * the private constructor, which stores them in final fields. A missing id ends the checks with a
 * NullPointerException that carries its resource name.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

/**
 * The field set and lookup order match ActivityExamGroupListBinding exactly; only the layout
 * resource differs.
 */
public final class ActivityExamListBinding implements ViewBinding {
  /**
   * Set to the view bind received, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final TextView tvDatika;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as Chronometer, so the view with id tvTime in this layout must be a Chronometer or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vB;

  @NonNull
  public final RecyclerView wry;

  private ActivityExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgTime, @NonNull TextView tvDatika, @NonNull TextView tvStart,
      @NonNull Chronometer tvTime, @NonNull TextView tvTitle, @NonNull View vB,
      @NonNull RecyclerView wry) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgBack = imgBack;
    this.imgTime = imgTime;
    this.tvDatika = tvDatika;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vB = vB;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs; with true it
    // would return parent.
    View root = inflater.inflate(R.layout.activity_exam_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup must succeed. One failure skips the return and falls through to the exception
    // code below.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_time;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.tvDatika;
      TextView tvDatika = ViewBindings.findChildViewById(rootView, id);
      if (tvDatika == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vB;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.wry;
      RecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExamListBinding((ConstraintLayout) rootView, clTop, imgBack, imgTime,
          tvDatika, tvStart, tvTime, tvTitle, vB, wry);
    }
    // Reports the single id whose lookup returned null, e.g. "com.alvatra.master:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
