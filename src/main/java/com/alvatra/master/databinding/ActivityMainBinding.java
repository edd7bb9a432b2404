/*
 * Binds the four child views of the activity_main layout (clHint, emptyView, flContent and
 * tabLayout) to final fields. Inflation produces a root that bind checks id by id. Only when all
 * four are found does it construct the instance; otherwise it throws with the name of the first
 * absent id.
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
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.tab.MyTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MyTabLayout tabLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHint,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flContent,
      @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.emptyView = emptyView;
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the root it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout parameters during inflation. The root is added to it
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. With flContent absent, the first two succeed, id is left at
    // R.id.flContent, and the thrown message names that entry.
    missingId: {
      id = R.id.clHint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The resource id is tab_layout, though the field is tabLayout; the layout must keep this id
      // for the lookup to succeed.
      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, clHint, emptyView, flContent,
          tabLayout);
    }
    // Throwing instead of returning null makes sure every field of a returned binding is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
