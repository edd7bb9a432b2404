/*
 * Binds the fragment_my_class_list layout to eleven typed views: two ConstraintLayout containers,
 * three ImageViews, two AppCompatTextViews, an empty-state view, a background frame, a refresh
 * layout and a WrapRecyclerView list. inflate builds the tree and passes its root to bind, which
 * finds the views one at a time in field order and only then calls the private constructor. The
 * first id not found ends the search and is reported by name in a NullPointerException, so every
 * field of a returned binding is non-null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentMyClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clStudy;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * tvAll and tvZh are typed as AppCompatTextView. A view with either id that is not an
   * AppCompatTextView makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvZh;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so only bind creates instances. The eleven arguments are stored in the same order
   * bind passes them, and adjacent ImageViews such as imgDown and imgDown1 would still compile if
   * swapped.
   */
  private FragmentMyClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clStudy,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg, @NonNull ImageView imgDown,
      @NonNull ImageView imgDown1, @NonNull ImageView imgUp,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvZh, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clStudy = clStudy;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.imgDown = imgDown;
    this.imgDown1 = imgDown1;
    this.imgUp = imgUp;
    this.smartRefresh = smartRefresh;
    this.tvAll = tvAll;
    this.tvZh = tvZh;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_my_class_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClassListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can name it. For example, with
      // clStudy absent, id holds R.id.clStudy and the nine later lookups are skipped.
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clStudy;
      ConstraintLayout clStudy = ViewBindings.findChildViewById(rootView, id);
      if (clStudy == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgDown1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Unlike the other ten, tvAll's id is taken from the library package's R, so the layout's
      // view must carry that id.
      id = com.sellario.library.R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvZh;
      AppCompatTextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentMyClassListBinding((ConstraintLayout) rootView, clAll, clStudy, emptyView,
          flBg, imgDown, imgDown1, imgUp, smartRefresh, tvAll, tvZh, wry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
