/*
 * Binds the fragment_home_consult_child layout to typed fields, so callers reach its nine child
 * views without their own id lookups. Both inflate overloads inflate the layout and hand the new
 * root to bind. bind looks up each child id in a fixed order and builds the binding only when
 * every view was found; otherwise it throws a NullPointerException naming the missing id. The
 * constructor is private, so bind is the one way to get an instance, and the fields never change
 * after it.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentHomeConsultChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clZh;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgDown2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvZh;

  @NonNull
  public final WrapRecyclerView wry;

  private FragmentHomeConsultChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clZh,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageView imgDown1,
      @NonNull ImageView imgDown2, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvZh,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.clZh = clZh;
    this.emptyView = emptyView;
    this.imgDown1 = imgDown1;
    this.imgDown2 = imgDown2;
    this.smartRefresh = smartRefresh;
    this.tvPrice = tvPrice;
    this.tvZh = tvZh;
    this.wry = wry;
  }

  /**
   * Returns the root held since construction; the narrowed return type spares callers a cast from
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no container layout
   * params and stays detached until a caller adds it.
   */
  @NonNull
  public static FragmentHomeConsultChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConsultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root and not the parent; the parent, if given, only supplies layout params, and
    // attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_home_consult_child, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConsultChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with clPrice
      // present and clZh absent, id holds R.id.clZh at the break.
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clZh;
      ConstraintLayout clZh = ViewBindings.findChildViewById(rootView, id);
      if (clZh == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup succeeded.
      return new FragmentHomeConsultChildBinding((ConstraintLayout) rootView, clPrice, clZh,
          emptyView, imgDown1, imgDown2, smartRefresh, tvPrice, tvZh, wry);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
