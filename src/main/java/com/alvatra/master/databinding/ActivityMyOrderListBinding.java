/*
 * Exposes the activity_my_order_list layout's tab layout, view pager, title bar and v_line1 view
 * as typed fields. inflate builds the tree and calls bind, which checks the four ids in order. It
 * throws naming the first one not found; otherwise it returns a binding holding all four plus the
 * root.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Declared as a plain View, so a view of any type with the v_line1 id satisfies bind.
   */
  @NonNull
  public final View vLine1;

  private ActivityMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTabLayout mTabView, @NonNull MyViewPager mViewPager, @NonNull MyTitleBar myTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.myTitle = myTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the value passed to bind is always this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id tracks the current lookup so that a break reports the right view; for example, with
    // mTabView and mViewPager present but my_title absent, the message names my_title.
    missingId: {
      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMyOrderListBinding((ConstraintLayout) rootView, mTabView, mViewPager,
          myTitle, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
