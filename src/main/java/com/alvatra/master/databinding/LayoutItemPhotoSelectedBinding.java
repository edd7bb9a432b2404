/*
 * Holds the four child views of layout_item_photo_selected under a ConstraintLayout root: an
 * ImageFilterView, two ImageViews and a RoundProgressBar. inflate creates the tree, and bind
 * resolves the children in the order img, img_add, img_delete, img_progress_bar, stopping at the
 * first one not found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.RoundProgressBar;

/**
 * Binding for layout_item_photo_selected. RoundProgressBar comes from com.sellario.library, so that
 * class must be on the classpath for the lookup and cast to succeed.
 */
public final class LayoutItemPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RoundProgressBar imgProgressBar;

  private LayoutItemPhotoSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull ImageView imgAdd, @NonNull ImageView imgDelete,
      @NonNull RoundProgressBar imgProgressBar) {
    this.rootView = rootView;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgProgressBar = imgProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root as the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      // Example: if img_add is present but img_delete is absent, the break happens with id equal
      // to R.id.img_delete. The message then names img_delete, and the progress bar is never
      // looked up.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_progress_bar;
      // This is the last lookup; when it succeeds, all four children are non-null and the
      // constructor below runs.
      RoundProgressBar imgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressBar == null) {
        break missingId;
      }

      return new LayoutItemPhotoSelectedBinding((ConstraintLayout) rootView, img, imgAdd, imgDelete,
          imgProgressBar);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
