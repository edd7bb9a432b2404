/*
 * Turns the fragment_my_exam_list layout into one object that holds typed references to its root
 * and eleven child views, so callers skip their own id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each child in a fixed order and stops at the
 * first one it cannot find. bind can also be called directly on a tree inflated elsewhere. Every
 * reference is final, so the object keeps exactly the views found at bind time.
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

/**
 * 我的考试
 * */
public final class FragmentMyExamListBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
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

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvZh;

  @NonNull
  public final WrapRecyclerView wry;

  private FragmentMyExamListBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root passed to the constructor; adding this one view to a container puts the whole
   * layout on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentMyExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params without
    // adding it, so the inflated view itself, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_my_exam_list, parent, false);
    // A true attachToParent calls addView on parent, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExamListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break skips the return and leaves id holding the first missing child's id; the block
    // cannot fall through, since its last statement returns.
    missingId: {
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

      // This id is read from the library's resource class rather than the app's, so the lookup
      // matches whatever value that class holds for tvAll.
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

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMyExamListBinding((ConstraintLayout) rootView, clAll, clStudy, emptyView,
          flBg, imgDown, imgDown1, imgUp, smartRefresh, tvAll, tvZh, wry);
    }
    // getResourceName turns the numeric id into a full name such as com.alvatra.master:id/wry, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
