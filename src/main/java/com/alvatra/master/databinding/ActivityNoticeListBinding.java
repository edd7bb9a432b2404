/*
 * Binds the activity_notice_list layout's root and six child views to final fields. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up emptyView, flBg, myTitle,
 * smartRefresh, tvTitle and wry in order. It returns an instance only when every one is present,
 * and otherwise throws naming the first missing id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public final class ActivityNoticeListBinding implements ViewBinding {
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
  public final TextView tvTitle;

  /**
   * Declared as WrapRecyclerView, so the view under the wry id in this layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so bind is the only way to fill these fields, and it passes only non-null views.
   */
  private ActivityNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. The manual addView
    // below then attaches it only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes the id before the lookup, so a break out of this block leaves id holding
    // the view that was not found.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root cast throws if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityNoticeListBinding((ConstraintLayout) rootView, emptyView, flBg, myTitle,
          smartRefresh, tvTitle, wry);
    }
    // Only the first miss is reported. With both flBg and tvTitle absent, id holds flBg's id, so
    // the message names flBg and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
