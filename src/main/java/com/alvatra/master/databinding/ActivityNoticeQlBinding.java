/*
 * Gives typed access to the views of the activity_notice_ql layout. The inflate methods load the
 * layout without letting the inflater attach it, optionally add it to a parent, and then pass the
 * root to bind. bind looks up each required child by ID and builds a binding only when all five
 * are found. The private constructor stores them in final fields, so a binding always holds the
 * views found at bind time.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class ActivityNoticeQlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final WrapRecyclerView wry;

  private ActivityNoticeQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached, so
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityNoticeQlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params. Attaching is done by the explicit
    // addView below, so both branches end in the same bind call.
    View root = inflater.inflate(R.layout.activity_notice_ql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeQlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was not
    // found, and the code after the block can name it.
    missingId: {
      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoticeQlBinding((ConstraintLayout) rootView, emptyView, flBg, myTitle,
          smartRefresh, wry);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
