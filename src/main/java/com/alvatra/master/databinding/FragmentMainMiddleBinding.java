/*
 * Binds the fragment_main_middle layout's 13 required child views, which include a MyTabLayout, a
 * MyViewPager and a CustomImageView, into final fields of one object. inflate creates the layout
 * and forwards its root to bind. bind looks up each id in order and builds the object only if none
 * is missing. A missing view stops the lookups, and its resource name is reported in a
 * NullPointerException.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.bitmap.CustomImageView;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

/**
 * All fields are final and filled once by the private constructor, called only from bind after
 * each view was found.
 */
public final class FragmentMainMiddleBinding implements ViewBinding {
  /**
   * The layout root handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCancel1;

  @NonNull
  public final ImageFilterView imgLabel;

  @NonNull
  public final ImageView imgStudy;

  @NonNull
  public final CustomImageView imgThumb;

  @NonNull
  public final ImageFilterView imgTop;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow bind's lookup order. Several share a type, such as the four
   * ConstraintLayouts and the ImageViews imgCancel, imgCancel1 and imgStudy, so reordering them
   * would compile but bind the wrong views.
   */
  private FragmentMainMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEnd,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clStart,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCancel1,
      @NonNull ImageFilterView imgLabel, @NonNull ImageView imgStudy,
      @NonNull CustomImageView imgThumb, @NonNull ImageFilterView imgTop,
      @NonNull MyTabLayout mTabView, @NonNull MyViewPager mViewPager,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clEnd = clEnd;
    this.clOne = clOne;
    this.clStart = clStart;
    this.imgCancel = imgCancel;
    this.imgCancel1 = imgCancel1;
    this.imgLabel = imgLabel;
    this.imgStudy = imgStudy;
    this.imgThumb = imgThumb;
    this.imgTop = imgTop;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the inflated layout root rather than any parent.
    return rootView;
  }

  @NonNull
  public static FragmentMainMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() and the root's layout params are not
    // built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root bind expects. The optional
    // attach follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_main_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views from this layout work here. The lookups stop at the first absent id.
   */
  @NonNull
  public static FragmentMainMiddleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the id of the view that was not found. A full pass returns from
    // inside the block.
    missingId: {
      // clContent's id comes from the library's R class, so the layout must reference that library
      // id.
      id = com.sellario.library.R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clEnd;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clStart;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCancel1;
      ImageView imgCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel1 == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageFilterView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgStudy;
      ImageView imgStudy = ViewBindings.findChildViewById(rootView, id);
      if (imgStudy == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      // CustomImageView is inferred from the variable, so a view with this id of another class
      // throws ClassCastException here.
      CustomImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageFilterView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // If both mViewPager and tvTitle are missing, id holds R.id.mViewPager at the break, and
      // only that name appears in the message.
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 13 children are found.
      return new FragmentMainMiddleBinding((ConstraintLayout) rootView, clContent, clEnd, clOne,
          clStart, imgCancel, imgCancel1, imgLabel, imgStudy, imgThumb, imgTop, mTabView, mViewPager,
          tvTitle);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
