/*
 * Provides typed fields for the dkplayer_layout_title_view layout: a ConstraintLayout container,
 * four AppCompatImageView views and a TextView title under a FrameLayout root. The same six ids
 * and types appear in the complete view binding, which adds tv_1, tv_comment and a second
 * reference to its root. inflate hands the created tree to bind, and bind either returns a fully
 * populated binding or throws at the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class DkplayerLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This container is looked up by id among the root's descendants and is not the root itself,
   * which is always the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final AppCompatImageView imgCollect;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are stored without checks. bind is the only caller and passes only values it has
   * already null-checked, so the fields are non-null for the object's lifetime.
   */
  private DkplayerLayoutTitleViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull AppCompatImageView imgCollect,
      @NonNull AppCompatImageView imgDown, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.imgCollect = imgCollect;
    this.imgDown = imgDown;
    this.imgShare = imgShare;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout params on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the same bind call below sees a detached root or
    // one the code adds itself.
    View root = inflater.inflate(R.layout.dkplayer_layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The order of checks decides which id is reported when several are missing:
    // cl_title_container is tried first and tv_title last.
    missingId: {
      id = R.id.cl_title_container;
      // The generic lookup casts to the declared type on assignment, so an id mapped to a
      // different view class throws ClassCastException rather than breaking to the missing-id
      // path.
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class is detected only after all six
      // children were found.
      return new DkplayerLayoutTitleViewBinding((FrameLayout) rootView, clTitleContainer,
          imgCollect, imgDown, imgShare, ivBack, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
