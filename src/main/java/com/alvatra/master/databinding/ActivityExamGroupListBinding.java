/*
 * Holds typed references to the views of the activity_exam_group_list layout. inflate builds the
 * tree from that layout, optionally adds it to a parent, and passes the root to bind, which can
 * also be used on its own. bind resolves each id in a fixed order and, if all are present, builds
 * the object through the private constructor. The first absent id stops the process with a
 * NullPointerException naming it.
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
 * Has the same fields and lookup order as ActivityExamListBinding but inflates
 * activity_exam_group_list, so a change to one does not carry over to the other.
 */
public final class ActivityExamGroupListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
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
   * The view with id tvTime is typed as Chronometer here. bind assigns the lookup result to this
   * type, so a view of any other type under that id fails with ClassCastException.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vB;

  @NonNull
  public final RecyclerView wry;

  private ActivityExamGroupListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityExamGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done below so that the view returned
    // here is the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_exam_group_list, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first id in this order that is absent is the one reported; cl_top is checked first and
    // wry last.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityExamGroupListBinding((ConstraintLayout) rootView, clTop, imgBack, imgTime,
          tvDatika, tvStart, tvTime, tvTitle, vB, wry);
    }
    // id is the lookup that failed; its resource name, e.g. "com.alvatra.master:id/wry", goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
