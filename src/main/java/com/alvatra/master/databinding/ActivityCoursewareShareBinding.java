/*
 * Binds the views of the activity_courseware_share layout, including a RatingBar, to typed final
 * fields. Callers either use an inflate overload or pass an already inflated view to bind. bind
 * resolves each required child by id in constructor order and only then calls the private
 * constructor, so a returned binding never holds a null view field. The root must be a
 * ConstraintLayout, because it is cast both for the root and for clBg. Several field names differ
 * from the ids they are found by, so a field's name cannot be taken as its layout id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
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
 * All fields are final and set once by the constructor; the binding keeps no other state.
 */
public final class ActivityCoursewareShareBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is the same object as clBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar RatBar;

  @NonNull
  public final ConstraintLayout clApp;

  /**
   * Not looked up by id: bind stores the root view itself here, so clBg and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Filled from the id cl_bottom, not from clBottom; the view with id clBottom goes into
   * clBottom1.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Filled from the id clBottom, so this field and the clBottom field come from two different ids.
   */
  @NonNull
  public final ConstraintLayout clBottom1;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgCode;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvJob;

  /**
   * Filled from the id tv_label, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvRatingNum;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvd;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * nothing is checked here.
   */
  private ActivityCoursewareShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar RatBar, @NonNull ConstraintLayout clApp, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottom1,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clTop,
      @NonNull ImageFilterView img, @NonNull ImageFilterView imgCode,
      @NonNull ImageFilterView imgHead, @NonNull ImageFilterView imgLogo,
      @NonNull ImageFilterView imgThumb, @NonNull AppCompatTextView tvAll, @NonNull TextView tvApp,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDescribe,
      @NonNull TextView tvDescribe1, @NonNull TextView tvJob, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvNumber,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvRatingNum,
      @NonNull AppCompatTextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvd) {
    this.rootView = rootView;
    this.RatBar = RatBar;
    this.clApp = clApp;
    this.clBg = clBg;
    this.clBottom = clBottom;
    this.clBottom1 = clBottom1;
    this.clCourse = clCourse;
    this.clTop = clTop;
    this.img = img;
    this.imgCode = imgCode;
    this.imgHead = imgHead;
    this.imgLogo = imgLogo;
    this.imgThumb = imgThumb;
    this.tvAll = tvAll;
    this.tvApp = tvApp;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvDescribe1 = tvDescribe1;
    this.tvJob = tvJob;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvRatingNum = tvRatingNum;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvd = tvd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursewareShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursewareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false while parent is still passed, so the root gets layout params
    // generated by the parent without being attached yet. Attaching here would make inflate return
    // the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_courseware_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursewareShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor; control then reaches the
    // exception below with id holding the id that failed. The first missing view in lookup order
    // is the one reported, for example RatBar ahead of tvd.
    missingId: {
      id = R.id.RatBar;
      RatingBar RatBar = ViewBindings.findChildViewById(rootView, id);
      if (RatBar == null) {
        break missingId;
      }

      id = R.id.clApp;
      ConstraintLayout clApp = ViewBindings.findChildViewById(rootView, id);
      if (clApp == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookups run.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The id is cl_bottom, while the next lookup uses clBottom. Swapping these two would put the
      // views into each other's fields.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom1 == null) {
        break missingId;
      }

      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.imgLogo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // This id comes from the com.sellario.library R class rather than the app's own, so the layout
      // must give this view that library id.
      id = com.sellario.library.R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDescribe1;
      TextView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // Uses the underscore id tv_label for the tvLabel field.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvRatingNum;
      AppCompatTextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvd;
      TextView tvd = ViewBindings.findChildViewById(rootView, id);
      if (tvd == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; since the clBg cast already succeeded,
      // this one cannot fail.
      return new ActivityCoursewareShareBinding((ConstraintLayout) rootView, RatBar, clApp, clBg,
          clBottom, clBottom1, clCourse, clTop, img, imgCode, imgHead, imgLogo, imgThumb, tvAll,
          tvApp, tvCancel, tvDescribe, tvDescribe1, tvJob, tvLabel, tvName, tvName1, tvNumber, tvOne,
          tvRatingNum, tvShare, tvTitle, tvd);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id even where field names and ids differ, as with clBottom1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
