/*
 * Binds the fragment_main_activity layout: a top label frame, a background image, a pager and a
 * title text under a ConstraintLayout root. inflate inflates the layout and hands it to bind. bind
 * resolves the four children by ID and throws a NullPointerException naming the first one not
 * found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.viewpager.MyViewPager;

public final class FragmentMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fTopLabel;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, and only bind creates instances, after checking each view.
   */
  private FragmentMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fTopLabel, @NonNull ImageView imgBg, @NonNull MyViewPager mViewPager,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fTopLabel = fTopLabel;
    this.imgBg = imgBg;
    this.mViewPager = mViewPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. Attachment, when
    // asked for, happens separately and needs a parent.
    View root = inflater.inflate(R.layout.fragment_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // The lookups stop at the first null result. The label's break goes past the return to the
    // error.
    missingId: {
      id = R.id.fTopLabel;
      FrameLayout fTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (fTopLabel == null) {
        break missingId;
      }

      id = R.id.img_bg;
      // The same R.id.img_bg is typed ImageFilterView in FragmentHotListAllBinding. Here the view
      // is assigned to an ImageView, so a view under this ID that is not an ImageView would fail
      // with ClassCastException.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found, so the cast of the root to ConstraintLayout is the last check
      // before the binding is built.
      return new FragmentMainActivityBinding((ConstraintLayout) rootView, fTopLabel, imgBg,
          mViewPager, tvTitle);
    }
    // Turns the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
