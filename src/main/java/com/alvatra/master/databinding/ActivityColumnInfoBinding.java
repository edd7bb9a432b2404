/*
 * Binds the views of the activity_column_info layout into one object whose typed fields point at
 * fifteen child views under a ConstraintLayout root. Callers either inflate the layout with one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id and builds the object only once all fifteen are found. A missing child
 * stops construction with an exception naming its resource id, so a returned binding never holds a
 * null field.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class ActivityColumnInfoBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so its reference stays
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clL;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vB;

  @NonNull
  public final View vLine1;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityColumnInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clL,
      @NonNull XCollapsingToolbarLayout ctlMineBar, @NonNull ImageFilterView img,
      @NonNull AppCompatImageView imgBack, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull Toolbar toolbar, @NonNull TextView tvDescribe,
      @NonNull TextView tvLook, @NonNull AppCompatTextView tvOne, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle, @NonNull View vB, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clL = clL;
    this.ctlMineBar = ctlMineBar;
    this.img = img;
    this.imgBack = imgBack;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvLook = tvLook;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vB = vB;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false even when attaching, because inflating with
    // true would return the parent instead of the layout root that bind needs; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_column_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return below; id then still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById looks for the id among rootView's descendants and returns null when
      // nothing matches.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_l;
      CoordinatorLayout clL = ViewBindings.findChildViewById(rootView, id);
      if (clL == null) {
        break missingId;
      }

      id = R.id.ctl_mineBar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.m_tab_view;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.m_viewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_b;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityColumnInfoBinding((ConstraintLayout) rootView, clBottom, clL, ctlMineBar,
          img, imgBack, mTabView, mViewPager, toolbar, tvDescribe, tvLook, tvOne, tvTitle,
          tvTopTitle, vB, vLine1);
    }
    // Example: if cl_bottom and cl_l resolve but ctl_mineBar does not, id is R.id.ctl_mineBar, and
    // getResourceName yields a package:type/entry name such as com.alvatra.master:id/ctl_mineBar
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
