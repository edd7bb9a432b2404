/*
 * Connects the views of the activity_class_info_ql layout to typed, final fields, following the
 * same flow as the other bindings here. inflate builds the tree from that layout and calls bind.
 * bind finds fourteen views by id, with tv_finish among them, and stores them through the private
 * constructor. The instance reflects exactly the tree it was bound to. A missing id stops the
 * binding with an exception that names the id, so no field is ever left null.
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

public final class ActivityClassInfoQlBinding implements ViewBinding {
  /**
   * getRoot returns this field, which holds the bound root cast to ConstraintLayout.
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
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vB;

  @NonNull
  public final View vLine2;

  private ActivityClassInfoQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clL, @NonNull XCollapsingToolbarLayout ctlMineBar,
      @NonNull ImageFilterView img, @NonNull ImageView imgLiveLabel,
      @NonNull ImageFilterView imgLiving, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull MyTitleBar myTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescribe, @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull View vB, @NonNull View vLine2) {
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
    this.tvFinish = tvFinish;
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
  public static ActivityClassInfoQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the tree is built without parent
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassInfoQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked for, so the inflater returns the
    // layout root; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_class_info_ql, parent, false);
    // Only in this branch is parent dereferenced, so a null parent is fine as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassInfoQlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exit from this labeled block happens only through a break on a null lookup; the normal
    // result is returned inside it.
    missingId: {
      // Each step records its id before searching, so the id left in this variable after a break
      // is the one reported. The check order fixes which id appears when more than one is absent.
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

      // This lookup is what sets this binding apart from ActivityClassInfoBinding; a layout
      // without tv_finish fails here.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new ActivityClassInfoQlBinding((ConstraintLayout) rootView, clL, ctlMineBar, img,
          imgLiveLabel, imgLiving, mTabView, mViewPager, myTitle, toolbar, tvDescribe, tvFinish,
          tvTitle, vB, vLine2);
    }
    // getResourceName maps the int id back to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
