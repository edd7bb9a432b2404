/*
 * Gives typed access to sixteen views of the activity_share_pay_detail layout, including two
 * nested ConstraintLayouts, four image views and several text views. Both inflate overloads
 * inflate that layout and pass its root to bind. bind resolves every id in order and calls the
 * private constructor only when none is missing. Any absent id ends binding with a
 * NullPointerException naming it, so a returned instance never carries a null field.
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
import com.sellario.library.view.MyTitleBar;

public final class ActivitySharePayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clChannel and clCourse are nested layouts found under the root by id. They are separate
   * objects from rootView, which callers reach only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clCourse;

  /**
   * img and imgThumb are ImageFilterView from the ConstraintLayout utilities, while imgCode and
   * imgCode1 are plain ImageView, so code that needs ImageFilterView features can use only the
   * first two.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgCode1;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  /**
   * The lookup in bind casts to the field's declared type. If the layout puts a view of an
   * unrelated class under tvShare's id, bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShare1;

  @NonNull
  public final View vLine1;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivitySharePayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannel, @NonNull ConstraintLayout clCourse,
      @NonNull ImageFilterView img, @NonNull ImageView imgCode, @NonNull ImageView imgCode1,
      @NonNull ImageFilterView imgThumb, @NonNull MyTitleBar myTitle, @NonNull TextView tvDescribe,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvNum, @NonNull TextView tvNum1, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShare1, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clChannel = clChannel;
    this.clCourse = clCourse;
    this.img = img;
    this.imgCode = imgCode;
    this.imgCode1 = imgCode1;
    this.imgThumb = imgThumb;
    this.myTitle = myTitle;
    this.tvDescribe = tvDescribe;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root even when
    // a parent is given. The parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_share_pay_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a lookup returns null the break carries that
    // exact id out of the block. For instance, a missing tv_label stops the search before tvName
    // is tried.
    missingId: {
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

      id = R.id.imgCode1;
      ImageView imgCode1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCode1 == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The layout id is tv_label but the field is tvLabel. The lookup goes only by the id, so
      // renaming the field does not change which view is found.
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

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShare1;
      AppCompatTextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast happens after all sixteen lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even when every id is present.
      return new ActivitySharePayDetailBinding((ConstraintLayout) rootView, clChannel, clCourse,
          img, imgCode, imgCode1, imgThumb, myTitle, tvDescribe, tvLabel, tvName, tvName1, tvNum,
          tvNum1, tvShare, tvShare1, vLine1);
    }
    // Only reached through a break, so id holds the one lookup that came back null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
