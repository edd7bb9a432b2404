/*
 * Binds the fragment_main_consult layout, a ConstraintLayout holding a tab layout, a view pager
 * and a title bar. The inflate overloads inflate the layout and call bind. bind looks up the three
 * children by ID and either returns the binding or throws a NullPointerException naming the
 * missing ID.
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

public final class FragmentMainConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * The constructor is called only by bind, once all three lookups have succeeded.
   */
  private FragmentMainConsultBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here so the inflated root, not the parent, goes to bind. If attachToParent is
    // true, the root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_main_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainConsultBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // mTabView is checked first. If it is missing, the later lookups never run and the error names
    // R.id.mTabView.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though
      // every child was found.
      return new FragmentMainConsultBinding((ConstraintLayout) rootView, mTabView, mViewPager,
          myTitle);
    }
    // Resolves the ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
