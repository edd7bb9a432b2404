/*
 * Holds typed references to every view of the activity_exam layout that bind requires, so callers
 * reach them without their own lookups. inflate builds the view tree from that layout, attaches it
 * to a parent only when asked, and hands the root to bind. bind can also be called alone on a tree
 * that is already inflated. It looks up each child id in a fixed order and, when all are found,
 * passes them with the root to the private constructor. The first id not found ends the lookups
 * and raises a NullPointerException naming it, so no partly filled object is ever built.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.TextImgView;
import com.sellario.library.view.TextLineView;

/**
 * Instances come only from bind, since the constructor is private. All fields are final and set
 * once, and the object holds nothing but these view references.
 */
public final class ActivityExamBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySettingTextView allScore;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter raised, e.g.
   * cl_top becomes clTop and img_top becomes imgTop; my_Title likewise becomes myTitle.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MySettingTextView endTime;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final MySettingTextView maxScore;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MySettingTextView sCount;

  @NonNull
  public final MySettingTextView startTime;

  @NonNull
  public final TextImgView status;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextLineView tvE1;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View v1;

  @NonNull
  public final View vB;

  /**
   * Stores the views exactly as given, with no checks of its own, because bind has already
   * rejected nulls. Many arguments share the TextView type, so the order in bind's call must match
   * this list: a swap would still compile and bind the wrong views.
   */
  private ActivityExamBinding(@NonNull ConstraintLayout rootView, @NonNull MySettingTextView allScore,
      @NonNull ConstraintLayout clTop, @NonNull MySettingTextView endTime,
      @NonNull ImageView imgTop, @NonNull MySettingTextView maxScore,
      @NonNull MyTitleBar myTitle, @NonNull MySettingTextView sCount,
      @NonNull MySettingTextView startTime, @NonNull TextImgView status, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
      @NonNull TextView tv33, @NonNull TextView tv4, @NonNull TextView tv44,
      @NonNull TextLineView tvE1, @NonNull TextView tvRecord, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull View v1,
      @NonNull View vB) {
    this.rootView = rootView;
    this.allScore = allScore;
    this.clTop = clTop;
    this.endTime = endTime;
    this.imgTop = imgTop;
    this.maxScore = maxScore;
    this.myTitle = myTitle;
    this.sCount = sCount;
    this.startTime = startTime;
    this.status = status;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tvE1 = tvE1;
    this.tvRecord = tvRecord;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.v1 = v1;
    this.vB = vB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree; every other field is a view found inside it.
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built from any container, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout parameters for the root.
    // attachToRoot stays false because, if it were true, inflate would return parent instead of
    // the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out past the return below, so the code after the block runs only on
    // failure. When several ids are missing, the first in this order is the one reported, e.g.
    // allScore before cl_top.
    missingId: {
      id = R.id.allScore;
      MySettingTextView allScore = ViewBindings.findChildViewById(rootView, id);
      if (allScore == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.endTime;
      MySettingTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.maxScore;
      MySettingTextView maxScore = ViewBindings.findChildViewById(rootView, id);
      if (maxScore == null) {
        break missingId;
      }

      id = R.id.my_Title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.sCount;
      MySettingTextView sCount = ViewBindings.findChildViewById(rootView, id);
      if (sCount == null) {
        break missingId;
      }

      id = R.id.startTime;
      MySettingTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextImgView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv11, tv2, tv3 and tv4 are resolved through com.sellario.library.R rather than the app's R. The
      // matching view in the layout must carry that id.
      id = com.sellario.library.R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tvE1;
      TextLineView tvE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvE1 == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vB;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. A root of another type, even
      // one holding all these ids, throws ClassCastException here.
      return new ActivityExamBinding((ConstraintLayout) rootView, allScore, clTop, endTime, imgTop,
          maxScore, myTitle, sCount, startTime, status, tv1, tv11, tv2, tv22, tv3, tv33, tv4, tv44,
          tvE1, tvRecord, tvStart, tvTitle, tvTitle1, v1, vB);
    }
    // Reached only through break, so id still holds the one that was not found. The name has the
    // form "package:type/entry", e.g. "com.alvatra.master:id/allScore" when allScore is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, e.g. "Missing required view with
    // ID: com.alvatra.master:id/vB" when only vB is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
