/*
 * Binds the views of the activity_pay_successful layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates that layout
 * and passes its root to bind. Callers can also call bind directly on a root view they already
 * hold. bind looks up each required child id in a fixed order and hands the views to the private
 * constructor only when every one is found. Otherwise it throws, naming the first id it could not
 * find. An instance holds only these view references and keeps no other state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;

/**
 * Only bind calls the private constructor, and only after every lookup returned non-null, so a
 * returned instance never holds a null view in any public field.
 */
public final class ActivityPaySuccessfulBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout. The layout's top element has to be a
   * ConstraintLayout, or bind fails with ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar RatBar;

  /**
   * A ConstraintLayout helper that positions its sibling views rather than drawing content. bind
   * still requires it like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clDuo;

  @NonNull
  public final ConstraintLayout clTg;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgConsultCode;

  @NonNull
  public final ImageView imgDuo;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final LinearLayoutCompat llConsult;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Its id constant comes from the library's R class rather than the app's; see bind.
   */
  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvConsultDescribe;

  @NonNull
  public final TextView tvDuoTime;

  @NonNull
  public final TextView tvDuoTitle;

  /**
   * Field names are camelCase forms of the layout ids, so this field is looked up as
   * R.id.tv_label. tvNumber, tvRatingNum, tvTitle1 and vLine1 follow the same mapping.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvRatingNum;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vLine1;

  /**
   * The parameters must stay in the order bind passes them. Many neighbouring parameters share a
   * type, such as the five ConstraintLayouts or the TextViews, so swapping two would still compile
   * but bind the wrong views.
   */
  private ActivityPaySuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar RatBar, @NonNull Barrier barrier, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clChannel, @NonNull ConstraintLayout clCourse,
      @NonNull ConstraintLayout clDuo, @NonNull ConstraintLayout clTg,
      @NonNull ImageFilterView img, @NonNull ImageView imgCode, @NonNull ImageView imgConsultCode,
      @NonNull ImageView imgDuo, @NonNull ImageFilterView imgThumb,
      @NonNull LinearLayoutCompat llConsult, @NonNull LinearLayoutCompat llOne,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvAll,
      @NonNull TextView tvConsultDescribe, @NonNull TextView tvDuoTime,
      @NonNull TextView tvDuoTitle, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvRatingNum, @NonNull AppCompatTextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.RatBar = RatBar;
    this.barrier = barrier;
    this.clBottom = clBottom;
    this.clChannel = clChannel;
    this.clCourse = clCourse;
    this.clDuo = clDuo;
    this.clTg = clTg;
    this.img = img;
    this.imgCode = imgCode;
    this.imgConsultCode = imgConsultCode;
    this.imgDuo = imgDuo;
    this.imgThumb = imgThumb;
    this.llConsult = llConsult;
    this.llOne = llOne;
    this.myTitle = myTitle;
    this.tvAll = tvAll;
    this.tvConsultDescribe = tvConsultDescribe;
    this.tvDuoTime = tvDuoTime;
    this.tvDuoTitle = tvDuoTitle;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvRatingNum = tvRatingNum;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vLine1 = vLine1;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are therefore not turned into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce matching LayoutParams.
    // The attach flag is always false here, and attaching is done by addView below, so the
    // inflated layout root is what reaches bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_successful, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if an id is missing bind still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessfulBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, when a lookup fails, it still holds the id that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the shared error path. Lookups run in field order, and the first absent view stops the rest.
    // For example, if only tvDuoTime were missing, every lookup through tvConsultDescribe would
    // succeed. id would then hold R.id.tvDuoTime at the break, and the message would end with that
    // id's resource name.
    missingId: {
      id = R.id.RatBar;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // That null is the only signal of a missing view here.
      RatingBar RatBar = ViewBindings.findChildViewById(rootView, id);
      if (RatBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clChannel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.clDuo;
      ConstraintLayout clDuo = ViewBindings.findChildViewById(rootView, id);
      if (clDuo == null) {
        break missingId;
      }

      id = R.id.clTg;
      ConstraintLayout clTg = ViewBindings.findChildViewById(rootView, id);
      if (clTg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.imgConsultCode;
      ImageView imgConsultCode = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultCode == null) {
        break missingId;
      }

      id = R.id.imgDuo;
      ImageView imgDuo = ViewBindings.findChildViewById(rootView, id);
      if (imgDuo == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.llConsult;
      LinearLayoutCompat llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // This id constant comes from the library module's R class, not the app's. The lookup
      // matches only the integer, so the layout must use that library-declared id for this view.
      id = com.sellario.library.R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvConsultDescribe;
      TextView tvConsultDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultDescribe == null) {
        break missingId;
      }

      id = R.id.tvDuoTime;
      TextView tvDuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoTime == null) {
        break missingId;
      }

      id = R.id.tvDuoTitle;
      TextView tvDuoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoTitle == null) {
        break missingId;
      }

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

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_rating_num;
      AppCompatTextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and this cast is the one place the root's type
      // is checked.
      return new ActivityPaySuccessfulBinding((ConstraintLayout) rootView, RatBar, barrier,
          clBottom, clChannel, clCourse, clDuo, clTg, img, imgCode, imgConsultCode, imgDuo,
          imgThumb, llConsult, llOne, myTitle, tvAll, tvConsultDescribe, tvDuoTime, tvDuoTitle,
          tvLabel, tvName, tvNum, tvNumber, tvOne, tvRatingNum, tvShare, tvTime, tvTitle, tvTitle1,
          vLine1);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view readably instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
