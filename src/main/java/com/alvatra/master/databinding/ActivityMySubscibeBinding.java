/*
 * Binds the activity_my_subscibe layout's root and six child views to final fields. The inflate
 * methods inflate the layout and pass its root to bind. bind checks emptyView, flBg, myTitle,
 * smartRefresh, vLine1 and wry in that order. It returns an instance only when all six are
 * present, and otherwise throws with the resource name of the first missing id.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMySubscibeBinding implements ViewBinding {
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

  /**
   * Looked up by the id v_line1 and typed as plain View, so any view class there passes.
   */
  @NonNull
  public final View vLine1;

  /**
   * Under this same wry id, the other bindings shown here expect a WrapRecyclerView, but this one
   * expects a SwipeRecyclerView. The view in this layout must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView wry;

  /**
   * Reachable only from bind, which supplies the root and views it has already checked for null.
   */
  private ActivityMySubscibeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View vLine1,
      @NonNull SwipeRecyclerView wry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.vLine1 = vLine1;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscibeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscibeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root that
    // bind expects. Attaching happens just below, and only when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_subscibe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscibeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before the lookup. On a null result, the break leaves id pointing
    // at the missing view for the message below.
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

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.wry;
      SwipeRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // All six lookups succeeded. The remaining risk is the cast, which throws if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityMySubscibeBinding((ConstraintLayout) rootView, emptyView, flBg, myTitle,
          smartRefresh, vLine1, wry);
    }
    // Only the first missing view is reported. If flBg and wry were both absent, the message names
    // flBg, because checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
