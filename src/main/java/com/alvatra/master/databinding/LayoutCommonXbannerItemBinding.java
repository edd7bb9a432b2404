/*
 * Binds layout_common_xbanner_item, whose whole layout is a single ImageFilterView. bind does no
 * child lookups: getRoot and img both return that same view. A binding can come from either
 * inflate overload or from passing an existing view to bind.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.alvatra.master.R;

public final class LayoutCommonXbannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView img;

  private LayoutCommonXbannerItemBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonXbannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonXbannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_xbanner_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonXbannerItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would yield a binding whose
    // fields are both null. The check rejects it and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img is rootView itself. The cast throws ClassCastException if the view given is not an
    // ImageFilterView.
    ImageFilterView img = (ImageFilterView) rootView;

    return new LayoutCommonXbannerItemBinding((ImageFilterView) rootView, img);
  }
}
