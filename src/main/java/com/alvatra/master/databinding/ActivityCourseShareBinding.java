/*
 * Binds the views of the activity_course_share layout to typed final fields, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only after every lookup has succeeded. The root view must itself be a ConstraintLayout, because
 * bind casts it both for the root and for the clBG field. A failed lookup ends with a
 * NullPointerException naming the first missing id, so a partly filled binding is never returned.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public final class ActivityCourseShareBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is the same object as clBG.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Not looked up by id: bind stores the root view itself here, so clBG and getRoot() return the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout clBG;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ImageView imgBao;

  @NonNull
  public final ImageFilterView imgCode;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final ImageView imgPyq;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final AppCompatTextView tvBao;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPyq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWx;

  @NonNull
  public final TextView tvd;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor only stores the references and does no checks of its own.
   */
  private ActivityCourseShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clBG,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clCourse, @NonNull ImageView imgBao,
      @NonNull ImageFilterView imgCode, @NonNull ImageFilterView imgHead,
      @NonNull ImageView imgLink, @NonNull ImageFilterView imgLogo, @NonNull ImageView imgPyq,
      @NonNull ImageFilterView imgThumb, @NonNull ImageView imgWx, @NonNull TextView tvApp,
      @NonNull AppCompatTextView tvBao, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvDescribe, @NonNull TextView tvJob,
      @NonNull AppCompatTextView tvLink, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPyq, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvWx, @NonNull TextView tvd) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBG = clBG;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clCourse = clCourse;
    this.imgBao = imgBao;
    this.imgCode = imgCode;
    this.imgHead = imgHead;
    this.imgLink = imgLink;
    this.imgLogo = imgLogo;
    this.imgPyq = imgPyq;
    this.imgThumb = imgThumb;
    this.imgWx = imgWx;
    this.tvApp = tvApp;
    this.tvBao = tvBao;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvJob = tvJob;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvPyq = tvPyq;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvd = tvd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still passed so the inflater can build
    // layout params for the root from it. Attaching is done separately because inflating with
    // attachment would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_course_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below with id still holding the id that failed. Lookups run in
    // constructor order, so if both cl2 and tvd are absent, cl2 is the one reported.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout clBG = (ConstraintLayout) rootView;

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // This id comes from the com.sellario.library R class rather than the app's own, so the layout
      // must give this view that library id.
      id = com.sellario.library.R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.imgBao;
      ImageView imgBao = ViewBindings.findChildViewById(rootView, id);
      if (imgBao == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageFilterView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPyq;
      ImageView imgPyq = ViewBindings.findChildViewById(rootView, id);
      if (imgPyq == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.imgWx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvBao;
      AppCompatTextView tvBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBao == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      AppCompatTextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      AppCompatTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvd;
      TextView tvd = ViewBindings.findChildViewById(rootView, id);
      if (tvd == null) {
        break missingId;
      }

      // The cast for the root field repeats the one made for clBG, which has already succeeded, so
      // it cannot fail at this point.
      return new ActivityCourseShareBinding((ConstraintLayout) rootView, cl1, cl2, clBG, clBottom,
          clContent, clCourse, imgBao, imgCode, imgHead, imgLink, imgLogo, imgPyq, imgThumb, imgWx,
          tvApp, tvBao, tvCancel, tvDescribe, tvJob, tvLink, tvName, tvPyq, tvTitle, tvWx, tvd);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
