/*
 * Holds typed references to the views of the dkplayer_layout_complete_view layout so callers can
 * reach them without findViewById. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up eight child ids in a fixed order, casts the root to FrameLayout and passes
 * everything to the private constructor. If any id is absent, bind throws, so a binding object
 * exists only when every view was found. The root serves as both getRoot() and completeContainer.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class DkplayerLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  /**
   * This is the same FrameLayout instance as rootView, because bind assigns it from the root by
   * cast rather than by a lookup.
   */
  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final AppCompatImageView imgCollect;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final TextView tvTitle;

  private DkplayerLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull FrameLayout completeContainer,
      @NonNull AppCompatImageView imgCollect, @NonNull AppCompatImageView imgDown,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.completeContainer = completeContainer;
    this.imgCollect = imgCollect;
    this.imgDown = imgDown;
    this.imgShare = imgShare;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the XML root, and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A given parent therefore only
    // supplies layout params, and the adding is done below, so bind runs the same way in both
    // cases.
    View root = inflater.inflate(R.layout.dkplayer_layout_complete_view, parent, false);
    // When attachToParent is true, parent must be non-null; addView with one argument appends the
    // root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Success falls through every check to the return inside the block. Any break skips it and
    // lands on the throw below, with id still set to the lookup that failed. Example: if
    // cl_title_container and img_collect are found but img_down is absent, the block exits with id
    // equal to R.id.img_down.
    missingId: {
      id = R.id.cl_title_container;
      // findChildViewById is generic, so a view under this id whose class is not ConstraintLayout
      // fails with ClassCastException at this assignment instead of yielding null.
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only the root's descendants.
      // A root that is not a FrameLayout throws ClassCastException here, before the remaining
      // lookups run.
      FrameLayout completeContainer = (FrameLayout) rootView;

      id = R.id.img_collect;
      AppCompatImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_down;
      AppCompatImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DkplayerLayoutCompleteViewBinding((FrameLayout) rootView, clTitleContainer,
          completeContainer, imgCollect, imgDown, imgShare, ivBack, tv1, tvComment, tvTitle);
    }
    // getResourceName returns the full package:id/entry form, so the message names exactly which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
