/*
 * Binds the activity_work_content layout to a MyTabLayout, a MyViewPager and a MyTitleBar under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which resolves the
 * three ids in that order. The first id not found ends binding with a NullPointerException
 * carrying its resource name, so a returned instance always has all three fields set.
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
 * Holds the same three view types as ActivityStudyHistoryBinding but has no vLine1 field. Code
 * written against one binding cannot use the other unless it drops its use of vLine1.
 */
public final class ActivityWorkContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  private ActivityWorkContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTabLayout mTabView, @NonNull MyViewPager mViewPager,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToRoot false, inflate returns the
    // layout's root, and attachment happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkContentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if mTabView and mViewPager are found but myTitle is not, id equals R.id.myTitle
    // when the break runs, and that id's name is reported below.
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

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // An unchecked cast: a root of any type other than ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWorkContentBinding((ConstraintLayout) rootView, mTabView, mViewPager,
          myTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
