/*
 * Wraps the fragment_my_live_list layout in one object holding typed references to its root and
 * eleven child views. inflate builds the view tree and hands it to bind, which finds each child by
 * id in a fixed order. If a child is absent, bind fails with an exception naming that view. Any
 * binding that bind returns therefore has every field set. The child set and lookup order match
 * those used for the exam list layout, so code that drives one screen reads the same field names
 * on the other.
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
 * 我的直播
 * */
public final class FragmentMyLiveListBinding implements ViewBinding {
  /**
   * The top-level view that bind casts to ConstraintLayout; getRoot is its only accessor.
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

  private FragmentMyLiveListBinding(@NonNull ConstraintLayout rootView,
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
   * Hands back the root given to the constructor; callers attach this view to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root carries no container layout
   * params yet.
   */
  @NonNull
  public static FragmentMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent only supplies layout params; attaching
    // happens in the next step, and bind always receives the new view itself.
    View root = inflater.inflate(R.layout.fragment_my_live_list, parent, false);
    // Only a true attachToParent touches parent, which then must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The first null lookup breaks out with id still set to that child's id; success returns from
    // inside the block.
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

      // The id comes from the library's resource class while the other lookups use the app's, so
      // this view is matched by the library's tvAll value.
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

      // The cast runs only after all eleven children are found; a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new FragmentMyLiveListBinding((ConstraintLayout) rootView, clAll, clStudy, emptyView,
          flBg, imgDown, imgDown1, imgUp, smartRefresh, tvAll, tvZh, wry);
    }
    // Builds the message from the resource name, for example com.alvatra.master:id/tvZh when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
