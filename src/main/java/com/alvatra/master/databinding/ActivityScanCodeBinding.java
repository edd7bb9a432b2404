/*
 * Binds the activity_scan_code layout, whose root ConstraintLayout holds a ZXingView scanner view,
 * a title bar, a nested ConstraintLayout, an ImageView and a TextView. Callers inflate through
 * either overload, or pass an existing root to bind. bind looks up the five views and throws a
 * NullPointerException naming the first one not found; otherwise it builds the binding.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clHint is a ConstraintLayout nested inside the root and is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final ZXingView zxingView;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ImageView imgPhoto, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvPhoto, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.imgPhoto = imgPhoto;
    this.myTitle = myTitle;
    this.tvPhoto = tvPhoto;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the view
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.cl_hint;
      // Only the descendants of rootView are searched, so this lookup finds the nested layout and
      // cannot match the root, even if both had this id.
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.zxingView;
      // The result is cast to ZXingView from the imported qrcode library, so a different class
      // under zxingView throws ClassCastException.
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      return new ActivityScanCodeBinding((ConstraintLayout) rootView, clHint, imgPhoto, myTitle,
          tvPhoto, zxingView);
    }
    // id holds whichever lookup broke out of the block. For example, a layout lacking tv_photo
    // yields a message ending in id/tv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
