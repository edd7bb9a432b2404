/*
 * Wraps an inflated fragment_hot_list_all layout in an object whose final fields hold its fourteen
 * child views, so callers reach them without repeated findViewById calls. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds every child by ID and builds the
 * binding only if all of them are present; otherwise it throws a NullPointerException naming the
 * first missing ID. The root must be a ConstraintLayout, because bind casts it. The constructor
 * sets each field once, and nothing reassigns them.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;
import com.sellario.library.view.tab.MyTabLayout;

public final class FragmentHotListAllBinding implements ViewBinding {
  /**
   * This is the view given to bind. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clL;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageFilterView imgBg;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final NestedScrollView mViewPager;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentHotListAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clL, @NonNull XCollapsingToolbarLayout ctlMineBar,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageFilterView img,
      @NonNull AppCompatImageView imgBack, @NonNull ImageFilterView imgBg,
      @NonNull AppCompatImageView imgShare, @NonNull MyTabLayout mTabView,
      @NonNull NestedScrollView mViewPager, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvContentTitle, @NonNull TextView tvHint,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clL = clL;
    this.ctlMineBar = ctlMineBar;
    this.emptyView = emptyView;
    this.img = img;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgShare = imgShare;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvHint = tvHint;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHotListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent. The caller must attach it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that LayoutInflater returns the layout's own root.
    // With true it would return the parent, and bind would search and cast the wrong view. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hot_list_all, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotListAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // break missingId jumps to the statement after this block, with id still holding the ID that
    // was just tried.
    missingId: {
      id = R.id.cl_l;
      // findChildViewById searches only the views below rootView, so a match on the root's own ID
      // does not count.
      CoordinatorLayout clL = ViewBindings.findChildViewById(rootView, id);
      if (clL == null) {
        break missingId;
      }

      id = R.id.ctl_mine_bar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageFilterView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NestedScrollView mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all fourteen lookups have succeeded.
      return new FragmentHotListAllBinding((ConstraintLayout) rootView, clL, ctlMineBar, emptyView,
          img, imgBack, imgBg, imgShare, mTabView, mViewPager, smartRefresh, toolbar,
          tvContentTitle, tvHint, wry);
    }
    // Reached only through a break. The name has the form "package:id/entry", for example
    // "com.alvatra.master:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the toolbar is absent but every earlier view was found, id equals
    // R.id.toolbar and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
