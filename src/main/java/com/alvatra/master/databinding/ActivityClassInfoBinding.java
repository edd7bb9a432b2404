/*
 * Connects the views of the activity_class_info layout to typed, final fields. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up thirteen views by
 * id below that root and passes them, with the root, to the private constructor. Each instance
 * stays tied to the one tree it was bound to, so binding another tree needs another inflate or
 * bind call. If any id is missing, bind throws rather than returning a partly filled binding.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class ActivityClassInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * cast the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clL;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgLiveLabel;

  @NonNull
  public final ImageFilterView imgLiving;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vB;

  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only way in: every view is found and null-checked before this
   * constructor stores it.
   */
  private ActivityClassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clL, @NonNull XCollapsingToolbarLayout ctlMineBar,
      @NonNull ImageFilterView img, @NonNull ImageView imgLiveLabel,
      @NonNull ImageFilterView imgLiving, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull MyTitleBar myTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull View vB,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clL = clL;
    this.ctlMineBar = ctlMineBar;
    this.img = img;
    this.imgLiveLabel = imgLiveLabel;
    this.imgLiving = imgLiving;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.myTitle = myTitle;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.vB = vB;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachment on, LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_class_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; a
    // null parent here ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below; a full set of views returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; the
      // lookups run in this order, so with several ids absent, cl_l is reported first.
      id = R.id.cl_l;
      CoordinatorLayout clL = ViewBindings.findChildViewById(rootView, id);
      if (clL == null) {
        break missingId;
      }

      id = R.id.ctl_mine_bar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_live_label;
      ImageView imgLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveLabel == null) {
        break missingId;
      }

      id = R.id.img_living;
      ImageFilterView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_b;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityClassInfoBinding((ConstraintLayout) rootView, clL, ctlMineBar, img,
          imgLiveLabel, imgLiving, mTabView, mViewPager, myTitle, toolbar, tvDescribe, tvTitle, vB,
          vLine2);
    }
    // Turns the failing int id into its full resource name so that the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
