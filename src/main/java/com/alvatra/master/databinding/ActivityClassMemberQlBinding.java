/*
 * Binds the eight views of the activity_class_member_ql layout to final fields, following the same
 * inflate-then-bind flow as the other bindings here. inflate turns the layout into a tree and
 * calls bind. bind searches for each id in a fixed order and passes the results to the private
 * constructor. Compared with ActivityClassMemberBinding, it adds cl_start, imgDown1 and tv_start,
 * drops v_line1, and looks up the title bar under a different id. A missing id makes bind throw
 * with that id's name.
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
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class ActivityClassMemberQlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Only bind calls this, after each lookup has been checked for null.
   */
  private ActivityClassMemberQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStart, @NonNull EmptyViewLayout emptyView,
      @NonNull FrameLayout flBg, @NonNull ImageView imgDown1, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView tvStart,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clStart = clStart;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.imgDown1 = imgDown1;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.tvStart = tvStart;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassMemberQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMemberQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off in the inflater so that it returns the layout root, not the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_class_member_ql, parent, false);
    // A null parent is only safe when attachToParent is false, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassMemberQlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The return inside this block is the only successful exit; every null check breaks to the
    // throw after it.
    missingId: {
      // Setting id before each search lets the throw report exactly which lookup failed; with
      // several absent, cl_start is named first.
      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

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

      id = R.id.imgDown1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      // Uses R.id.myTitle, not the my_title id that the other bindings here look up, so the layout
      // must declare this exact id.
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

      // Declared as AppCompatTextView, so the view found under tv_start is stored with that type.
      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new ActivityClassMemberQlBinding((ConstraintLayout) rootView, clStart, emptyView,
          flBg, imgDown1, myTitle, smartRefresh, tvStart, wry);
    }
    // Converts the failed id into its resource name so that the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
