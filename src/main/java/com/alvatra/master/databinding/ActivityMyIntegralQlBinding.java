/*
 * Binds the views of the activity_my_integral_ql layout to typed, final fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required child by id and throws for the first one missing.
 * Otherwise it passes them all to the private constructor, and the resulting object holds the root
 * and its children unchanged for as long as the caller keeps it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityMyIntegralQlBinding implements ViewBinding {
  /**
   * Root of the inflated layout; reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgDown2;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvAnd;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must be that class
   * or a subclass; otherwise the assignment from findChildViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMyIntegralQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clStart,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg, @NonNull ImageView imgDown1,
      @NonNull ImageView imgDown2, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv1, @NonNull TextView tvAll,
      @NonNull TextView tvAllScore, @NonNull TextView tvAnd, @NonNull AppCompatTextView tvEnd,
      @NonNull TextView tvGz, @NonNull AppCompatTextView tvStart,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.imgDown1 = imgDown1;
    this.imgDown2 = imgDown2;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvAllScore = tvAllScore;
    this.tvAnd = tvAnd;
    this.tvEnd = tvEnd;
    this.tvGz = tvGz;
    this.tvStart = tvStart;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while the false flag
    // leaves attaching to the explicit addView below, so the view returned here is always the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_integral_ql, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralQlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. For example,
    // if clEnd exists but clStart does not, the block exits at the second check and the message
    // names clStart. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.clEnd;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.clStart;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.imgDown1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.imgDown2;
      ImageView imgDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown2 == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This id comes from the library module's R class rather than the app's, so the layout's
      // tvAll view must carry the id declared there.
      id = com.sellario.library.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllScore;
      TextView tvAllScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyIntegralQlBinding((ConstraintLayout) rootView, clEnd, clStart, emptyView,
          flBg, imgDown1, imgDown2, myTitle, smartRefresh, tv1, tvAll, tvAllScore, tvAnd, tvEnd,
          tvGz, tvStart, wry);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
