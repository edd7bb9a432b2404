/*
 * Maps the activity_my_medal_ql layout onto public final fields, one per required child view.
 * Callers go through inflate, which inflates the layout and then calls bind; bind can also be
 * applied to a view tree inflated elsewhere. bind checks eleven ids in sequence and throws on the
 * first one absent, so a returned binding always has every field set.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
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
public final class ActivityMyMedalQlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Must be an ImageFilterView from the ConstraintLayout utils package, not a plain ImageView;
   * bind fails with a ClassCastException if the layout declares a different class for this id.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private; bind is the only caller, and it passes the root followed by each child in field
   * order.
   */
  private ActivityMyMedalQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EmptyViewLayout emptyView,
      @NonNull FrameLayout flBg, @NonNull ImageFilterView img, @NonNull ImageView imgRight,
      @NonNull MyTitleBar myTitle, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvGz,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.img = img;
    this.imgRight = imgRight;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.tvGz = tvGz;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_my_medal_ql, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalQlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after the block
    // turns it into the error message. A successful pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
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

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityMyMedalQlBinding((ConstraintLayout) rootView, clTop, emptyView, flBg, img,
          imgRight, myTitle, smartRefresh, tvGz, tvNum, tvTitle, wry);
    }
    // Resolves the first missing id to its resource name; for example, if only the tvNum view is
    // absent, the message ends with the name of R.id.tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
