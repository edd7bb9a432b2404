/*
 * Binds layout_item_photo_square, whose ConstraintLayout root holds one CustomImageView looked up
 * under imgCover. inflate creates the tree and delegates to bind, which either returns a binding
 * with imgCover set or throws.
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
import com.sellario.library.view.bitmap.CustomImageView;

public final class LayoutItemPhotoSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imgCover;

  private LayoutItemPhotoSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imgCover) {
    this.rootView = rootView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_photo_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCover;
      // A view under imgCover that is not a CustomImageView fails the implicit cast with
      // ClassCastException. A missing one breaks to the NullPointerException below.
      CustomImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      return new LayoutItemPhotoSquareBinding((ConstraintLayout) rootView, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
