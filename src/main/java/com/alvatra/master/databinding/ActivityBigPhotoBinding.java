/*
 * Binds the activity_big_photo layout. Its ConstraintLayout root is exposed both as the root and
 * as cl, alongside one required child, a PhotoView with id photo_view. inflate passes the root to
 * bind, which throws a NullPointerException naming photo_view if that child is absent.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityBigPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final PhotoView photoView;

  private ActivityBigPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.cl = cl;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl is the root itself, cast first, so a root that is not a ConstraintLayout throws
      // ClassCastException before photo_view is looked up.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityBigPhotoBinding((ConstraintLayout) rootView, cl, photoView);
    }
    // Only photo_view can be reported here, since it is the one lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
