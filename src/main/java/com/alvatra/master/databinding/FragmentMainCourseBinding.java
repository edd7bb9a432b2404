/*
 * Binds the fragment_main_course layout, the largest here, with fourteen child views including
 * three tab layouts and two line views under a ConstraintLayout root. inflate inflates the layout
 * and passes it to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. One ID, tvCount's, comes from the library's R
 * class rather than the app's.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;
import com.sellario.library.view.tab.MyTabLayout;

public final class FragmentMainCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTabLayout tabLayout1;

  @NonNull
  public final MyTabLayout tabLayout2;

  @NonNull
  public final MyTabLayout tabLayout3;

  /**
   * This view is looked up under com.sellario.library.R.id.tvCount rather than an app ID.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * This field has the plain View type, so the layout may use any view class under R.id.v_line1.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final FrameLayout vTopLabel;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * The constructor is reached only after bind has found all fourteen children.
   */
  private FragmentMainCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EmptyViewLayout emptyView,
      @NonNull FrameLayout flBg, @NonNull ImageView imgBg, @NonNull ImageView imgSearch,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTabLayout tabLayout1,
      @NonNull MyTabLayout tabLayout2, @NonNull MyTabLayout tabLayout3,
      @NonNull TextView tvCount, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull FrameLayout vTopLabel, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.imgBg = imgBg;
    this.imgSearch = imgSearch;
    this.smartRefresh = smartRefresh;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tvCount = tvCount;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vTopLabel = vTopLabel;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what comes back, because attachToParent is passed as false. Adding the
    // root to a parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Fourteen lookups run in order, and each null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.clSearch;
      // clSearch is a ConstraintLayout inside the root. findChildViewById searches below rootView,
      // so it cannot match the root itself.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      MyTabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      MyTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tabLayout3;
      MyTabLayout tabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout3 == null) {
        break missingId;
      }

      // This ID comes from com.sellario.library.R, not the app's R. The layout's view must carry that
      // same ID, or this lookup fails and tvCount is reported missing.
      id = com.sellario.library.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vTopLabel;
      FrameLayout vTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (vTopLabel == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned views. The root cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMainCourseBinding((ConstraintLayout) rootView, clSearch, emptyView, flBg,
          imgBg, imgSearch, smartRefresh, tabLayout1, tabLayout2, tabLayout3, tvCount, vLine1,
          vLine2, vTopLabel, wry);
    }
    // For a missing tvCount, id holds the library ID, so the resource name shows that ID's
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
