/*
 * Wraps the activity_courseware_share_two layout so callers reach its views through typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each of the twenty-nine named child views in a fixed order and
 * passes them, with the root, to the private constructor. It returns only when every lookup
 * succeeds; otherwise it throws with the resource name of the first view it could not find. As a
 * result, a binding object always holds a complete set of non-null views.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.sellario.library.view.bitmap.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so the references stay tied to the
 * one view tree they were found in; a fresh tree needs a new inflate or bind call.
 */
public final class ActivityCoursewareShareTwoBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; the public fields point at views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar RatBar;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Looked up by an id declared in the com.sellario.library resources rather than in this module's
   * own R class.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgBao;

  @NonNull
  public final ImageFilterView imgCode;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final ImageView imgPyq;

  @NonNull
  public final CircleImageView imgThumb;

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
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvJob;

  /**
   * Looked up by the id tv_label, so the field name and the id are spelled differently.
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
  public final AppCompatTextView tvPyq;

  @NonNull
  public final AppCompatTextView tvRatingNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWx;

  @NonNull
  public final TextView tvd;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null; the constructor itself only stores them.
   */
  private ActivityCoursewareShareTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar RatBar, @NonNull ConstraintLayout clApp, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clCourse,
      @NonNull ConstraintLayout clTop, @NonNull ImageFilterView img, @NonNull ImageView imgBao,
      @NonNull ImageFilterView imgCode, @NonNull CircleImageView imgHead,
      @NonNull ImageFilterView imgLogo, @NonNull ImageView imgPyq, @NonNull CircleImageView imgThumb,
      @NonNull ImageView imgWx, @NonNull TextView tvApp, @NonNull AppCompatTextView tvBao,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvDescribe,
      @NonNull TextView tvDescribe1, @NonNull TextView tvJob, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvNumber,
      @NonNull AppCompatTextView tvPyq, @NonNull AppCompatTextView tvRatingNum,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvWx, @NonNull TextView tvd) {
    this.rootView = rootView;
    this.RatBar = RatBar;
    this.clApp = clApp;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clCourse = clCourse;
    this.clTop = clTop;
    this.img = img;
    this.imgBao = imgBao;
    this.imgCode = imgCode;
    this.imgHead = imgHead;
    this.imgLogo = imgLogo;
    this.imgPyq = imgPyq;
    this.imgThumb = imgThumb;
    this.imgWx = imgWx;
    this.tvApp = tvApp;
    this.tvBao = tvBao;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvDescribe1 = tvDescribe1;
    this.tvJob = tvJob;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNumber = tvNumber;
    this.tvPyq = tvPyq;
    this.tvRatingNum = tvRatingNum;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvd = tvd;
  }

  /**
   * Returns the same stored ConstraintLayout on every call; nothing is inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is returned detached.
   */
  @NonNull
  public static ActivityCoursewareShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCoursewareShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root rather than
    // the parent that LayoutInflater returns when it attaches. Passing parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_courseware_share_two, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root: the views are searched only beneath it,
   * and the cast at the end throws ClassCastException for any other view type.
   */
  @NonNull
  public static ActivityCoursewareShareTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout has no imgCode, the eight lookups from RatBar to imgBao succeed and
    // the break fires with id equal to R.id.imgCode. The views after imgCode are never searched,
    // so only one name is reported even when several views are missing.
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

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // This id comes from com.sellario.library.R, not com.alvatra.master.R, so the layout's
      // clContent view must carry that library-declared id.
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
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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
      CircleImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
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

      // Field tvLabel is found through the id tv_label.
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

      id = R.id.tvPyq;
      AppCompatTextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvRatingNum;
      AppCompatTextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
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

      // Reached only after all twenty-nine lookups returned non-null, which is what backs the
      // @NonNull fields.
      return new ActivityCoursewareShareTwoBinding((ConstraintLayout) rootView, RatBar, clApp,
          clBottom, clContent, clCourse, clTop, img, imgBao, imgCode, imgHead, imgLogo, imgPyq,
          imgThumb, imgWx, tvApp, tvBao, tvCancel, tvDescribe, tvDescribe1, tvJob, tvLabel, tvName,
          tvName1, tvNumber, tvPyq, tvRatingNum, tvTitle, tvWx, tvd);
    }
    // getResourceName turns the numeric id left by the break into its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
