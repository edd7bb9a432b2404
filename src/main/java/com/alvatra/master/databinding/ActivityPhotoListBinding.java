/*
 * Binds the activity_photo_list layout, locating an ImageView, three TextViews and a
 * RoundProgressBar under the root ConstraintLayout and keeping them in final fields. Both inflate
 * overloads pass the inflated root to bind. bind calls the private constructor only once all five
 * lookups have returned a view; otherwise it throws a NullPointerException naming the missing id.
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
import com.sellario.library.view.RoundProgressBar;

public final class ActivityPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final RoundProgressBar tvProgressBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUpload;

  private ActivityPhotoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvPhoto, @NonNull RoundProgressBar tvProgressBar, @NonNull TextView tvSave,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.img = img;
    this.tvPhoto = tvPhoto;
    this.tvProgressBar = tvProgressBar;
    this.tvSave = tvSave;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent but returns
    // the root itself. Attachment, when requested, follows through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvProgressBar;
      // The found view is cast to RoundProgressBar on assignment, so a different class under this
      // id throws ClassCastException instead of taking the error path.
      RoundProgressBar tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityPhotoListBinding((ConstraintLayout) rootView, img, tvPhoto, tvProgressBar,
          tvSave, tvUpload);
    }
    // The lookups run img, tvPhoto, tvProgressBar, tvSave, tvUpload, so when several views are
    // absent the earliest one is named. For example, a missing tvSave gives a message ending in
    // id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
